/*
 * Wraps one SQLite database behind a lazily created singleton: getinstance builds the open helper,
 * naming the database from the dbbase string resource at version 3, and every other method needs
 * that call to have run first. Each operation asks the helper for a database, stores it in the
 * shared static db field, runs its statement and mostly closes it again. executeQuery and
 * selectAll return cursors with the database still open, so the caller must close them. closeDb
 * closes whichever database the last call stored.
 */
package com.framework.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talroren.lbf.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * db管理
 */
public class SqlQueryHelper {
	private static PADSQLiteOpenHelper dbhelper;
	/**
	 * Overwritten by every method that opens the database, except updateTableDate and
	 * deleteTableName, whose local variables shadow it.
	 */
	private static SQLiteDatabase db;
	private static SqlQueryHelper instance;

	/**
	 * Synchronized so concurrent first calls create only one instance; only the first caller's
	 * context is used and later contexts are ignored.
	 */
	public static synchronized SqlQueryHelper getinstance(Context context) {
		if (instance == null) {
			instance = new SqlQueryHelper();
			dbhelper = new PADSQLiteOpenHelper(context, context.getResources().getString(R.string.dbbase), // 这里string/dbbase的值即为数据库名
					null, 3);
		}
		return instance;
	}

	private SqlQueryHelper() {
	}

    public void execute(String sql) {
        db = dbhelper.getWritableDatabase();
        db.execSQL(sql);
        db.close();
    }
    
    
    //添加
    public void insert(String TableName,ContentValues values){
    	db	=dbhelper.getWritableDatabase();
    	// The row id that insert returns, -1 on failure, is discarded.
    	db.insert(TableName, null, values);
    	db.close();
    }
    //修改
    public void update(String TableName,ContentValues values){
    	// A null where clause and null arguments update every row in the table.
    	this.update(TableName, values, null, null);
    }
    //修改
    public void update(String TableName,ContentValues values,String whereClause, String[] whereArgs){
    	db	=dbhelper.getWritableDatabase();
    	db.update(TableName, values, whereClause, whereArgs);
    	db.close();
    }

    /**
     * Expects a query whose first row's first column is the wanted number, for example a count(*)
     * query gives the row count; an empty result gives 0.
     */
    public int selectCount(String sql) {
        db = dbhelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        // 游标初始位于首行之前，需先移到首行再读取
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        db.close();
        return count;
    }

    public Cursor executeQuery(String sql) {
        db = dbhelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        return cursor;
    }

    /**
     * Rows come newest first by _id, so the table needs an _id column. As in executeQuery the
     * database is left open for the returned cursor; the caller must close the cursor.
     */
    public Cursor selectAll(String table) {
        Cursor cursor =null;
        db = dbhelper.getWritableDatabase();
        cursor = db.query(table, null, null, null, null, null, "_id desc");
        return cursor;
    }

    public void deleteAll(String table) {
        db = dbhelper.getWritableDatabase();
        // A null where clause removes every row but keeps the table.
        db.delete(table, null, null);
        db.close();

    }

    /**
     * Returns 1 whatever the statement does; an SQL error comes out as an exception instead.
     */
    public int execDate(String code) {
        db = dbhelper.getWritableDatabase();
        db.execSQL(code);
        db.close();
        return 1;
    }

    public void insertDate(Object object) {
        db = dbhelper.getWritableDatabase();
        Class cls = object.getClass();
        Field[] fields = cls.getFields();
        for (int i = 0, len = fields.length; i < len; i++) {

            fields[i].getName();

        }
        db.close();
    }

    public void insertDate(String sqlcode) {
        db = dbhelper.getWritableDatabase();
        db.execSQL(sqlcode);
        db.close();
    }

    public void insertDate(String tablename, String nullColumnHack, ContentValues cv) {
        db = dbhelper.getWritableDatabase();
        db.insert(tablename, nullColumnHack, cv);
        db.close();
    }

    /**
     * Leaves the database open and returns 1 however many rows matched.
     */
    public int deleteTableDate(String tablename, String deleteSql, String[] condition) {
        db = dbhelper.getWritableDatabase();
        db.delete(tablename, deleteSql, condition);
        return 1;
    }

    public int updateTableDate(String tablename, ContentValues colum, String whereClause, String[] condition) {
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        db.update(tablename, colum, whereClause, condition);
        return 1;
    }

    public Map<String, Object> queryData(String sCode, String[] colum) {
        String dateinfo = "";
        db = dbhelper.getReadableDatabase();
        // Rows are ordered by an id column, so the table needs one.
        Cursor dateQuery = db.query(sCode, null, null, null, null, null, "id asc");
        int ncolum[] = new int[colum.length];
        Map<String, Object> date = new HashMap<String, Object>();
        for (int i = 0; i < colum.length; i++) {
            ncolum[i] = dateQuery.getColumnIndex(colum[i]);
        }
        for (dateQuery.moveToFirst(); !(dateQuery.isAfterLast()); dateQuery.moveToNext()) {
            date.put("columname[i]", dateinfo);
        }
        dateQuery.close();
        return date;
    }

    public int deleteTableName(String code) {
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        db.delete(code, null, null);
        db.close();
        return 1;
    }

    /**
     * Closes the last database stored in db; if no method has set it yet, this throws
     * NullPointerException.
     */
    public int closeDb() {
        db.close();
        return 1;
    }
}
