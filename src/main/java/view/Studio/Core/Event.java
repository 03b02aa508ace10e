/*
 * Stores event records, each a title, message and path, in one SQLite table, and reads them back
 * or drops the table. The four-argument constructor creates the table if it is missing. insert
 * writes the instance's own fields as a new row, GetEventList returns every row newest first, and
 * Del drops the table. Each operation opens its own DatabaseHelper and database and closes both in
 * finally, so no connection is held between calls. The context field is the only state the calls
 * share, and reads and drops do nothing without it.
 */
package view.Studio.Core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class Event {
	private String title;
	private String message;
	private String path;
	static final String TableName = "EventInfo2";
	/**
	 * GetEventList reads columns by position 0, 1, 2, so reordering this array moves values into
	 * the wrong setters.
	 */
	static final String[] TableColumn = { "Title", "Content", "Path" };// 设置需要查询的字段
	private Context context;

	public Event(Context context) {
		this.context = context;
	}

	/**
	 * Only this constructor creates the table; the other two do not, so on a fresh database it
	 * must have run once before insert or GetEventList. A failing CREATE is swallowed silently.
	 */
	public Event(Context context, String title, String message, String path) {
		this.context = context;
		this.title = title;
		this.message = message;
		this.path = path;

		if (this.context != null) {
			DatabaseHelper dbHelper = null;
			SQLiteDatabase database = null;
			try {
				dbHelper = new DatabaseHelper(this.context, null);
				database = dbHelper.getWritableDatabase();
				String sql = "CREATE TABLE IF NOT EXISTS "
						+ Event.TableName
						+ " (Id INTEGER PRIMARY KEY AUTOINCREMENT,Title VARCHAR,Content VARCHAR,Path VARCHAR)";
				database.execSQL(sql);

			} catch (SQLException e) {

			} finally {
				// The database is closed before its helper, the same order every method here uses.
				if (database != null) {
					database.close();
				}
				if (dbHelper != null) {
					dbHelper.close();
				}
			}

		}
	}

	public Event() {
	}

	/**
	 * Writes the instance's title, message and path as one new row; Id comes from AUTOINCREMENT.
	 * Any exception is printed and not rethrown, and the new row id from insert is discarded.
	 */
	public void insert() {
		ContentValues values = null;

		DatabaseHelper dbHelper = null;
		SQLiteDatabase database = null;
		try {
			values = new ContentValues();
			values.put("Title", title);
			values.put("Content", message);
			values.put("Path", path);
			dbHelper = new DatabaseHelper(context,null);
			database = dbHelper.getWritableDatabase();
			database.insert(Event.TableName, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (database != null) {
				database.close();
			}
			if (dbHelper != null) {
				dbHelper.close();
			}
		}
	}

	/**
	 * Returns null when mContext is null and an empty list after an SQLException; otherwise every
	 * row, newest first. For example, rows with Id 1, 2, 3 come back as 3, 2, 1 through "id desc".
	 */
	private List<EventInfo> GetEventList(Context mContext) {
		List<EventInfo> eventlist = null;

		if (mContext != null) {
			eventlist = new ArrayList<EventInfo>();
			DatabaseHelper dbHelper = null;
			SQLiteDatabase database = null;
			try {
				dbHelper = new DatabaseHelper(mContext, null);
				database = dbHelper.getWritableDatabase();
				Cursor cursor = database.query(Event.TableName,
						Event.TableColumn, null, null, null, null, "id desc");
				int RowCount = cursor.getCount();

				if (RowCount > 0) {
					while (cursor.moveToNext()) {

						EventInfo info = new EventInfo();
						info.setTitle(cursor.getString(0));
						info.setMessage(cursor.getString(1));
						info.setPath(cursor.getString(2));
						eventlist.add(info);
					}
				}
				cursor.close();
			} catch (SQLException e) {
				// Clearing discards rows read before the failure, so the caller gets either all
				// rows or none.
				eventlist.clear();
			} finally {
				if (database != null) {
					database.close();
				}
				if (dbHelper != null) {
					dbHelper.close();
				}
			}
		}

		return eventlist;
	}

	public List<EventInfo> GetEventList() {
		return GetEventList(context);
	}

	/**
	 * Replaces the stored context before dropping, so later calls on this object use mContext.
	 */
	public boolean Del(Context mContext) {
		this.context = mContext;
		return Del(TableName);
	}

	/**
	 * The parameter hides the static TableName, so whatever table name is passed gets dropped.
	 * Returns true only after execSQL succeeds, and false for a null context or an SQLException;
	 * finally still closes the database after the early return.
	 */
	public boolean Del(String TableName) {
		boolean ret = false;
		if (context != null) {
			DatabaseHelper dbHelper = null;
			SQLiteDatabase database = null;
			try {
				dbHelper = new DatabaseHelper(context, null);
				database = dbHelper.getWritableDatabase();
				String sql = "drop table " + TableName;
				database.execSQL(sql);
				ret = true;
			} catch (SQLException e) {
				return false;
			} finally {
				if (database != null) {
					database.close();
				}
				if (dbHelper != null) {
					dbHelper.close();
				}
			}
		}
		return ret;
	}

}
