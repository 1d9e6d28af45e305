package sylarix.master;

import android.app.Activity;

/**
 * The login screen, opened by AppController.Logout().
 */
public class LoginActivity extends Activity {
}
