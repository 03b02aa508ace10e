/*
 * Keeps Total, Month and Date integer values in one SQLite table and reads or drops it. The
 * one-argument constructor creates the table if missing, while the value constructors only fill
 * fields for updateTotal. updateTotal inserts a row or overwrites the table's rows, GetFlow
 * returns the rows newest first, and Del drops the table. Every operation opens and closes its own
 * DatabaseHelper and database, and the context field is the only state shared between calls.
 */
package view.Studio.Core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class Flow {
	private long total;
	private long month;
	/**
	 * Stays 0 unless the four-argument constructor sets it, and that 0 is what updateTotal then
	 * writes to Date.
	 */
	private int date;
	static final String TableName = "FlowInfo";
	/**
	 * GetFlow reads the cursor by position, so index 0 must stay Total and index 1 Month.
	 */
	static final String[] TableColumn = { "Total", "Month", "Date" };// 设置需要查询的字段
	private Context context;

	/**
	 * The only constructor that creates the table; any CREATE failure is swallowed.
	 */
	public Flow(Context context) {
		this.context = context;
		if (this.context != null) {
			DatabaseHelper dbHelper = null;
			SQLiteDatabase database = null;
			try {
				dbHelper = new DatabaseHelper(this.context, null);
				database = dbHelper.getWritableDatabase();
				String sql = "CREATE TABLE IF NOT EXISTS "
						+ Flow.TableName
						+ " (Id INTEGER PRIMARY KEY AUTOINCREMENT,Total INTEGER,Month INTEGER,Date INTEGER)";
				database.execSQL(sql);

			} catch (SQLException e) {

			} finally {
				if (database != null) {
					database.close();
				}
				if (dbHelper != null) {
					dbHelper.close();
				}
			}

		}
	}

	public Flow() {
	}

	/**
	 * Leaves date at 0.
	 */
	public Flow(Context context, long total, long month) {
		this.context = context;
		this.total = total;
		this.month = month;
	}
	
	public Flow(Context context, long total, long month,int date) {
		this.context = context;
		this.total = total;
		this.month = month;
		this.date = date;
	}

	/**
	 * A type of 0 inserts a new row. Any other value runs update with a null where clause, which
	 * sets every existing row to these three values. For example, type 1 on an empty table changes
	 * nothing, because no rows match. Exceptions are printed, not rethrown.
	 */
	public void updateTotal(int type) {
		ContentValues values = null;
		DatabaseHelper dbHelper = null;
		SQLiteDatabase database = null;
		try {
			values = new ContentValues();
			values.put("Total", total);
			values.put("Month", month);
			values.put("Date", date);
			System.out.println("date = "+date);
			dbHelper = new DatabaseHelper(context, null);
			database = dbHelper.getWritableDatabase();
			if (type == 0)
				database.insert(Flow.TableName, null, values);
			else
				database.update(Flow.TableName, values, null, null);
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
	 * Returns null for a null mContext and an empty list after an SQLException; otherwise one
	 * FlowInfo per row, newest Id first. Only Total and Month are copied into each FlowInfo.
	 */
	private List<FlowInfo> GetFlow(Context mContext) {
		List<FlowInfo> flowlist = null;

		if (mContext != null) {
			flowlist = new ArrayList<FlowInfo>();
			DatabaseHelper dbHelper = null;
			SQLiteDatabase database = null;
			try {
				dbHelper = new DatabaseHelper(mContext, null);
				database = dbHelper.getWritableDatabase();
				Cursor cursor = database.query(Flow.TableName,
						Flow.TableColumn, null, null, null, null, "id desc");
				int RowCount = cursor.getCount();
				System.out.println(RowCount+" with RowCount");
				if (RowCount > 0) {
					while (cursor.moveToNext()) {
						FlowInfo info = new FlowInfo();
						info.setTotal(cursor.getLong(0));
						info.setMonth(cursor.getInt(1));
						flowlist.add(info);
					}
				}
				cursor.close();
			} catch (SQLException e) {
				flowlist.clear();
			} finally {
				if (database != null) {
					database.close();
				}
				if (dbHelper != null) {
					dbHelper.close();
				}
			}
		}

		return flowlist;
	}

	public List<FlowInfo> GetFlow() {
		return GetFlow(context);
	}

	/**
	 * Stores mContext as the context for this and later calls, then drops this class's table.
	 */
	public boolean Del(Context mContext) {
		this.context = mContext;
		return Del(TableName);
	}

	/**
	 * The parameter hides the static TableName. Returns true only when the DROP succeeds, and
	 * false for a null context or an SQLException.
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
