/*
 * Stand-in for the exam portal's JSON service, which can't be had here: a small working
 * replacement, on this machine's loopback address, of what the app calls.
 *   POST /admin/json/getprofile.php  studentid=ID  the student's profile, from students.csv
 *   POST /admin/json/logout.php      studentid=ID  ends that student's session
 *   GET  /uploaded/...                             files from the folder uploaded/ beside this one
 * Every student in students.csv starts with a session. Run: java stubs/PortalStub.java [port]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PortalStub {

    private static final String UNKNOWN_STUDENT = "{\"status\":\"0\",\"message\":\"unknown student\"}";

    /** id to {name, password} */
    private final Map<String, String[]> students = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public PortalStub(Path folder, int port) throws IOException {
        List<String> lines = Files.readAllLines(folder.resolve("students.csv"));
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split(",", 3);
            students.put(cells[0], new String[]{cells[1], cells[2]});
        }
        sessions.addAll(students.keySet());
        Path uploaded = folder.resolve("uploaded").toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/admin/json/getprofile.php", exchange -> answer(exchange, profile(studentId(exchange))));
        server.createContext("/admin/json/logout.php", exchange -> answer(exchange, logout(studentId(exchange))));
        server.createContext("/uploaded/", exchange -> serveFile(exchange, uploaded));
        server.start();
    }

    /** The full address of a path on this stub, such as "/admin/json/logout.php". */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public boolean hasSession(String studentId) {
        return sessions.contains(studentId);
    }

    public void stop() {
        server.stop(0);
    }

    private String profile(String studentId) {
        String[] student = students.get(studentId);
        if (student == null) {
            return UNKNOWN_STUDENT;
        }
        return "{\"status\":\"1\",\"studentid\":" + quote(studentId) + ",\"name\":" + quote(student[0])
                + ",\"password\":" + quote(student[1]) + "}";
    }

    private String logout(String studentId) {
        if (!students.containsKey(studentId)) {
            return UNKNOWN_STUDENT;
        }
        if (!sessions.remove(studentId)) {
            return "{\"status\":\"0\",\"message\":\"not logged in\"}";
        }
        return "{\"status\":\"1\",\"message\":\"logged out\"}";
    }

    private static String studentId(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8).equals("studentid")) {
                return URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void serveFile(HttpExchange exchange, Path uploaded) throws IOException {
        Path file = uploaded.resolve(exchange.getRequestURI().getPath().substring("/uploaded/".length())).normalize();
        if (!file.startsWith(uploaded) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PortalStub stub = new PortalStub(Path.of("stubs"), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Portal stub at " + stub.url("/"));
    }
}
