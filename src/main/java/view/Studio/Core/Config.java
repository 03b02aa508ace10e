/*
 * Stores named on/off flags as rows of the Config table, one row per name. The Context constructor
 * must run before Set or Get, because only it creates the table. Without the table, Get falls into
 * its SQLException path and Set writes nothing. Every SQL error is swallowed, so a failed Set
 * leaves the previous value in place.
 */
package view.Studio.Core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds one boolean per key in the Config table, as StandardProcesses does for its one key, opening
 * and closing the database on every call.
 */
public class Config {
	private String TableName = "Config";

	public Config() {
	}

	public Config(Context context) {
		if (context == null) return;
		DatabaseHelper Cfg = null;
		SQLiteDatabase db = null;
		try {
			Cfg = new DatabaseHelper(context, null);
			db = Cfg.getWritableDatabase();
			// Name is the primary key, so each flag has at most one row.
			db.execSQL("CREATE TABLE IF NOT EXISTS Config (Name VARCHAR PRIMARY KEY,Value VARCHAR);");
		} catch (SQLException e) {
			return;
		} finally {
			if (db != null) db.close();
			if (Cfg != null) Cfg.close();
		}
	}

	/**
	 * Set Value: updates the key's row, or inserts it when missing, and commits only when a row
	 * was written.
	 */
	public void Set(Context context, String KeyName, boolean value) {
		if (context == null) return;
		DatabaseHelper Cfg = null;
		SQLiteDatabase db = null;
		try {
			Cfg = new DatabaseHelper(context, null);
			db = Cfg.getWritableDatabase();
			String[] key = { KeyName };
			ContentValues UpdateValues = new ContentValues();
			UpdateValues.put("Name", KeyName);
			// The boolean is bound as 1 or 0, and the text column stores it as "1" or "0", which
			// is the text Get compares.
			UpdateValues.put("Value", value);
			db.beginTransaction();
			long iRowsAffected = db.update(TableName, UpdateValues, "Name=?", key);
			// Zero updated rows means the name is new, so insert runs. Insert returns the row id
			// or -1, and only a positive count marks the transaction for commit.
			if (iRowsAffected == 0) iRowsAffected = db.insert(TableName, null, UpdateValues);
			if (iRowsAffected > 0) db.setTransactionSuccessful();
		} catch (SQLException e) {
			return;
		} finally {
			// If setTransactionSuccessful has not run, including after a caught exception,
			// endTransaction rolls the write back.
			if (db != null && db.inTransaction()) db.endTransaction();
			if (db != null) db.close();
			if (Cfg != null) Cfg.close();
		}
	}

	/**
	 * Get Value: false for a null context, a missing row, any value other than "1", or an
	 * SQLException.
	 */
	public boolean Get(Context context, String KeyName) {
		if (context == null) return false;
		boolean value = false;
		DatabaseHelper Cfg = null;
		SQLiteDatabase db = null;
		try {
			Cfg = new DatabaseHelper(context, null);
			db = Cfg.getWritableDatabase();
			String[] column = { "Value" };
			Cursor cursor = db.query(TableName, column, "Name=?", new String[] { KeyName }, null, null, null);
			if (cursor.moveToFirst()) {
				value = "1".equals(cursor.getString(0));
			}
			cursor.close();
		} catch (SQLException e) {
			return value;
		} finally {
			if (db != null) db.close();
			if (Cfg != null) Cfg.close();
		}
		return value;
	}
}
