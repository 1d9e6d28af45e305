/*
 * Robolectric tests of AppController, which the runner creates from the manifest. They cover
 * start-up state, the tagging, cache removal and retry policy applied before queueing, cancelling
 * by tag, drawer title lookup, media URLs chosen by Global.Status, saving a map to preferences,
 * and two string helpers. Global's static fields outlive a test, so the drawer and media tests set
 * the fields they read first.
 */
package sylarix.master.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sylarix.jvclasses.EndPoint;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    private AppController app;

    @Before
    public void setUp() {
        // The cast fails if the manifest's application is not an AppController.
        app = (AppController) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startInitialisesTheAppFromItsManifest() {
        assertSame(app, AppController.getInstance());
        assertEquals("Login", app.getSetTitle());
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(Global.sharedPreferences);
    }

    /** A request to a port where nothing answers: only its queueing is looked at. */
    private static StringRequest request() {
        return new StringRequest(Request.Method.GET, "http://127.0.0.1:9/", response -> { }, error -> { });
    }

    @Test
    public void requestQueueTagsSetsRetryPolicyDropsCacheAndCancelsByTag() throws Exception {
        StringRequest tagged = request();
        StringRequest untagged = request();
        StringRequest plain = request();
        StringRequest special = request();
        // An entry is put under plain's cache key before queueing, so the later assertNull shows
        // that addToRequestQueue removed it.
        Cache cache = app.getRequestQueue().getCache();
        Cache.Entry cached = new Cache.Entry();
        cached.data = new byte[0];
        cache.put(plain.getCacheKey(), cached);

        app.addToRequestQueue(tagged, "exam");
        // An empty tag is expected to fall back to AppController.TAG, the same as the overload
        // without a tag.
        app.addToRequestQueue(untagged, "");
        app.addToRequestQueue(plain);
        app.addToRequestQueueSpecial(special);

        assertEquals("exam", tagged.getTag());
        assertEquals(AppController.TAG, untagged.getTag());
        assertEquals(AppController.TAG, plain.getTag());
        assertNull(cache.get(plain.getCacheKey()));
        // The timeout is read before retriesAllowed runs, because each retry raises the current
        // timeout. Normal requests expect 2500 ms and 5 retries; special ones expect 0 ms and 1
        // retry.
        assertEquals(2500, plain.getRetryPolicy().getCurrentTimeout());
        assertEquals(5, retriesAllowed((DefaultRetryPolicy) plain.getRetryPolicy()));
        assertEquals(0, special.getRetryPolicy().getCurrentTimeout());
        assertEquals(1, retriesAllowed((DefaultRetryPolicy) special.getRetryPolicy()));

        // Only the request tagged "exam" is cancelled; those tagged TAG stay live.
        app.cancelPendingRequests("exam");
        assertTrue(tagged.isCanceled());
        assertFalse(untagged.isCanceled());
        assertFalse(plain.isCanceled());
    }

    /**
     * Consumes the policy. Each retry() adds one to its count and throws once the count passes the
     * maximum. With a maximum of 5, the sixth call throws while retries is 5, so 5 is returned.
     */
    private static int retriesAllowed(DefaultRetryPolicy policy) {
        // The cap of 100 stops a policy that never runs out from looping forever.
        for (int retries = 0; retries < 100; retries++) {
            try {
                policy.retry(new TimeoutError());
            } catch (Exception exhausted) {
                return retries;
            }
        }
        fail("retries never ran out");
        return -1;
    }

    @Test
    public void setTitleGivesThePositionsTitleElseTheLastFound() {
        Global.drawerTitleListMap.clear();
        Global.drawerTitleListMap.put("1", "Dashboard");
        Global.drawerTitleListMap.put("2", "Tests");

        assertEquals("Tests", app.setTitle(2));
        assertEquals("Dashboard", app.setTitle(1));
        // Position 7 has no title, so the result is expected to be the last one found, "Dashboard"
        // from the call before.
        assertEquals("Dashboard", app.setTitle(7));
    }

    @Test
    public void mediaUrlsFollowTheStorageStatus() {
        Global.aws_bucketname = "bucket";
        Global.imagepath = "img";
        Global.documentpath = "doc";
        Global.videopath = "vid";
        Global.studentprofilepath = "pro";

        Global.Status = "1";
        assertEquals(EndPoint.UPLOAD + "bucket/img", app.getBannerUrl());
        assertEquals(EndPoint.UPLOAD + "bucket/doc", app.getDocumentUrl());
        assertEquals(EndPoint.UPLOAD + "bucket/vid", app.getVideoUrl());
        assertEquals(EndPoint.UPLOAD + "bucket/pro", app.getStudentProfileUrl());

        // With "0" the bucket and path fields are ignored, and each URL is UPLOAD plus a fixed
        // folder.
        Global.Status = "0";
        assertEquals(EndPoint.UPLOAD + "banner/", app.getBannerUrl());
        assertEquals(EndPoint.UPLOAD + "document/", app.getDocumentUrl());
        assertEquals(EndPoint.UPLOAD + "video/", app.getVideoUrl());
        assertEquals(EndPoint.UPLOAD + "studenprofile/", app.getStudentProfileUrl());
    }

    @Test
    public void savedMapComesBackUntilCleared() {
        Map<String, Integer> map = new HashMap<>();
        map.put("maths", 3);
        map.put("physics", 12);

        // The map round-trips through preferences with equal keys and values. After clearing,
        // getHashMap must give an empty map and not null, or isEmpty() would throw.
        app.saveMap(map);
        assertEquals(map, app.getHashMap());

        app.clearPrefrenceHAshmap();
        assertTrue(app.getHashMap().isEmpty());
    }

    @Test
    public void textChecks() {
        // isNullAndEmpty is true for null or "", and isNull maps null to "" and returns other text
        // unchanged.
        assertTrue(AppController.isNullAndEmpty(null));
        assertTrue(AppController.isNullAndEmpty(""));
        assertFalse(AppController.isNullAndEmpty("exam"));
        assertEquals("", AppController.isNull(null));
        assertEquals("exam", AppController.isNull("exam"));
    }
}
