/*
 * Each test writes through the storage classes and reads back through fresh instances, so the
 * values must come from the database rather than from object fields. Robolectric gives every test
 * an empty app database, so counts start at zero.
 */
package view.Studio.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app database: the event log, the traffic records and the on/off settings.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void eventLogListsNewestFirstAndDelEmptiesIt() {
		// Door is inserted before Yard, so the list must give Yard first.
		new Event(context, "Door", "Alarm 1", "/a/1.jpg").insert();
		new Event(context, "Yard", "Alarm 2", "/a/2.jpg").insert();

		List<EventInfo> events = new Event(context).GetEventList();
		assertEquals(2, events.size());
		assertEquals("Yard", events.get(0).getTitle());
		assertEquals("Alarm 2", events.get(0).getMessage());
		assertEquals("/a/2.jpg", events.get(0).getPath());
		assertEquals("Door", events.get(1).getTitle());

		// An Event built without a context can still clear the log when a context is passed to
		// Del.
		new Event().Del(context);
		assertTrue(new Event(context).GetEventList().isEmpty());
	}

	@Test
	public void trafficRecordsInsertThenUpdate() {
		new Flow(context);
		// Each of the two writes with updateTotal(0) adds a row, giving two rows.
		new Flow(context, 100, 10).updateTotal(0);
		new Flow(context, 200, 20).updateTotal(0);

		List<FlowInfo> flows = new Flow(context).GetFlow();
		assertEquals(2, flows.size());
		assertEquals(200, flows.get(0).getTotal());
		assertEquals(20, flows.get(0).getMonth());
		assertEquals(100, flows.get(1).getTotal());

		// A total past the 32-bit range, as traffic over about 2 GB gives, reads back whole.
		new Flow(context, 3_000_000_000L, 30).updateTotal(1);
		// After updateTotal(1), the row count stays 2 and the older row at index 1 holds the new
		// values.
		flows = new Flow(context).GetFlow();
		assertEquals(2, flows.size());
		assertEquals(3_000_000_000L, flows.get(1).getTotal());
		assertEquals(30, flows.get(1).getMonth());

		new Flow().Del(context);
		// Without a context, GetFlow gives null; with a context and no rows, it gives an empty
		// list.
		assertNull(new Flow().GetFlow());
		assertTrue(new Flow(context, 0, 0).GetFlow().isEmpty());
	}

	@Test
	public void eachSettingKeepsItsOwnValue() {
		// Before any Set, the flag reads false.
		assertFalse(new NetType(context).Get(context));

		new MuteType(context).Set(context, true);
		new NetType(context).Set(context, false);
		new ShakeType(context).Set(context, true);
		// The four types keep separate values, so setting one never changes another.
		new StandardProcesses(context).Set(context, true);
		assertTrue(new MuteType(context).Get(context));
		assertFalse(new NetType(context).Get(context));
		assertTrue(new ShakeType(context).Get(context));
		assertTrue(new StandardProcesses(context).Get(context));

		new MuteType(context).Set(context, false);
		new StandardProcesses(context).Set(context, false);
		new NetType(context).Set(context, true);
		assertFalse(new MuteType(context).Get(context));
		assertFalse(new StandardProcesses(context).Get(context));
		assertTrue(new NetType(context).Get(context));
		// ShakeType was not set again, so it keeps true.
		assertTrue(new ShakeType(context).Get(context));
	}
}
