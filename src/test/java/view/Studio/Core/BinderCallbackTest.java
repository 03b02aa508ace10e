/*
 * Checks the generated binder code of five callback interfaces by forcing each call through a real
 * Proxy and Parcel. Each test implements the Stub so that every method appends its name and
 * arguments to calls. It then wraps the stub in a binder that looks foreign, takes the Proxy from
 * asInterface, calls each method once and compares the recorded list in order. A swapped, dropped
 * or mistyped argument in the marshalling shows up as a different recorded string.
 */
package view.Studio.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each callback interface called through the Proxy that Stub.asInterface gives for a binder of
 * another process: every call reaches the Stub with the same arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderCallbackTest {
	/**
	 * JUnit builds a new test object for each test, so each test starts with an empty list.
	 */
	private final List<String> calls = new ArrayList<String>();

	private void record(String method, Object... args) {
		// deepToString prints byte arrays by content, so a buffer records as [1, -2, 3] rather
		// than as an identity hash; a method without arguments records as Name[].
		calls.add(method + Arrays.deepToString(args));
	}

	/** A binder of "another process": no local interface, its transactions handed to the stub. */
	private static IBinder remote(final Binder stub) {
		// An anonymous Binder has no attached interface, so asInterface cannot return the stub
		// directly and must build a Proxy.
		return new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				// The Parcel that the Proxy wrote reaches the stub's onTransact, which reads the
				// arguments back and calls the recording method, as a call from another process
				// would.
				return stub.transact(code, data, reply, flags);
			}
		};
	}

	private void assertCalls(String... expected) {
		// List equality also checks order, so a call dispatched to the wrong method, or recorded
		// twice, fails.
		assertEquals(Arrays.asList(expected), calls);
	}

	@Test
	public void deviceListCallbacks() throws RemoteException {
		// Anonymous subclass of the abstract Stub; each method only records, so the test checks
		// transport and dispatch alone.
		IDeviceListServiceCallback.Stub stub = new IDeviceListServiceCallback.Stub() {
			public void GetDeviceListCallBack() { record("GetDeviceListCallBack"); }
			public void LoggedInElsewhere() { record("LoggedInElsewhere"); }
			public void Disconnection() { record("Disconnection"); }
			public void TerminalOfflineCallBack() { record("TerminalOfflineCallBack"); }
			public void TerminalOnlineCallBack() { record("TerminalOnlineCallBack"); }
		};
		// These checks pin down asInterface: null gives null, a local stub is returned as it is,
		// and a foreign binder yields a distinct Proxy.
		assertNull(IDeviceListServiceCallback.Stub.asInterface(null));
		assertSame(stub, IDeviceListServiceCallback.Stub.asInterface(stub));
		IDeviceListServiceCallback proxy = IDeviceListServiceCallback.Stub.asInterface(remote(stub));
		// Because this is not the same object, the calls below go through Parcel writing and
		// reading rather than straight to the stub.
		assertNotSame(stub, proxy);
		proxy.GetDeviceListCallBack();
		proxy.LoggedInElsewhere();
		proxy.Disconnection();
		proxy.TerminalOfflineCallBack();
		proxy.TerminalOnlineCallBack();
		// Calls without arguments show only that each transaction code reaches the matching
		// method.
		assertCalls("GetDeviceListCallBack[]", "LoggedInElsewhere[]", "Disconnection[]",
				"TerminalOfflineCallBack[]", "TerminalOnlineCallBack[]");
	}

	@Test
	public void lanCallbacks() throws RemoteException {
		ILanServiceCallback.Stub stub = new ILanServiceCallback.Stub() {
			public void GetDeviceListCallBack(int hkid, int count, String devId, String devType, String audioType, String name) {
				record("GetDeviceListCallBack", hkid, count, devId, devType, audioType, name);
			}
			public void GetAlarmMail(String mailInfo) { record("GetAlarmMail", mailInfo); }
			public void GetWifiInfo(String wifiInfo) { record("GetWifiInfo", wifiInfo); }
			public void GetMenCiValue(int value) { record("GetMenCiValue", value); }
			public void GetMenCiStatus(int value) { record("GetMenCiStatus", value); }
			public void GetNasParam(String value) { record("GetNasParam", value); }
		};
		assertNull(ILanServiceCallback.Stub.asInterface(null));
		assertSame(stub, ILanServiceCallback.Stub.asInterface(stub));
		ILanServiceCallback proxy = ILanServiceCallback.Stub.asInterface(remote(stub));
		assertNotSame(stub, proxy);
		// Distinct values for the two ints and the four strings make any swap in the Parcel order
		// visible.
		proxy.GetDeviceListCallBack(7, 4, "dev1", "ipc", "g711", "Door");
		proxy.GetAlarmMail("a@b.c");
		proxy.GetWifiInfo("ssid");
		proxy.GetMenCiValue(11);
		proxy.GetMenCiStatus(12);
		proxy.GetNasParam("nas");
		assertCalls("GetDeviceListCallBack[7, 4, dev1, ipc, g711, Door]", "GetAlarmMail[a@b.c]", "GetWifiInfo[ssid]",
				"GetMenCiValue[11]", "GetMenCiStatus[12]", "GetNasParam[nas]");
	}

	@Test
	public void onlineCallbacks() throws RemoteException {
		IOnlineServiceCallback.Stub stub = new IOnlineServiceCallback.Stub() {
			public void LoginCallBack(int value) { record("LoginCallBack", value); }
			public void RegionMonServerCallBack(int value) { record("RegionMonServerCallBack", value); }
			public void GetDeviceListCallBack() { record("GetDeviceListCallBack"); }
			public void GetPushInfo(String value) { record("GetPushInfo", value); }
		};
		assertNull(IOnlineServiceCallback.Stub.asInterface(null));
		assertSame(stub, IOnlineServiceCallback.Stub.asInterface(stub));
		IOnlineServiceCallback proxy = IOnlineServiceCallback.Stub.asInterface(remote(stub));
		assertNotSame(stub, proxy);
		proxy.LoginCallBack(21);
		proxy.RegionMonServerCallBack(22);
		proxy.GetDeviceListCallBack();
		proxy.GetPushInfo("token");
		assertCalls("LoginCallBack[21]", "RegionMonServerCallBack[22]", "GetDeviceListCallBack[]", "GetPushInfo[token]");
	}

	@Test
	public void sdFileCallbacks() throws RemoteException {
		ISdFileCallback.Stub stub = new ISdFileCallback.Stub() {
			public void GetLanSdFileListCallBack(String fileInfo) { record("GetLanSdFileListCallBack", fileInfo); }
			public void GetWanSdFileListCallBack(String fileInfo) { record("GetWanSdFileListCallBack", fileInfo); }
		};
		assertNull(ISdFileCallback.Stub.asInterface(null));
		assertSame(stub, ISdFileCallback.Stub.asInterface(stub));
		ISdFileCallback proxy = ISdFileCallback.Stub.asInterface(remote(stub));
		assertNotSame(stub, proxy);
		// The Lan and Wan file lists use separate methods, and distinct strings show that neither
		// call is routed to the other.
		proxy.GetLanSdFileListCallBack("lan.avi");
		proxy.GetWanSdFileListCallBack("wan.avi");
		assertCalls("GetLanSdFileListCallBack[lan.avi]", "GetWanSdFileListCallBack[wan.avi]");
	}

	@Test
	public void videoCallbacks() throws RemoteException {
		IVideoServiceCallback.Stub stub = new IVideoServiceCallback.Stub() {
			public void AudioSayCallback(boolean iTag, String devId) { record("AudioSayCallback", iTag, devId); }
			public void GetDataCallback(String callId, int size, byte[] buf, int encode, int resolution, int iFrame, int turnType, int time) {
				record("GetDataCallback", callId, size, buf, encode, resolution, iFrame, turnType, time);
			}
			public void GetDoAudioInviteCallback(boolean iTag, String devId) { record("GetDoAudioInviteCallback", iTag, devId); }
			public void GetDoInviteCallback(int iType, boolean iTag, String devId) { record("GetDoInviteCallback", iType, iTag, devId); }
			public void GetSdDataCallback(int size, byte[] buf, int encode, int resolution, int iFrame, int turnType) {
				record("GetSdDataCallback", size, buf, encode, resolution, iFrame, turnType);
			}
			public void Disconnection() { record("Disconnection"); }
			public void LoggedInElsewhere() { record("LoggedInElsewhere"); }
			public void TerminalOfflineCallBack(String devId) { record("TerminalOfflineCallBack", devId); }
		};
		assertNull(IVideoServiceCallback.Stub.asInterface(null));
		assertSame(stub, IVideoServiceCallback.Stub.asInterface(stub));
		IVideoServiceCallback proxy = IVideoServiceCallback.Stub.asInterface(remote(stub));
		assertNotSame(stub, proxy);
		proxy.AudioSayCallback(true, "dev1");
		// The distinct values 31 to 35 make each int traceable, and -2 checks that a signed byte
		// survives the Parcel.
		proxy.GetDataCallback("call1", 3, new byte[] { 1, -2, 3 }, 31, 32, 33, 34, 35);
		proxy.GetDoAudioInviteCallback(false, "dev2");
		proxy.GetDoInviteCallback(41, true, "dev3");
		// Called with both boolean values, so a flag that is lost or fixed during marshalling
		// cannot pass.
		proxy.GetDoInviteCallback(42, false, "dev4");
		proxy.GetSdDataCallback(2, new byte[] { 9, 8 }, 51, 52, 53, 54);
		proxy.Disconnection();
		proxy.LoggedInElsewhere();
		proxy.TerminalOfflineCallBack("dev5");
		assertCalls("AudioSayCallback[true, dev1]", "GetDataCallback[call1, 3, [1, -2, 3], 31, 32, 33, 34, 35]",
				"GetDoAudioInviteCallback[false, dev2]", "GetDoInviteCallback[41, true, dev3]",
				"GetDoInviteCallback[42, false, dev4]", "GetSdDataCallback[2, [9, 8], 51, 52, 53, 54]",
				"Disconnection[]", "LoggedInElsewhere[]", "TerminalOfflineCallBack[dev5]");
	}
}
