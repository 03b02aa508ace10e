package x1.Studio.Ali;

import android.app.Activity;

/**
 * The screen that MyReceiver.Login opens with the saved user name and password.
 */
public class NetConnect extends Activity {
}
