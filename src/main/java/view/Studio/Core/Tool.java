/*
 * Holds one process-wide static flag, starting false, with no synchronization.
 */
package view.Studio.Core;

public class Tool {
	/**
	 * Set when an alarm notification is posted.
	 */
	public static boolean IsLanInit = false;
}
