/*
 * Turns portal JSON strings into LoginResponse and ProfileDetail objects through one shared Gson
 * instance.
 */
package sylarix.master.json;

import com.google.gson.Gson;

/**
 * Parses the portal's JSON answers.
 */
public class JSONUtils {

    private static final Gson gson = new Gson();

    public static LoginResponse Logout(String response) {
        // Gson leaves fields absent from the JSON null, so status can be null.
        return gson.fromJson(response, LoginResponse.class);
    }

    public static ProfileDetail getProfile(String response) {
        return gson.fromJson(response, ProfileDetail.class);
    }
}
