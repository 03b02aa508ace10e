/*
 * Delivers the optional push and drains the main looper, builds Main through its full lifecycle,
 * then prints its rows and all posted notifications. It asserts nothing, so it passes whatever it
 * prints.
 */
package x1.Studio.Ali;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, under Robolectric, and prints what Main shows. Not part of the
 * plain test run: mvn test -Dtest=MainStart [-Dmessage="title;payload" -Dcodevalue=code]. Given a
 * message, it first delivers it to MyReceiver as the push service would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStart {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String message = System.getProperty("message");
		if (message != null) {
			Intent push = new Intent("studycode.action.broadcast");
			push.putExtra("message", message);
			// An absent codevalue is sent as an empty string.
			push.putExtra("codevalue", System.getProperty("codevalue", ""));
			app.sendBroadcast(push);
			// Runs the queued broadcast; unlike MyReceiverTest.push, it does not wait for FTP
			// download threads.
			shadowOf(Looper.getMainLooper()).idle();
		}
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// MainTest's package-private helpers read the ListView back through its adapter.
		System.out.println("Main shows " + MainTest.rows(main) + " row(s):");
		for (int i = 0; i < MainTest.rows(main); i++) {
			System.out.println("  " + MainTest.row(main, i));
		}
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Lists every notification posted in this run, including the one for the push above.
		for (Notification n : shadowOf(manager).getAllNotifications()) {
			System.out.println("Notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
					+ n.extras.getCharSequence(Notification.EXTRA_TEXT));
		}
	}
}
