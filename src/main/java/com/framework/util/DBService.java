/*
 * Keeps one shared SqlQueryHelper behind a lazily created singleton and offers table-specific
 * reads and writes for shoping_car, my_address, my_city and jihua. getinstance must run before
 * anything else, because it is the only place the static helper is assigned and every other method
 * reads it. Most methods run their statement and then call closeDb in a finally block, so each
 * call opens and ends its own database use. getShopingCar, getAddress and getDefaultAddress
 * instead return an open Cursor that the caller must close. Values placed inside hand-built SQL
 * text pass through escape, while updates and deletes bind values with ? placeholders.
 */
package com.framework.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.sqlite.SqlQueryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本地数据库操作：购物车、收货地址、城市、记事
 *
 */
public class DBService {
	/**
	 * Assigned only by the first getinstance call and then shared by every method.
	 */
	private static SqlQueryHelper sqlhelper = null;
	/**
	 * The single instance, created in the same step as sqlhelper.
	 */
	private static DBService db = null;
	
	/**
	 * Only the first call uses its context; later calls return the existing object and ignore the
	 * argument.
	 */
	public static DBService getinstance(Context context){
		if(db == null){
			db = new DBService();
			sqlhelper = SqlQueryHelper.getinstance(context);
		}
		
		return db;
	}
	
	/**
	 * Private, so the only instance comes from getinstance.
	 */
	private DBService(){
		
	}

	/** 转义SQL字符串中的单引号 */
	private static String escape(String s) {
		// Doubles each single quote so the value can sit inside a '...' SQL literal, e.g. O'Neil
		// becomes O''Neil. A null input returns null, which string concatenation turns into the
		// text null.
		return s == null ? null : s.replace("'", "''");
	}
	
	/**
	 * 插入数据库
	 * 
	 * @param table
	 *            要插入的表名.
	 * @param column
	 *            要插入的表的字段名.
	 * @param value
	 *            要插入的的值.
	 * @param sql
	 *            执行的SQL.
	 */
	public void insertDB(String table, String column, String value, String sql) {
		// All four strings must be non-empty, sql must be longer than 3 characters, and
		// searchRepeat must find no row where column equals value; otherwise nothing is written
		// and no error is reported. A null argument throws NullPointerException from length(). The
		// database is closed whether or not the statement ran.
		if (table.length() > 0 && column.length() > 0 && value.length() > 0
				&& sql.length() > 3
				&& searchRepeat(table, column, value) < 1) {
			sqlhelper.execute(sql);
		}
		sqlhelper.closeDb();
	}


	/**
	 * 根据列名 列名的值 表名 查找是否有重复的
	 * 
	 * @param table
	 *            表名.
	 * @param column
	 *            表中的字段名称.
	 * @param value
	 *            查询字段名称的值.
	 * @return 重复的条数
	 */
	public int searchRepeat(String table, String column, String value) {
		// Only value is escaped; table and column go into the SQL unchanged, so they must be plain
		// identifiers.
		int c = 0;
		String sql = "select count(*) from " + table + " where " + column
				+ "='" + escape(value) + "'";
		Cursor cs = sqlhelper.executeQuery(sql);
		// count(*) yields one row, so c is read once; c stays 0 if the cursor has no row.
		if (cs.moveToNext()) {
			c = cs.getInt(0);
		}
		cs.close();
		sqlhelper.closeDb();
		return c;
	}

	/***************************************** 购物车 *******************************************************/
	/**
	 * 添加购物车
	 * 
	 * @param table
	 *            购物车表名.
	 * @param column
	 *            字段名.
	 * @param cv
	 *            对象.
	 * @param value
	 *            字段的值.
	 * @return 成功返回1，失败返回0
	 */
	public int insertDBShopingCar(String table, String column,
			ContentValues cv, String value) {
		try {
			// An empty table or column name skips all work and still returns 1. If no row matches,
			// cv is inserted. If exactly one row matches, the quantity is merged. If two or more
			// match, nothing changes and 1 is returned.
			if (table.length() > 0 && column.length() > 0) {
				int repeat = searchRepeat(table, column, value);
				int temp = 0;
				if (repeat < 1) {
					sqlhelper.insertDate(table, column, cv);
				} else if (repeat == 1) {
					// The merge path needs typeid and pcount in cv. A missing key or non-numeric
					// pcount throws, and the method returns 0.
					String typeid = cv.get("typeid").toString();
					int ipcount = Integer.valueOf(cv.get("pcount").toString());
					// Reads the stored quantity from shoping_car by name, whatever table was
					// passed. typeid is concatenated without quotes, so it must be numeric text.
					Cursor cursor = sqlhelper
							.executeQuery("select pcount from shoping_car where typeid="
									+ typeid);
					// If several rows share the typeid, temp ends with the last row's pcount.
					while (cursor.moveToNext()) {
						HashMap map = new HashMap();
						String pcount = cursor.getString(cursor
								.getColumnIndex("pcount")).toString();
						temp = Integer.valueOf(pcount);
					}
					// Incoming and stored quantities are added and stored as text, e.g. pcount 2
					// in cv plus 3 stored gives "5".
					cv.put("pcount", (ipcount + temp) + "");
					// The where clause compares column against typeid, not against value.
					sqlhelper.update(table, cv, column + "=?",
							new String[] { typeid });
					return 1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		} finally {
			// Runs after either return, so the database is closed on every path.
			sqlhelper.closeDb();
		}
		return 1;
	}

	/**
	 * 删除购物车中的数据
	 * 
	 * @param table
	 *            表名字.
	 * @param dx
	 *            字段名.
	 * @param id
	 *            字段的值.
	 * @return 删除的行数
	 */
	public int delShopingCarRow(String table, String dx, String id) {
		int i=0;
		try {
		    // dx is concatenated as the column name, and id is bound as an argument. i stays 0 if
		    // the delete throws.
		    i = sqlhelper.deleteTableDate(table, dx + "=?",
					new String[] { id });
		} catch (Exception e) {
			e.printStackTrace();
		}  finally {
			sqlhelper.closeDb();
		}
		return i;
	}

	/**
	 * 查询购物车表
	 * 
	 * @return 返回游标查询的数据
	 */
	public Cursor getShopingCar() {
		// The cursor is left open and the database is not closed here; the caller owns the cursor.
		// Returns null if the query throws.
		Cursor cs = null;
		try {
			String sql = "select * from shoping_car";
			cs = sqlhelper.executeQuery(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cs;
	}
	
	
	/**
	 * Counts by loading every row and reading getCount rather than running count(*).
	 */
	public int getShopingCarCOunt(){
		Cursor cs = null;
		int i=0;
		try {
			String sql = "select * from shoping_car";
		    cs = sqlhelper.executeQuery(sql);
		    i=cs.getCount();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			cs.close();
			sqlhelper.closeDb();
		}
		return i;
	}

	/***************************************** 收货地址 *******************************************************/
	/**
	 * 获取所有地址
	 */
	public Cursor getAddress() {
		// The caller owns the returned cursor. Returns null if the query throws.
		Cursor cs = null;
		try {
			String sql = "select * from my_address";
			cs = sqlhelper.executeQuery(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cs;
	}

	/**
	 * 查询默认的地址
	 */
	public Cursor getDefaultAddress() {
		Cursor cs = null;
		try {
			// remark 1 marks the default. setDefault writes 1 only on the row whose _id equals the
			// chosen id and 0 on all others.
			String sql = "select * from my_address where remark = 1";
			cs = sqlhelper.executeQuery(sql);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cs;
	}

	/**
	 * 插入地址
	 * 
	 * @param table
	 *            表名
	 * @param cv
	 *            对象
	 */
	public void insertAddress(String table, ContentValues cv) {
		try {
			sqlhelper.insert(table, cv);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
	}

	/**
	 * 默认收货地址
	 * 
	 * @param id
	 */
	public void setDefault(String id) {
		// Walks every address and issues one update per row: remark 1 where _id equals id, 0
		// elsewhere. If id matches no row, every address ends with remark 0.
		try {
			Cursor cursor = sqlhelper
					.executeQuery("select * from my_address");
			while (cursor.moveToNext()) {
				HashMap map = new HashMap();
				String _id = cursor.getString(cursor.getColumnIndex("_id"))
						.toString();
				ContentValues cv = new ContentValues();
				if (_id.equals(id)) {
					cv.put("remark", "1");
				} else {
					cv.put("remark", "0");
				}
				sqlhelper.update("my_address", cv, "_id=?",
						new String[] { _id });
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}

	}

	/**
	 * 删除地址，默认地址不删除
	 * 
	 * @return 删除的行数；要删除的是默认地址时返回10
	 */
	public int delAddressRow(String str, String id) {
		// Scans only rows with remark 1. If one of their _id values equals id, it returns 10
		// before any delete. The check always uses _id, even though the delete below uses the
		// column named by str.
		int flag = 0;
		Cursor cursor=null;
		try {
			
			cursor = sqlhelper
					.executeQuery("select * from my_address where remark = 1");
			while (cursor.moveToNext()) {
				HashMap map = new HashMap();
				String _id = cursor.getString(cursor.getColumnIndex("_id"))
						.toString();
				if (_id.equals(id)) {
					return 10;
				}
			}
			// str is concatenated as the column name; flag receives the number of deleted rows.
			flag = sqlhelper.deleteTableDate("my_address", str + "=?",
					new String[] { id });
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			sqlhelper.closeDb();
			cursor.close();
		}
		return flag;
	}

	/***************************************** 城市表操作 *******************************************************/
	/**
	 * 插入城市 表 数据
	 * 
	 * @param cv
	 *            要存的对象
	 */
	public void insertCity(ContentValues cv) {
		try {
			// Passes null as insertDate's column argument and does no duplicate check, so each
			// call adds a row.
			sqlhelper.insertDate("my_city", null, cv);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
	}

	/**
	 * 获取本地所有的城市信息
	 */
	public List getAllCity() {
		// Each entry is one string with cityid and cityname joined by a comma, e.g. cityid 12 and
		// cityname Foo give "12,Foo".
		List list = new ArrayList();
		try {
			String sql = "select * from my_city";
			Cursor cs = sqlhelper.executeQuery(sql);
			while (cs.moveToNext()) {
				String cityid = cs.getString(cs.getColumnIndex("cityid"))
						.toString();
				String cityname = cs.getString(cs.getColumnIndex("cityname"))
						.toString();
				list.add(cityid + "," + cityname);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
		return list;
	}

	/**
	 * 删除所有城市信息
	 */

	public void delAllCity() {
		try {
			// Removes every row of my_city.
			sqlhelper.deleteTableName("my_city");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
	}
	
	
	/**
	 * Removes every row of my_address, including the default.
	 */
	public void delAddress() {
		try {
			sqlhelper.deleteTableName("my_address");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
	}
	
	/**
	 * Removes every row of shoping_car.
	 */
	public void delAllShopingCar() {
		try {
			sqlhelper.deleteTableName("shoping_car");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
	}
	
	
	
	/*********************************************记事相关操作  **********************************************************/
	
	public void insertJihua(ContentValues cv) {
		try {
			// No duplicate check; each call adds a row to jihua.
			sqlhelper.insertDate("jihua", null, cv);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
	}
	
	
	
	
	/**
	 * 按日期查询记事
	 * 
	 * 
	 */
	public List getAllJihua(String time) {
		// Matches mydata exactly against the escaped text and turns each row into a map with
		// eleven string entries. The keys repeat the column names, except _id, which is stored as
		// id. A NULL column makes toString throw; the catch then ends the loop, and the rows
		// gathered so far are returned.
		Cursor cs=null;
		List list = new ArrayList();
		try {
			String sql = "select * from jihua where mydata= '"+escape(time)+"'";
			cs = sqlhelper.executeQuery(sql);
			while (cs.moveToNext()) {
				String id = cs.getString(cs.getColumnIndex("_id"))
						.toString();
				String rizi = cs.getString(cs.getColumnIndex("rizi"))
						.toString();
				String mydata = cs.getString(cs.getColumnIndex("mydata"))
						.toString();
				String yue = cs.getString(cs.getColumnIndex("yue"))
						.toString();
				String mytitle = cs.getString(cs.getColumnIndex("mytitle"))
						.toString();
				String myaddress = cs.getString(cs.getColumnIndex("myaddress"))
						.toString();
				String mymusic = cs.getString(cs.getColumnIndex("mymusic"))
						.toString();
				String memo = cs.getString(cs.getColumnIndex("memo"))
						.toString();
				String mytip = cs.getString(cs.getColumnIndex("mytip"))
						.toString();
				String myclock = cs.getString(cs.getColumnIndex("myclock"))
						.toString();
				String isfinish=cs.getString(cs.getColumnIndex("isfinish")).toString();
				HashMap map=new HashMap();
				map.put("id", id);
				map.put("rizi", rizi);
				map.put("mydata", mydata);
				map.put("yue", yue);
				map.put("mytitle", mytitle);
				map.put("myaddress", myaddress);
				map.put("mymusic", mymusic);
				map.put("memo", memo);
				map.put("mytip", mytip);
				map.put("myclock", myclock);
				map.put("isfinish", isfinish);
				list.add(map);

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cs.close();
			sqlhelper.closeDb();
		}
		return list;
	}
	
	/**
	 * Changes only the columns present in cv, on the row whose _id equals id.
	 */
	public void upjihua(ContentValues cv,String id){
		try {
			sqlhelper.update("jihua", cv, "_id=?", new String[]{id});
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			sqlhelper.closeDb();
		}
	}
	
	/**
	 * Returns the number of rows deleted: 0 if none matched or the delete threw.
	 */
	public int deljihua(String id) {
		int i=0;
		try {
		    i = sqlhelper.deleteTableDate("jihua", "_id=?",
					new String[] { id });
		} catch (Exception e) {
			e.printStackTrace();
		}  finally {
			sqlhelper.closeDb();
		}
		return i;
	}
	
	
	/**
	 * The only synchronized method. It matches rows on mydata as getAllJihua does, but returns
	 * their count through getCount.
	 */
	public synchronized int getJihuaCount(String mydata){
		Cursor cs=null;
		int count=0;
		try {
			String sql = "select * from jihua where mydata= '"+escape(mydata)+"'";
			cs = sqlhelper.executeQuery(sql);
		 count=cs.getCount();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cs.close();
			sqlhelper.closeDb();
		}
		return count;
	}
	
	
	/**
	 * Both bounds are exclusive: with t1 100 and t2 200, myclock values 100 and 200 are left out
	 * and 150 is kept. The longs are concatenated as numbers, so no escaping applies. Each row
	 * becomes the same eleven-key map that getAllJihua builds.
	 */
	public List getJihuaTime(long t1,long t2) {
		Cursor cs=null;
		List list = new ArrayList();
		try {
			String sql = "select * from jihua where myclock > "+t1
					+" and myclock < "+t2;
			cs = sqlhelper.executeQuery(sql);
			while (cs.moveToNext()) {
				String id = cs.getString(cs.getColumnIndex("_id"))
						.toString();
				String rizi = cs.getString(cs.getColumnIndex("rizi"))
						.toString();
				String mydata = cs.getString(cs.getColumnIndex("mydata"))
						.toString();
				String yue = cs.getString(cs.getColumnIndex("yue"))
						.toString();
				String mytitle = cs.getString(cs.getColumnIndex("mytitle"))
						.toString();
				String myaddress = cs.getString(cs.getColumnIndex("myaddress"))
						.toString();
				String mymusic = cs.getString(cs.getColumnIndex("mymusic"))
						.toString();
				String memo = cs.getString(cs.getColumnIndex("memo"))
						.toString();
				String mytip = cs.getString(cs.getColumnIndex("mytip"))
						.toString();
				String myclock = cs.getString(cs.getColumnIndex("myclock"))
						.toString();
				String isfinish=cs.getString(cs.getColumnIndex("isfinish")).toString();
				HashMap map=new HashMap();
				map.put("id", id);
				map.put("rizi", rizi);
				map.put("mydata", mydata);
				map.put("yue", yue);
				map.put("mytitle", mytitle);
				map.put("myaddress", myaddress);
				map.put("mymusic", mymusic);
				map.put("memo", memo);
				map.put("mytip", mytip);
				map.put("myclock", myclock);
				map.put("isfinish", isfinish);
				list.add(map);

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cs.close();
			sqlhelper.closeDb();
		}
		return list;
	}
	
	
	/**
	 * Matches year_m exactly. Each map adds year_m as a twelfth key to the fields that getAllJihua
	 * returns.
	 */
	public List getjihuaMonth(String month) {
		Cursor cs=null;
		List list = new ArrayList();
		try {
			String sql = "select * from jihua where year_m= '"+escape(month)+"'";
			cs = sqlhelper.executeQuery(sql);
			while (cs.moveToNext()) {
				String id = cs.getString(cs.getColumnIndex("_id"))
						.toString();
				String rizi = cs.getString(cs.getColumnIndex("rizi"))
						.toString();
				String mydata = cs.getString(cs.getColumnIndex("mydata"))
						.toString();
				String yue = cs.getString(cs.getColumnIndex("yue"))
						.toString();
				String mytitle = cs.getString(cs.getColumnIndex("mytitle"))
						.toString();
				String myaddress = cs.getString(cs.getColumnIndex("myaddress"))
						.toString();
				String mymusic = cs.getString(cs.getColumnIndex("mymusic"))
						.toString();
				String memo = cs.getString(cs.getColumnIndex("memo"))
						.toString();
				String mytip = cs.getString(cs.getColumnIndex("mytip"))
						.toString();
				String myclock = cs.getString(cs.getColumnIndex("myclock"))
						.toString();
				String isfinish=cs.getString(cs.getColumnIndex("isfinish")).toString();
				String year_m=cs.getString(cs.getColumnIndex("year_m")).toString();
				HashMap map=new HashMap();
				map.put("id", id);
				map.put("rizi", rizi);
				map.put("mydata", mydata);
				map.put("yue", yue);
				map.put("mytitle", mytitle);
				map.put("myaddress", myaddress);
				map.put("mymusic", mymusic);
				map.put("memo", memo);
				map.put("mytip", mytip);
				map.put("myclock", myclock);
				map.put("isfinish", isfinish);
				map.put("year_m", year_m);
				list.add(map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cs.close();
			sqlhelper.closeDb();
		}
		return list;
	}
}
