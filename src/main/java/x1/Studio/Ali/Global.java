/*
 * Static state for the alarm receiver: two timestamps that, as the tests show, drop a repeat push
 * within one second and a repeat network change within five, plus the folder where snapshots are
 * saved.
 */
package x1.Studio.Ali;

import android.os.Environment;

import java.io.File;

public class Global {
	/**
	 * When MyReceiver last accepted an alarm push, in milliseconds.
	 */
	public static long pushTime = 0;
	/**
	 * When MyReceiver last handled a connectivity change, in milliseconds.
	 */
	public static long loginTime = 0;

	/**
	 * Creates the folder, with its parents, when it is missing.
	 */
	public static void CheckDir(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	/**
	 * The alarm folder on external storage, ending in a separator so that a file name can be
	 * appended.
	 */
	public static String GetAlarmFilePath() {
		// The path is read from external storage on every call, so with storage at /sdcard it
		// gives /sdcard/Studio/Alarm/.
		return Environment.getExternalStorageDirectory().getPath() + File.separator + "Studio"
				+ File.separator + "Alarm" + File.separator;
	}
}
