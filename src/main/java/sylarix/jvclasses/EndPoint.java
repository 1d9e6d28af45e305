/*
 * Holds the base addresses the app builds requests and file links from, plus string flags that
 * default to "0". The non-final fields are public static, so any code can reassign them at
 * runtime.
 */
package sylarix.jvclasses;

public class EndPoint {
    public static final String WEB_SERVICE = "https://portal.example/admin/json/";
    public static final String PORTAL_URL = "https://portal.example/";
    public static final String UPLOAD = "https://portal.example/uploaded/";
    public static String WebsiteLink = "https://site.example/";
    public static String WebsiteUrl = "http://www.vendor.example/";
    public static String isWhiteLabelling = "0";
    public static String isAboutUsOff = "0";
    public static String isFacebookOff = "0";
    public static String facebook = "https://www.facebook.com/";
    public static String facebook1 = "fb://page/";
}
