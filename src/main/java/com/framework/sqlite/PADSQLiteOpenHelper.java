/*
 * Creates the app's local SQLite tables from a fixed list of statements. onCreate runs them all on
 * a new database, and onUpgrade simply runs onCreate again. Because every statement uses if not
 * exists, running them again only adds tables that are missing.
 */
package com.framework.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地库的表：定投提醒、地址、城市、购物车、银行卡、手势密码、头像、接口缓存。
 * 列取自 DBService 读写的字段。
 */
public class PADSQLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * Changing the columns of a table already listed here does not alter databases that have it,
     * since its create statement is skipped there; every column is text apart from the
     * autoincrement _id.
     */
    private static final String[] TABLES = {
            "create table if not exists jihua (_id integer primary key autoincrement, rizi text, mydata text, yue text,"
                    + " year_m text, mytitle text, myaddress text, mymusic text, mytip text, myclock text, memo text, isfinish text)",
            "create table if not exists my_address (_id integer primary key autoincrement, remark text)",
            "create table if not exists my_city (_id integer primary key autoincrement, cityid text, cityname text)",
            "create table if not exists shoping_car (_id integer primary key autoincrement, typeid text, pcount text)",
            "create table if not exists bank_card (_id integer primary key autoincrement, bank_code text, bank_name text,"
                    + " bank_mark text, bank_pic text)",
            "create table if not exists hand_pass (_id integer primary key autoincrement, user_name text, hand text)",
            "create table if not exists user_head (_id integer primary key autoincrement, user_name text, path text)",
            "create table if not exists cache_bin (_id integer primary key autoincrement, key text, value text, type text,"
                    + " saved_time text, validity_duration text)"
    };

    public PADSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No data is dropped or migrated on a version change; existing tables keep their rows and
        // columns.
        onCreate(db);
    }
}
