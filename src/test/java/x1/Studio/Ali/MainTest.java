/*
 * Checks that Main lists stored events newest first, and provides the package-private readers that
 * MainStart also uses.
 */
package x1.Studio.Ali;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import view.Studio.Core.Event;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** The list that Main shows as its content. */
	private static ListView list(Main main) {
		// setContentView makes the ListView the only child of the content frame, so it is child 0.
		return (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * The text of row i as Main shows it: title, then message.
	 */
	static String row(Main main, int i) {
		ListView list = list(main);
		// A null convertView makes the adapter build a fresh row, so the text is read without the
		// view being on screen.
		View view = list.getAdapter().getView(i, null, list);
		return ((TextView) view.findViewById(android.R.id.text1)).getText() + " | "
				+ ((TextView) view.findViewById(android.R.id.text2)).getText();
	}

	static int rows(Main main) {
		return list(main).getAdapter().getCount();
	}

	@Test
	public void listsRecordedEventsNewestFirst() {
		// Empty paths are enough, since Main shows only the title and the message.
		new Event(RuntimeEnvironment.getApplication(), "Door", "Alarm 1", "").insert();
		new Event(RuntimeEnvironment.getApplication(), "Yard", "Alarm 2", "").insert();

		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(2, rows(main));
		assertEquals("Yard | Alarm 2", row(main, 0));
		assertEquals("Door | Alarm 1", row(main, 1));
	}
}
