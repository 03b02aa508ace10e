/*
 * Drives the alarm receiver end to end. setUp serves one snapshot from a fake FTP server on
 * loopback. push broadcasts an alarm and waits for the receiver and its FtpUtil download threads.
 * Each test then checks events, files and notifications.
 */
package view.Studio.Core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x1.Studio.Ali.Global;
import x1.Studio.Ali.Main;

/**
 * Alarm pushes and network changes, sent through the app's context to the receiver that the
 * manifest registers, with an FTP server on loopback for the attachment.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
	/**
	 * Includes 0xff and 0, so a text-mode transfer or a string conversion would change the bytes
	 * being compared.
	 */
	private static final byte[] SNAPSHOT = { 1, 2, 3, (byte) 0xff, 0 };
	/**
	 * Matches a timestamp of the form dddd-dd-dd dd:dd:dd, where d is a digit.
	 */
	private static final String TIME = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
	private final Application context = RuntimeEnvironment.getApplication();
	private FakeFtpServer server;

	@Before
	public void setUp() {
		// Global's statics can outlive a test, and a recent time left in them would make the
		// receiver drop the first push or network change.
		Global.pushTime = 0;
		Global.loginTime = 0;
		server = new FakeFtpServer();
		// Port 0 lets the server pick a free port when it starts; payload reads the actual port
		// afterwards.
		server.setServerControlPort(0);
		server.addUserAccount(new UserAccount("cam", "secret", "/"));
		UnixFakeFileSystem files = new UnixFakeFileSystem();
		files.add(new DirectoryEntry("/dir"));
		FileEntry snapshot = new FileEntry("/dir/snap.jpg");
		snapshot.setContents(SNAPSHOT);
		files.add(snapshot);
		// A file above /dir, which is where ../x leads, so a test can check that it is never
		// copied.
		files.add(new FileEntry("/x", "outside"));
		server.setFileSystem(files);
		server.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The payload as the push sender builds it. */
	private String payload(String file, String password) {
		String plain = "127.0.0.1/dir;" + file + ";" + server.getServerControlPort() + ";cam;" + password;
		return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
	}

	private void send(Intent intent) {
		context.sendBroadcast(intent);
		// The broadcast is queued on the main looper; idle runs it, so onReceive has finished when
		// this method returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void push(String message, String codeValue) throws InterruptedException {
		send(new Intent("studycode.action.broadcast").putExtra("message", message).putExtra("codevalue", codeValue));
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Downloads run on FtpUtil threads, and joining each for up to ten seconds lets the
			// test check the file afterwards.
			if (thread instanceof FtpUtil) thread.join(10000);
		}
	}

	private List<EventInfo> events() {
		return new Event(context).GetEventList();
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void pushRecordsFetchesAndNotifies() throws Exception {
		push("Front door;" + payload("snap.jpg", "secret"), "cam1");

		List<EventInfo> events = events();
		assertEquals(1, events.size());
		assertEquals("Front door", events.get(0).getTitle());
		assertTrue(events.get(0).getMessage(), events.get(0).getMessage().matches("Alarm " + TIME));
		File local = new File(Global.GetAlarmFilePath(), "snap.jpg");
		assertEquals(local.getPath(), events.get(0).getPath());
		assertArrayEquals(SNAPSHOT, Files.readAllBytes(local.toPath()));

		assertEquals(1, notifications().size());
		Notification notification = notifications().get(0);
		assertEquals("Front door", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(events.get(0).getMessage(), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent target = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Main.class.getName(), target.getComponent().getClassName());
		assertEquals(3, target.getIntExtra("nowLayout", 0));
	}

	@Test
	public void savedNameReplacesAlarm() throws Exception {
		// The code preferences map a codevalue to a saved name, which replaces Alarm in the
		// message.
		context.getSharedPreferences("code", Context.MODE_PRIVATE).edit().putString("cam1", "Garage").commit();
		// (null) in place of a payload means no attachment, and the event's path stays empty, as
		// the next test checks.
		push("Front door;(null)", "cam1");
		assertTrue(events().get(0).getMessage().matches("Garage " + TIME));
	}

	@Test
	public void nothingFetchedWithoutAttachmentOrOutsideTheAlarmFolder() throws Exception {
		push("Front door;(null)", "cam1");
		// Reset so that the next push is not dropped for arriving within a second of this one.
		Global.pushTime = 0;
		push("Back door;" + payload("../x", "secret"), "cam1");

		List<EventInfo> events = events();
		assertEquals(2, events.size());
		// Newest first: index 0 is the Back door push, whose ../x name got no file, and index 1 is
		// the push without an attachment.
		assertEquals("", events.get(0).getPath());
		assertEquals("", events.get(1).getPath());
		assertFalse(new File(Global.GetAlarmFilePath(), "../x").exists());
	}

	@Test
	public void secondPushWithinASecondAndSwitchedOffPushesAreDropped() throws Exception {
		push("Front door;(null)", "cam1");
		// This push arrives well within a second of the first, so it is dropped and the count
		// stays 1.
		push("Front door;(null)", "cam1");
		assertEquals(1, events().size());

		context.getSharedPreferences("pushFlag", Context.MODE_PRIVATE).edit().putBoolean("push", false).commit();
		Global.pushTime = 0;
		push("Front door;(null)", "cam1");
		assertEquals(1, events().size());
	}

	@Test
	public void refusedLoginStillRecordsAndNotifies() throws Exception {
		push("Front door;" + payload("snap.jpg", "wrong"), "cam1");

		// The wrong password makes the login fail, so no snapshot is saved, yet the event and the
		// notification still appear.
		assertFalse(new File(Global.GetAlarmFilePath(), "snap.jpg").exists());
		assertEquals(1, events().size());
		assertEquals(1, notifications().size());
	}

	@Test
	public void connectivityChangeIsDebouncedForFiveSeconds() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			send(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Network is ok"));
		assertTrue(Global.loginTime > 0);

		// One second ago lies inside the five-second window (1000 ms < 5000 ms), so the second
		// change is skipped and loginTime keeps this value.
		long handled = System.currentTimeMillis() - 1000;
		Global.loginTime = handled;
		send(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		assertEquals(handled, Global.loginTime);
	}
}
