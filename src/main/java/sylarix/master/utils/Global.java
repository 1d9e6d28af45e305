/*
 * Holds app-wide mutable state in static fields: the logged-in student, profile, preferences,
 * drawer titles and storage settings. It also checks the network through the application's
 * ConnectivityManager.
 */
package sylarix.master.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import sylarix.master.json.ProfileDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's shared state.
 */
public class Global {

    /**
     * Starts as "" rather than null, so isEmpty() can be called on it without a null check.
     */
    public static String StudentID = "";
    public static String pass;
    public static ProfileDetail profileDetail;
    public static SharedPreferences sharedPreferences;
    /** Drawer position to drawer title. */
    public static Map<String, String> drawerTitleListMap = new HashMap<>();

    /**
     * In AppControllerTest, "1" selects media URLs built from aws_bucketname and the paths below,
     * and "0" selects fixed folders.
     */
    public static String Status;
    public static String aws_bucketname;
    public static String imagepath;
    public static String documentpath;
    public static String videopath;
    public static String studentprofilepath;

    public static class ConnectionDetector {

        /** True when the device has a connected network. */
        public static boolean isInternetAvailble() {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network counts as offline.
            return networkInfo != null && networkInfo.isConnected();
        }
    }
}
