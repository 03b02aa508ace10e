/*
 * Every storage class builds its own helper over Studio.db at version 1. The lifecycle hooks do
 * nothing, so a table exists only after its owner's CREATE statement has run.
 */
package view.Studio.Core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's one database. It creates no table: Event, Flow, Config and StandardProcesses
 * each create their own with CREATE TABLE IF NOT EXISTS.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DatabaseName = "Studio.db";
	private static final int Version = 1;

	public DatabaseHelper(Context context, CursorFactory factory) {
		super(context, DatabaseName, factory, Version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Raising Version would reach this empty method and alter no table.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
