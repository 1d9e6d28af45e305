/*
 * Application subclass created once per process. onCreate stores the instance for static access,
 * binds Global.sharedPreferences and starts the libraries the app uses. One lazily built Volley
 * queue serves every enqueue helper, and each helper evicts any cached response for the request
 * before adding it. Logout and getProfile post the student id held in Global; a password mismatch
 * found by getProfile calls Logout, which clears the stored id and opens LoginActivity. The
 * remaining methods build upload URLs from Global storage settings and keep a string-to-integer
 * map as JSON in the "MyVariables" preferences.
 */
package sylarix.master.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.multidex.MultiDex;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylarix.jvclasses.EndPoint;
import sylarix.master.LoginActivity;
import sylarix.master.R;
import sylarix.master.json.JSONUtils;
import sylarix.master.json.LoginResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppController extends Application {

    /**
     * Default request tag, so cancelPendingRequests(TAG) cancels every request queued without its
     * own tag.
     */
    public static final String TAG = AppController.class.getSimpleName();
    /**
     * Inflated from loginactionbar in onCreate with no parent; getSetTitle reads its text.
     */
    private TextView actionBarTitle;
    AudioManager audioManager;
    private LoginResponse logoutResponse;
    private String drawerTitle = "";
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    SharedPreferences pSharedPref;
    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static AppController mInstance;
    SharedPreferences.Editor editor;


    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before anything else in onCreate so code started from here can already reach
        // getInstance.
        mInstance = this;
        // Private preferences file named after the package; Logout writes the cleared student id
        // into it.
        Global.sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        FirebaseApp.initializeApp(this);
        Fresco.initialize(this);
        MultiDex.install(this);
        LayoutInflater inflater = LayoutInflater.from(AppController.this);
        View view = inflater.inflate(R.layout.loginactionbar, null);
        actionBarTitle = view.findViewById(R.id.title);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMicrophoneMute(false);
    }


    @Override
    protected void attachBaseContext(Context base) {
        // The base context has to be attached before MultiDex.install can load classes from
        // secondary dex files.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Built on the application context so the queue is not tied to any activity; later calls reuse
     * the same queue.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {

            mRequestQueue = Volley.newRequestQueue(getApplicationContext());

        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        // Called for its side effect, so mRequestQueue is non-null before it is handed to the
        // ImageLoader.
        getRequestQueue();
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(this.mRequestQueue, new LruBitmapCache());
        }
        return this.mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // Removing the cached entry for this key makes Volley fetch the response from the network
        // again. A null or empty tag falls back to TAG, and the request keeps its own retry
        // policy.
        getInstance().getRequestQueue().getCache().remove(req.getCacheKey());
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getInstance().getRequestQueue().getCache().remove(req.getCacheKey());

        req.setTag(TAG);
        // Keeps the default timeout and backoff but allows up to 5 retries, so one request can be
        // sent as many as six times.
        req.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueueSpecial(Request<T> req) {
        getInstance().getRequestQueue().getCache().remove(req.getCacheKey());

        req.setTag(TAG);
        // A zero initial timeout with the default retry count and backoff; only the timeout
        // differs from Volley's default policy.
        req.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // Nothing is queued before the first getRequestQueue call, so a null queue is skipped
        // instead of created.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Posts the student id to the logout URL. On success and on error alike it clears the id in
     * memory and in preferences, then opens LoginActivity. FLAG_ACTIVITY_NEW_TASK is needed
     * because the application context is not an activity.
     */
    public void Logout() {
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.LOGOUT_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                logoutResponse = JSONUtils.Logout(response);
                Global.StudentID = "";
                SharedPreferences.Editor editor = Global.sharedPreferences.edit();
                editor.putString(Constant.StudentID, Global.StudentID);
                // commit writes synchronously, so the cleared id is on disk before the login
                // screen starts.
                editor.commit();
                Intent intent = new Intent(
                        getApplicationContext(),
                        LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // the portal can't end the session: end it on the device all the same
                Global.StudentID = "";
                Global.sharedPreferences.edit().putString(Constant.StudentID, Global.StudentID).commit();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // getParams runs when the request is sent, so it reads the id before either
                // callback clears it.
                params.put("studentid", Global.StudentID);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Declares the body as form-encoded, matching the key-value pairs that getParams
                // returns.
                headers.put("Content-Type",
                        "application/x-www-form-urlencoded");
                return headers;
            }

        };
        // Uses the five-retry overload.
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Refreshes Global.profileDetail from the profile URL. A failed request is ignored, so the
     * previous profile stays in place.
     */
    public void getProfile() {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Constant.PROFILE_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Global.profileDetail = JSONUtils.getProfile(response);

                // log out when the password was changed elsewhere
                if (Global.ConnectionDetector.isInternetAvailble()) {
                    // A missing or empty password from the server skips the check, and so does a
                    // null Global.pass; only two differing non-null values trigger Logout.
                    if (Global.profileDetail.password != null && !Global.profileDetail.password.equals("")) {
                        if (Global.pass != null && !Global.pass.equals(Global.profileDetail.password)) {
                            Logout();
                        }
                    }
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("studentid", Global.StudentID);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type",
                        "application/x-www-form-urlencoded");
                return headers;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
    }

    public String getSetTitle() {
        // Returns the current text of the inflated title view, or "" when there is no text.
        if (actionBarTitle.getText() != null && actionBarTitle != null) {
            return actionBarTitle.getText().toString();
        }
        return "";
    }
    public String setTitle(int position) {
        // Keys are compared with the position as text, ignoring case: position 3 matches key "3".
        // With no match, drawerTitle keeps its previous value, which starts as "".
        for (String key : Global.drawerTitleListMap.keySet()) {
            String value = Global.drawerTitleListMap.get(key);
            if (key.equalsIgnoreCase(String.valueOf(position)))
                drawerTitle = value;
        }
        return drawerTitle;
    }


    public String getBannerUrl() {
        String url = null;

        Log.e("Status", String.valueOf(Global.Status));
        // Status "1", in any case, selects the bucket layout. For example, bucket "b" and
        // imagepath "img/" give UPLOAD + "b/img/"; any other status, including null, gives UPLOAD
        // + "banner/".
        if (Global.Status != null && Global.Status.equalsIgnoreCase("1")) {
            url = EndPoint.UPLOAD + Global.aws_bucketname + "/" + Global.imagepath;
        } else {
            url = EndPoint.UPLOAD + "banner/";


        }
        return url;
    }

    public String getDocumentUrl() {
        String url = null;

        // Same choice as getBannerUrl, using documentpath or the fixed "document/" folder.
        if (Global.Status != null && Global.Status.equalsIgnoreCase("1")) {
            url = EndPoint.UPLOAD + Global.aws_bucketname + "/" + Global.documentpath;
        } else {
            url = EndPoint.UPLOAD + "document/";


        }
        return url;
    }

    public String getVideoUrl() {
        String url = null;

        // Same choice, using videopath or the fixed "video/" folder.
        if (Global.Status != null && Global.Status.equalsIgnoreCase("1")) {
            url = EndPoint.UPLOAD + Global.aws_bucketname + "/" + Global.videopath;
        } else {
            url = EndPoint.UPLOAD + "video/";


        }
        return url;
    }


    public String getStudentProfileUrl() {
        String url = null;

        // Same choice, using studentprofilepath or the fixed "studenprofile/" folder.
        if (Global.Status != null && Global.Status.equalsIgnoreCase("1")) {
            url = EndPoint.UPLOAD + Global.aws_bucketname + "/" + Global.studentprofilepath;
        } else {
            url = EndPoint.UPLOAD + "studenprofile/";


        }
        return url;
    }

    public void saveMap(Map<String, Integer> inputMap) {
        // Serialises the map as one JSON object under the "map" key, replacing any earlier map;
        // commit writes it before returning.
        pSharedPref = this.getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            JSONObject jsonObject = new JSONObject(inputMap);
            String jsonString = jsonObject.toString();
            editor = pSharedPref.edit();
            editor.putString("map", jsonString);
            editor.commit();
        }
    }
    public void clearPrefrenceHAshmap() {
        pSharedPref = getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            editor = pSharedPref.edit();
            // apply writes asynchronously, unlike the commit in saveMap.
            editor.remove("map").apply();
        }
    }

    public Map<String, Integer> getHashMap() {
        Map<String, Integer> outputMap = new HashMap<>();
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            try {
                // A missing key defaults to "{}", which parses to an empty map.
                String jsonString = sharedPreferences.getString("map", (new JSONObject()).toString());
                Gson gson = new Gson();
                // A TypeToken is needed because the generic map type is erased at runtime.
                java.lang.reflect.Type type = new TypeToken<HashMap<String, Integer>>(){}.getType();
                outputMap = gson.fromJson(jsonString, type);
                Log.e("outputMap", "" + outputMap);

            } catch (Exception e) {
                // On a parse failure the empty map created at the start is returned.
                e.printStackTrace();
            }
        }

        return outputMap;
    }

    /**
     * True for null or for a string of length zero; a blank string such as " " returns false.
     */
    public static boolean isNullAndEmpty(String text) {
        if (text == null)
            return true;
        if (text.isEmpty())
            return true;

        return false;
    }

    /**
     * Maps null to "" and returns any other string unchanged.
     */
    public static String isNull(String text) {
        if (text == null)
            return "";

        return text;
    }

}
