/*
 * SQLiteOpenHelper subclass meant to hold location records; the constructor hands name, factory
 * and version straight to the helper.
 */
package com.framework.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DbInstance extends SQLiteOpenHelper  {

	public static final String DATABASE_NAME = "local_location_db_2";
	 public static final String TABLE_NAME = "local_location_table";
	 private static final  String TAG ="location_db";
	 
	 SQLiteDatabase db ;
	/**
	 * The database file name comes from the caller, not from DATABASE_NAME, so callers must pass
	 * that constant to open the expected database.
	 */
	public DbInstance(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	} 

	public List<MyLocation> queryLocation(Context context , MyLocation myLocation)
	{
		return null;
	}
	
	public void insert(Context context , MyLocation locationBean)
	{
	}
	
	@Override
	public void onCreate(SQLiteDatabase arg0) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

}
