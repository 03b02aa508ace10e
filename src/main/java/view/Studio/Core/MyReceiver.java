/*
 * Handles two broadcasts while the saved push switch is on. A push alarm, at most one per second,
 * gets a title and a message built from a stored device name and the current time, may start a
 * download of an attached file, is recorded as an Event and is shown as a notification that opens
 * Main. A connectivity change, at most one per five seconds, scans the network list and refreshes
 * Global.loginTime. Both throttles keep their state in Global's static time fields, shared with
 * other code.
 */
package view.Studio.Core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import x.view.cam.R;

import x1.Studio.Ali.Global;
import x1.Studio.Ali.Main;
import x1.Studio.Ali.NetConnect;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";
	private String message;
	private String codeValue;
	private String title;
	private String alarmName;
	private SharedPreferences pushSwitchFlag = null;
	private SharedPreferences codeFlag = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		this.pushSwitchFlag = context.getSharedPreferences("pushFlag", Context.MODE_PRIVATE);
		this.codeFlag = context.getSharedPreferences("code", Context.MODE_PRIVATE);
		// A missing "push" entry counts as true, so pushes stay on until the switch is stored as
		// false.
		if (this.pushSwitchFlag.getBoolean("push", true)) {
			if ("studycode.action.broadcast".equals(intent.getAction())) {
				long TimeNow = System.currentTimeMillis();
				// Pushes within 1000 ms of the last handled one are dropped; pushTime only moves
				// forward once a push has been fully handled below.
				if (TimeNow - Global.pushTime >= 1000L) {
	            	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        		Date curDate = new Date(System.currentTimeMillis());
	        		String time = formatter.format(curDate);
	        		String userPath = "";
	        		String fileName = "";
	            	this.message = bundle.getString("message");
	            	this.codeValue = bundle.getString("codevalue");
	            	System.out.println("message=" + this.message);
		            // The field before the first semicolon becomes the notification title; the
		            // second field, when present, is an encoded file description.
		            String[] info = this.message.split(";");
		            this.title = info[0];
		            String[] newInfo = null;
	            	// The codevalue extra is used as a key into the code preferences; with no
	            	// stored name the message falls back to "Alarm " plus the time.
	            	this.alarmName = this.codeFlag.getString(this.codeValue, null);
		            if ((this.alarmName == null) || (this.alarmName.equals("")))
		              this.message = ("Alarm " + time);
		            else
		              this.message = (this.alarmName + " " + time);
		            // A missing field, a bad port number or a canonical-path error lands in the
		            // catch, so no download starts but the event and notification below still go
		            // out.
		            try {
		              String newMessage = info[1];
		              if (!newMessage.equals("(null)")) {
		                newMessage = sccDecodePushBuf(newMessage);
		                newInfo = newMessage.split(";");
		              }
		              if (!newMessage.equals("(null)")) {
		                // Decoded fields are path, file name, port, user and password; the path's
		                // first segment is the server and the remaining segments form the remote
		                // directory.
		                String[] absoluteFilePath = newInfo[0].split("/");
		                String fileServer = absoluteFilePath[0];
		                String userDir = getPath(absoluteFilePath);
		                String fileNameTemp = newInfo[1];
		                int serverPort = Integer.parseInt(newInfo[2]);
		                String userName = newInfo[3];
		                String pwd = newInfo[4];
			                String filePath = Global.GetAlarmFilePath();
			                // The download starts only when the file name, resolved against the
			                // alarm folder, stays inside that folder; otherwise userPath and
			                // fileName remain empty.
			                if (isInsideFolder(filePath, fileNameTemp)) {
			                  fileName = fileNameTemp;
			                  userPath = filePath;
			                  new FtpUtil(userName, pwd, fileServer, serverPort, userDir, fileNameTemp, filePath, fileName).start();
			                }
		              }
		            } catch (Exception e) {
		              e.printStackTrace();
		            }

	            // The event stores the local file path, or an empty string when nothing was
	            // downloaded.
	            Event obj = new Event(context, title, message, userPath + fileName);
	            obj.insert();
		            
	            	this.showNotification(context, this.title, this.message);
	            	Global.pushTime = TimeNow;
				}
			}else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
				long TimeNow = System.currentTimeMillis();
				if (TimeNow - Global.loginTime >= 5000L) {
					ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
					if(connectivityManager != null) {
						NetworkInfo[] info = connectivityManager.getAllNetworkInfo(); 
						for (int i = 0; i < info.length; i++) {
							NetworkInfo.State state = info[i].getState();
							if (NetworkInfo.State.CONNECTED == state) {
								System.out.println("------------> Network is ok");
								// loginTime is set whether or not a connected network is found, so
								// either outcome restarts the five-second window.
								Global.loginTime = TimeNow;
								return;
							}
						}
					}
					Global.loginTime = TimeNow;
				}
			} else {
				Log.d(TAG, "Unhandled intent - " + intent.getAction());
			}
		}
	}

	/**
	 * Joins every segment after the first, each followed by a slash: ["host","a","b"] yields
	 * "a/b/", and a single segment yields an empty string.
	 */
	private String getPath(String[] path)
	{
		String userDir = "";
		for (int i = 1; i < path.length; i++)
		{
			userDir = userDir + path[i];
			userDir = userDir + "/";
		}
		return userDir;
	}

	/**
	 * Both paths are made canonical first, so ".." parts and symbolic links are resolved before
	 * the comparison.
	 */
	private static boolean isInsideFolder(String folder, String name) throws IOException
	{
		File base = new File(folder).getCanonicalFile();
		File target = new File(base, name).getCanonicalFile();
		String basePath = base.getPath();
		// The trailing separator keeps a sibling such as "/data/alarm2" from matching the base
		// "/data/alarm" by prefix alone.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return target.getPath().startsWith(prefix);
	}

	private String sccDecodePushBuf(String pushBuf)
	{
		return OnlineService.sccDecodeBuf(pushBuf);
	}
	/**
	 * Starts NetConnect as a new launcher task with the default account's name and password as
	 * extras, only when that account reports complete info.
	 */
	private void Login(Context context) {
		Account UserInfo = (new Account(context)).GetDefault();
		if (UserInfo.IsCompleteInfo()) {
			Intent intent = new Intent();
			intent.putExtra("Name", UserInfo.getUserName());
			intent.putExtra("Word", UserInfo.getPassWord());
			intent.setAction(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setClass(context, NetConnect.class);
		    context.startActivity(intent);
		}
	 }
	 
	 private void showNotification(Context context, String tickerText, String contentText) {
		 String contentTitle = tickerText;
		    long when = System.currentTimeMillis();
			String ns = Context.NOTIFICATION_SERVICE;
			NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(ns);
			int icon = R.drawable.icon;
			Notification notification = new Notification(icon, tickerText, when);
			Intent notificationIntent = new Intent();
			Bundle mBundle = new Bundle();
			mBundle.putInt("nowLayout", 3);// tab group to open
			notificationIntent.setClass(context, Main.class);
			notificationIntent.putExtras(mBundle);
			notificationIntent.setAction("android.intent.action.MAIN");
			notificationIntent.addCategory("android.intent.category.LAUNCHER");
			notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			Tool.IsLanInit = true;
			// FLAG_CANCEL_CURRENT with request code 0 replaces any earlier pending intent, so the
			// notification opens Main with the latest extras.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.defaults |= Notification.DEFAULT_SOUND;
			// The post time, cast to int, serves as the notification id, so pushes posted at
			// different times get separate entries.
			mNotificationManager.notify((int)when, notification);
	 }
}
