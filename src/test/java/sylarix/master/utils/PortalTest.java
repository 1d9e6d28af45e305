/*
 * Robolectric tests that drive AppController's network calls against a PortalStub server on
 * loopback. setUp starts the server, points Constant's profile and logout URLs at it, records each
 * URL queued on the app's Volley queue and logs student 1 in. Volley delivers answers on the main
 * looper, so the tests wait through await, which runs that looper until a condition holds. The
 * tests cover logout, the profile refresh that logs out on a changed password, and image loading
 * through the shared ImageLoader.
 */
package sylarix.master.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.PortalStub;
import sylarix.master.LoginActivity;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Requests that go to the portal, here the stub portal in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class PortalTest {

    private PortalStub portal;
    private AppController app;
    private final List<String> queuedUrls = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and url() reads the real one. The relative path
        // "stubs" must hold students.csv and uploaded/ from the working directory.
        portal = new PortalStub(Path.of("stubs"), 0);
        Constant.PROFILE_URL = portal.url("/admin/json/getprofile.php");
        Constant.LOGOUT_URL = portal.url("/admin/json/logout.php");
        app = (AppController) RuntimeEnvironment.getApplication();
        // Only REQUEST_QUEUED events are kept, so assertStillLoggedIn can check whether a logout
        // request was ever sent.
        app.getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queuedUrls.add(request.getUrl());
            }
        });
        logIn("1", "asha123");
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    /**
     * Clears profileDetail so the next await waits for a fresh answer. It writes the ID with
     * commit(), which stores it synchronously before any request runs.
     */
    private static void logIn(String studentId, String password) {
        Global.StudentID = studentId;
        Global.pass = password;
        Global.profileDetail = null;
        Global.sharedPreferences.edit().putString(Constant.StudentID, studentId).commit();
    }

    /** Runs the main looper, where Volley delivers its answers, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Each pass sleeps 20 ms of real time for the server and Volley threads, then advances the
        // paused main looper 150 ms so pending deliveries run. After 10 s of real time the
        // assertion fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        }
    }

    private void assertLoggedOut() throws InterruptedException {
        // Logout counts as finished once StudentID is empty. After that, the stored ID is expected
        // to be "", LoginActivity to have been started and student 1's portal session to be gone.
        await(() -> Global.StudentID.isEmpty());
        assertEquals("", Global.sharedPreferences.getString(Constant.StudentID, null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(portal.hasSession("1"));
    }

    private void assertStillLoggedIn(String studentId) {
        // queuedUrls is never cleared within a test, so this checks that no logout was queued at
        // any point in the test.
        assertFalse(queuedUrls.contains(Constant.LOGOUT_URL));
        assertEquals(studentId, Global.StudentID);
        // getNextStartedActivity removes the intent it returns, so later checks see only newer
        // starts.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        app.Logout();
        assertLoggedOut();
    }

    @Test
    public void profileRefreshLogsOutOnlyWhenThePasswordChangedElsewhere() throws Exception {
        // Case 1: the stored password matches the portal's, so no logout is expected.
        app.getProfile();
        await(() -> Global.profileDetail != null);
        assertEquals("asha123", Global.profileDetail.password);
        assertStillLoggedIn("1");

        // Case 2: the portal does not know student 99 and its answer has no password, and a null
        // password must not trigger logout.
        logIn("99", "other");
        app.getProfile();
        await(() -> Global.profileDetail != null);
        assertNull(Global.profileDetail.password);
        assertStillLoggedIn("99");

        // Case 3: the password differs, but with no active network the refresh is expected to set
        // profileDetail without logging out. The online network info is kept so it can be
        // restored.
        logIn("1", "old-password");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.getProfile();
        await(() -> Global.profileDetail != null);
        assertStillLoggedIn("1");

        // Case 4: the network is back and "old-password" differs from the portal's "asha123", so
        // the refresh is expected to log out.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        logIn("1", "old-password");
        app.getProfile();
        assertLoggedOut();
    }

    @Test
    public void imageLoaderFetchesAndCachesAnUploadedBanner() throws Exception {
        ImageLoader loader = app.getImageLoader();
        assertSame(loader, app.getImageLoader());
        String url = portal.url("/uploaded/banner/banner.png");
        AtomicReference<Bitmap> bitmap = new AtomicReference<>();
        // If the image is not cached, ImageLoader first calls onResponse at once with a null
        // bitmap, so await waits for a non-null one.
        loader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                bitmap.set(response.getBitmap());
            }

            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                throw new AssertionError(error);
            }
        });
        await(() -> bitmap.get() != null);
        // The 120 checks the banner's width. isCached with 0, 0 looks up the unscaled entry the
        // request above stored.
        assertEquals(120, bitmap.get().getWidth());
        assertTrue(loader.isCached(url, 0, 0));
    }
}
