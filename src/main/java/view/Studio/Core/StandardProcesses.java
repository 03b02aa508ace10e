/*
 * Keeps one boolean flag as a row of the Config table under Name "StandardProcesses", opening and
 * closing its own database helper on every call. The constructor creates the table when it is
 * absent, Set updates or inserts the row inside a transaction, and Get reports true only for a
 * stored value of "1".
 */
package view.Studio.Core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class StandardProcesses {
	private String TableName = "Config";
	private String KeyName = "StandardProcesses";
	
	public StandardProcesses(Context context) {
    	// A null context skips table creation, and any SQLException is swallowed after the finally
    	// block closes the database.
    	if (context == null) return;
    	DatabaseHelper Cfg = null;
    	SQLiteDatabase db = null;
    	try {
    		Cfg = new DatabaseHelper(context, null);
    		db = Cfg.getWritableDatabase();
    		String sql = "CREATE TABLE IF NOT EXISTS Config (Name VARCHAR PRIMARY KEY,Value VARCHAR);";
    		db.execSQL(sql);
    	} catch (SQLException e) {
    		return;
    	} finally {
    		if (db != null) db.close();
    		if (Cfg != null) Cfg.close();
    	}
    }
	
	/**
	 * Set Value
	 */
	public void Set(Context context, boolean value) {
		if(context==null) return;
    	Integer RowCount = 0;
    	long iRowsAffected = 0;
    	DatabaseHelper Cfg = null;
    	SQLiteDatabase db = null;
    	try {
    		Cfg = new DatabaseHelper(context, null);
    		db = Cfg.getWritableDatabase();
    		String[] column = { "Name", "Value" };
    		Cursor cursor = db.query(TableName, column, "Name='" + KeyName + "'", null, null, null, null);
    		RowCount = cursor.getCount();
    		cursor.close();
    		db.beginTransaction();
    		// Exactly one matching row means update; zero rows, or any other count, means insert.
    		if (RowCount == 1) {
    			ContentValues UpdateValues = new ContentValues();
    			UpdateValues.put("Name", KeyName);
    			// The boolean is bound as 1 or 0, so Get reads true back as the string "1".
    			UpdateValues.put("Value", value);
    			iRowsAffected = db.update(TableName, UpdateValues, "Name='" + KeyName + "'", null);
    		} else {
    			ContentValues UpdateValues = new ContentValues();
    			UpdateValues.put("Name", KeyName);
    			UpdateValues.put("Value", value);
    			iRowsAffected = db.insert(TableName, null, UpdateValues);
    		}
    	
    		// insert returns -1 on failure and update returns 0 when no row changes, so only a
    		// positive count commits; otherwise endTransaction below rolls back.
    		if (iRowsAffected > 0) db.setTransactionSuccessful();
    	} catch (SQLException e) {
    		return;
    	} finally {
    		if (db != null && db.inTransaction()) db.endTransaction();
    		if (db != null) db.close();
    		if (Cfg != null) Cfg.close();
    	}
	}
	
	/**
	 * Get Value
	 */
	public boolean Get(Context context) {
		// A null context, no matching row or an SQLException yields false.
		if(context==null) return false;
    	Integer RowCount = 0;
    	String cell = "";
    	boolean value = false;
    	DatabaseHelper Cfg = null;
    	SQLiteDatabase db = null;
    	try {
    		Cfg = new DatabaseHelper(context, null);
    		db = Cfg.getWritableDatabase();
    		String[] column = { "Name", "Value" };
    		Cursor cursor = db.query(TableName, column, "Name='" + KeyName + "'", null, null, null, null);
    		RowCount = cursor.getCount();
    	
    		if (RowCount == 1) {
    			if (cursor.moveToFirst()) {
    				cell = cursor.getString(0);
    				// The first column must equal the key before the second column is read as the
    				// value.
    				if (cell != null && cell.equals(KeyName)) {
    					cell = cursor.getString(1);
    					if (cell != null && cell.equals("1")) {
    						value = true;
    					}
    				}
    			}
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
