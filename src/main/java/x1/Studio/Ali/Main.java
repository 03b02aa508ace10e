/*
 * Builds its screen in code only: onCreate reads every event once, turns each into a title and
 * message row, and shows the rows in a ListView using the platform's two-line item layout.
 */
package x1.Studio.Ali;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.Studio.Core.Event;
import view.Studio.Core.EventInfo;

/**
 * The start, and the target of the alarm notification: lists the recorded alarm events, newest
 * first, with title and message on each row.
 */
public class Main extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		// Rows keep GetEventList's newest-first order, and the event path is left out.
		for (EventInfo info : new Event(this).GetEventList()) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("title", info.getTitle());
			row.put("message", info.getMessage());
			rows.add(row);
		}
		ListView list = new ListView(this);
		// The key and view arrays pair by position: title goes to text1 and message to text2.
		list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "title", "message" }, new int[] { android.R.id.text1, android.R.id.text2 }));
		setContentView(list);
	}
}
