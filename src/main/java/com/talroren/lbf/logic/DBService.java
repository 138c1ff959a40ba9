/*
 * Wraps a shared SqlQueryHelper to store bank entries, per-user hand passwords, user head image
 * paths and a key-value cache of response strings with an expiry. One instance, the helper and a
 * ReentrantReadWriteLock are created together on the first getinstance call and reused by every
 * later call. The bank and hand-password methods take that lock: writers take it exclusively and
 * readers share it. The head-image and cache methods run without it. Most methods call closeDb
 * after their query, and so does searchRepeat, so the upsert methods reach their insert or update
 * after searchRepeat has already closed the database.
 */
package com.talroren.lbf.logic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.preferences.Preferences;
import com.framework.sqlite.SqlQueryHelper;
import com.framework.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DBService
{
	/**
	 * Created once in getinstance; the Context passed on later calls is ignored because db is no
	 * longer null.
	 */
	private static DBService db;
	private static SqlQueryHelper sqlhelper;
	/**
	 * Only getinstance creates the lock, and the constructor is private, so every locked method
	 * relies on the instance having come from getinstance.
	 */
	private static ReentrantReadWriteLock rl;//读写锁
	//缓存时间常量，单位秒
	public static float  forever=1000*1000*1000;
	/**
	 * The integer products are worked out before widening to float, e.g. halfyear is 3600*24*30*6
	 * = 15,552,000 and day7 is 604,800; forever is 1,000,000,000, which still fits in an int.
	 */
	public static float   halfyear=3600*24*30*6;
	public static float   hour_half=60*5;
	public static float   hour1=3600;
	public static float   hour4=3600*4;
	public static float   day1=3600*24;
	public static float   day3=3600*24*3;
	public static float   day7=3600*24*7;
	public static float   day15=3600*24*15;
	public static float   day30=3600*24*30;

	/**
	 * Table name shared by saveBinCache and getBinCache.
	 */
	public static String TNameCache_bin = "cache_bin";

	public static DBService getinstance(Context context)
	{
		if (db == null)
		{
			db = new DBService();
			sqlhelper = SqlQueryHelper.getinstance(context);
			rl=new ReentrantReadWriteLock();
		}
		return db;
	}

	private DBService()
	{
	}

	// 转义单引号，避免拼接SQL时被注入
	private static String escapeSql(String value)
	{
		// Doubling each quote keeps the value inside the quoted SQL literal, e.g. O'Neil becomes
		// O''Neil; null passes through and then joins the SQL string as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 保存网络数据到本地
	 */
	public void insertDataBank(List data)
	{
		try {
			// The write lock keeps getAllBank and getUserHand from reading while the table is
			// emptied and refilled.
			rl.writeLock().lock();
			int count = data.size();
			ContentValues cv=new ContentValues();
			// Every call replaces the whole table; if an insert throws partway, the deleted rows
			// stay gone and only the entries inserted before the failure remain.
			sqlhelper.deleteAll("bank_card");
			for(int i=0;i<count;i++)
			{
				// One ContentValues is reused, but each pass overwrites all four keys, so no value
				// carries over from the previous entry; a missing map key is stored as "".
				HashMap map=(HashMap)data.get(i);
				cv.put("bank_name", map.get("CODEDESC")==null?"":map.get("CODEDESC").toString());
				cv.put("bank_code", map.get("CODE")==null?"":map.get("CODE").toString());
				cv.put("bank_mark", map.get("REMARK")==null?"":map.get("REMARK").toString());
				cv.put("bank_pic", map.get("PIC")==null?"":map.get("PIC").toString());
				sqlhelper.insert("bank_card", cv);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			rl.writeLock().unlock();
		}

	}
	/**
	 * 读出本地数据
	 */
	public List getAllBank()
	{
		List listDate = new ArrayList();

		rl.readLock().lock();
		try {
			String sql = "select * from bank_card";
			Cursor cs = sqlhelper.executeQuery(sql);
			while(cs.moveToNext())
			{
				// Only three columns are read back; bank_pic is stored but not returned. An empty
				// table gives an empty list.
				String bank_name = cs.getString(cs.getColumnIndex("bank_name")).toString();
				String bank_code = cs.getString(cs.getColumnIndex("bank_code")).toString();
				String bank_mark = cs.getString(cs.getColumnIndex("bank_mark")).toString();
				HashMap map = new HashMap();
				map.put("bank_name", bank_name);
				map.put("bank_code", bank_code);
				map.put("bank_mark", bank_mark);
				listDate.add(map);
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			sqlhelper.closeDb();
			rl.readLock().unlock();
		}
		
		return listDate;
	}

	/**
	 * 读取密码
	 */
	public String getUserHand(String name)
	{
		Cursor cs =null;
		String data=null;
		rl.readLock().lock();
		try {
			String sql = "select * from hand_pass where user_name= '" + escapeSql(name) + "'";
			  cs = sqlhelper.executeQuery(sql);
			// If several rows share the name, the last one read wins; with no match data stays
			// null.
			while (cs.moveToNext()) {
				data = cs.getString(cs.getColumnIndex("hand")).toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			rl.readLock().unlock();
			cs.close();
			sqlhelper.closeDb();
		}
		return data;
	}
	
	/**
	 * 插入密码
	 */
	
	public void insertHandPass(String name,String password)
	{
		rl.writeLock().lock();
		try {
			
			ContentValues cv=new ContentValues();
			// searchRepeat runs its own query and closes the database first. A count of 0 inserts
			// a row; any higher count updates every row with that name.
			int count =searchRepeat("hand_pass", "user_name",name);
			if(count<1){
				cv.put("user_name", name);
                cv.put("hand", password);
                sqlhelper.insertDate("hand_pass", "user_name", cv);
			}else{
				cv.put("hand", password);
				sqlhelper.update("hand_pass",cv, "user_name=?", new String[]{name}); 
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			rl.writeLock().unlock();
		}
	}
	/**
	 * 查询重复记录的条数
	 */
	
	public int searchRepeat(String tablename, String row, String key)
	{
		int num = 0;
		String sql = "select count(*) from " + tablename + " where " + row
				+ "='" + escapeSql(key) + "'";
		Cursor cs = sqlhelper.executeQuery(sql);
		if (cs.moveToNext()) {
			num = cs.getInt(0);
		}
		cs.close();
		sqlhelper.closeDb();
		return num;
	}
	/**
	 * 读取本地头像图片路径
	 */
	
	public String searchUserHeader(String username)
	{
		String path=null;
		String sql="select path from user_head where user_name='"+escapeSql(username) +"'";
		Cursor cs =sqlhelper.executeQuery(sql);
		// Only the first matching row is used; with none, null is returned.
		if(cs.moveToNext()){
		    path=cs.getString(0);
		}
		cs.close();
		sqlhelper.closeDb();
		return path;
	}
	
	/**
	 * 保存图片地址
	 */
	
	
		public void saveUserHead(String user_name,String path)
		{
			
			
			try {
				ContentValues cv=new ContentValues();
				// Same insert-or-update as insertHandPass, but without taking the lock.
				int count =searchRepeat("user_head","user_name",user_name);
				if(count<1){
					cv.put("user_name", user_name);
	                cv.put("path", path);
	                sqlhelper.insertDate("user_head", null, cv);
				}else{
					cv.put("path", path);
					sqlhelper.update("user_head",cv, "user_name=?", new String[]{user_name}); 
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	/**
	 * 保存http返回的string数据
	 * 
	 * @param path
	 * @param response
	 * @throws Exception
	 */
	public void saveBinCache(String encode, String path,String response,double cache_period )
	throws Exception {
	Util.log("缓存时间:"+cache_period);
	// An empty path or a null or empty response stores nothing; a null path throws
	// NullPointerException out to the caller.
	if (path.length() > 0 && response!=null && response.length()>0) {
	// A new key also stores type; an existing key keeps its original type and gets only a new
	// value, time and duration.
	if (searchRepeat(TNameCache_bin, "key", path) < 1) {
	ContentValues values = new ContentValues();
	values.put("type", encode);
	values.put("key", path);
	values.put("value", response);
	values.put("validity_duration", cache_period);
	// saved_time is milliseconds since the epoch, and getBinCache adds validity_duration directly
	// to it.
	values.put("saved_time", new Date().getTime());
	sqlhelper.insert(TNameCache_bin, values);
	} else {
	ContentValues values = new ContentValues();
	values.put("value", response);
	values.put("saved_time", new Date().getTime());
	values.put("validity_duration", cache_period);
	sqlhelper.update(TNameCache_bin, values, "key=?",
	new String[] { path });
	}
	}
	//下面的语句，尽量放finally里面
	sqlhelper.closeDb();
	}
	/**
	 *
	 * 读取缓存bin
	 * @param context
	 * @param key
	 * @return
	 */
	public String getBinCache(Context context, String key,boolean isneedfeedback)
	{
		String data=null;
		Cursor cs = null;
		try {
			long nowtime = new Date().getTime();
			String sql;
			// An entry counts as fresh while saved_time + validity_duration is greater than now:
			// saved_time 1,000,000 with duration 3,600 stays readable until now reaches 1,003,600.
			// Debug builds also select the duration and the remaining time for logging.
			if(Preferences.DEBUG)
				sql  = "select value,validity_duration,(saved_time + validity_duration-"+nowtime+") from " + TNameCache_bin
						+ " where  key='" + escapeSql(key) + "' and " + "(saved_time + validity_duration) > "+nowtime;
			else
				sql  = "select value from " + TNameCache_bin
						+ " where  key='" + escapeSql(key) + "' and " + "(saved_time + validity_duration) > "+nowtime;
			cs = sqlhelper.executeQuery(sql);
			if (cs.moveToNext()) {
				data = cs.getString(0);
				if(Preferences.DEBUG)
				{
					Util.log("url:"+key);
					try {
						//在这里记录这个数据在数据库中的缓存时间。
						Util.log("数据库中取出的缓存时间:"+Float.parseFloat(cs.getString(1))/60000f +"分钟");
						Util.log("数据库中取出的剩余缓存时间:"+Float.parseFloat(cs.getString(2))/60000f +"分钟");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			sqlhelper.closeDb();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cs!=null)
				cs.close();
			if(sqlhelper!=null)
				sqlhelper.closeDb();
		}
		// Null when no unexpired row matches or the query threw.
		return data;
	}
}
