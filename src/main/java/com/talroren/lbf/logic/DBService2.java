/*
 * Reads and writes shopping cart, address, city list and jihua plan tables through one lazily
 * created instance that shares the same SqlQueryHelper. Writes insert ContentValues, run a raw
 * insert statement, or update and delete rows where one column equals a key. Reads either build
 * lists of string maps or hand back an open Cursor. searchRepeat counts matching rows and serves
 * as the duplicate guard before inserts. Almost every method calls closeDb when it finishes; the
 * Cursor-returning readers leave the cursor and the database open for the caller. No lock is
 * shared with DBService, and only getJihuaCount is synchronized.
 */
package com.talroren.lbf.logic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.sqlite.SqlQueryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBService2
{
	/**
	 * Created by the first getinstance call together with the helper; Contexts passed on later
	 * calls are ignored.
	 */
	private static DBService2 db;
	private static SqlQueryHelper sqlhelper;

	public static DBService2 getinstance(Context context)
	{
		if (db == null)
		{
			db = new DBService2();
			sqlhelper = SqlQueryHelper.getinstance(context);
		}
		return db;
	}

	private DBService2()
	{
	}

	// 转义单引号，避免拼接SQL时被注入
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/*
	 * 存储到数据库
	 */
	public void insertDB(String tabName, String RowName, String RowValue,
			String InsertString)
	{
		// InsertString runs only when all three names are non-empty, it is longer than three
		// characters, and no row has RowName equal to RowValue; a string of length 3 is skipped.
		if (tabName.length() > 0 && RowName.length() > 0 && RowValue.length() > 0
				&& InsertString.length() > 3)
		{
			int count = searchRepeat(tabName, RowName, RowValue);
			if (count < 1)
			{
				sqlhelper.execute(InsertString);
			}
		}
		sqlhelper.closeDb();
	}

	/**
	 * 查询是否有重复的数据
	 * 
	 * @param tabName
	 *            表名
	 * @param RowName
	 *            列名
	 * @param RowValue
	 *            列值
	 * @return
	 */
	public int searchRepeat(String tabName, String RowName, String RowValue)
	{
		int num = 0;
		// Only RowValue is quoted and escaped. The result is 0 when nothing matches, and the
		// database is closed before returning.
		String sql = "select count(*) from " + tabName + " where " + RowName
				+ "='" + escapeSql(RowValue) + "'";
		Cursor cs = sqlhelper.executeQuery(sql);
		if (cs.moveToNext())
		{
			num = cs.getInt(0);
		}
		cs.close();
		sqlhelper.closeDb();
		return num;
	}

	/*
	 * 插入购物车数据
	 */
	public int insertDBShopingCar(String tabName, String RowName, ContentValues cv,String RowValue)
	{
		int count;
		try
		{
			// An empty tabName or RowName skips everything, and the method still returns 1.
			if (tabName.length() > 0 && RowName.length() > 0 )
			{
				count = searchRepeat(tabName, RowName, RowValue);
				if (count < 1)
				{
					sqlhelper.insertDate(tabName, RowName, cv);
				}else if(count==1){
					String key = cv.get("typeid").toString();
					int pcount = Integer.valueOf(cv.get("pcount").toString());
					// This reads shoping_car by typeid whatever tabName is; if several rows match,
					// the last pcount read is used.
					String sql="select pcount from shoping_car where typeid='"+escapeSql(key)+"'";
					
					Cursor cs = sqlhelper.executeQuery(sql);
					int num=0;
					while(cs.moveToNext()){
		                HashMap map = new HashMap();
		                String mycount = cs.getString(cs.getColumnIndex("pcount")).toString();
		                num=Integer.valueOf(mycount);
					}
					pcount=pcount+num;
					cv.put("pcount", pcount+"");
					// The update matches RowName against cv's typeid rather than RowValue, and it
					// writes every field in cv, not only pcount.
					sqlhelper.update(tabName, cv, RowName + "=?", new String[] { key });
					return 1;
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			// Returns 0 only when an exception was caught; every other path returns 1.
			return 0;
		} finally
		{
			sqlhelper.closeDb();
		}
		return 1;
	}
	
	/**
	 * 删除购物车里的某一项
	 */
	public int delShopingCarRow(String tabName,String RowName, String key)
	{
		int flag = 0;
		try
		{

			// Returns the helper's result for rows where RowName equals key, or 0 when the delete
			// throws.
			flag = sqlhelper.deleteTableDate(tabName,RowName + "=?",
					new String[] { key });
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
		return flag;
	}

	/**
	 * 读取购物车
	 * 
	 * @return
	 */
	public Cursor getShopingCar()
	{
		// The cursor is returned still open and the database is not closed here; the caller reads
		// and closes it. Returns null if the query throws.
		Cursor cs =null;
		try
		{
			String sql = "select * from shoping_car";

			cs = sqlhelper.executeQuery(sql);

		} catch (Exception e)
		{
			e.printStackTrace();
		} 
		return cs;
	}
	/**
	 * 获取购物车商品数量
	 * @return
	 */
	public int getShopingCarCOunt()
	{

		Cursor cs = null;
		int count = 0;
		try
		{
			String sql = "select * from shoping_car";

			cs = sqlhelper.executeQuery(sql);
			// This is the number of cart rows, not the sum of their pcount values.
			count = cs.getCount();
			
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally {
			cs.close();
			sqlhelper.closeDb();
		}
		
		return count;
	}

	/**
	 * 读取收货地址表
	 * 
	 * @return
	 */
	public Cursor getAddress()
	{
		// Like getShopingCar, this hands an open cursor to the caller, or null on failure.
		Cursor cs = null;
		try
		{
			String sql = "select * from my_address";

			cs = sqlhelper.executeQuery(sql);

		} catch (Exception e)
		{
			e.printStackTrace();
		} 
		return cs;
	}
	/**
	 * 读取默认发货地址
	 * 
	 * @return
	 */
	public Cursor getDefaultAddress()
	{
		Cursor cs = null;
		try
		{
			// The default is the row whose remark is 1, which is the value setDefault writes.
			String sql = "select * from my_address where remark = 1";

			cs = sqlhelper.executeQuery(sql);

		} catch (Exception e)
		{
			e.printStackTrace();
		} 
		return cs;
	}

	/**
	 * 插入地址表
	 */
	public void insertAddress(String tableName,ContentValues cv)
	{
		try
		{
			
			// A plain insert with no duplicate check, unlike insertDB.
			sqlhelper.insert(tableName, cv);
			
			
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
	}

	/**
	 * 设置默认地址
	 * 
	 * @param key
	 */
	public void setDefault(String key )
	{
		try
		{
			// Rewrites remark on every address: 1 for the row whose _id equals key and 0 for all
			// others, so at most one row is default afterwards. A key that matches no row clears
			// every default. Each update runs while the cursor is still being walked.
			Cursor cursor = sqlhelper.executeQuery("select * from my_address");
			while(cursor.moveToNext()){
			    HashMap map = new HashMap();
			    String id = cursor.getString(cursor.getColumnIndex("_id")).toString();
			    ContentValues cv=new ContentValues();  
		        if(id.equals(key)){
		             cv.put("remark", "1");  
		        }else{
		        	cv.put("remark", "0"); 
		        }
		        sqlhelper.update("my_address", cv, "_id=?", new String[] { id }); 
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
	}


	/**
	 * 删除地址表里的某一项，删除的是默认地址时返回10
	 */
	public int delAddressRow(String RowName, String key)
	{
		int flag = 0;
        Cursor cursor=null;
		try {
			//判断是否删除的是默认地址  
			//先查询有没有默认地址
			cursor=sqlhelper.executeQuery("select * from my_address where remark = 1");
			while(cursor.moveToNext()){
				HashMap map = new HashMap();
				String remark=cursor.getString(cursor.getColumnIndex("_id")).toString();
				if(remark.equals(key))
					return 10;
			}
			flag = sqlhelper.deleteTableDate("my_address", RowName + "=?",
					new String[] { key });
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
			cursor.close();
		}
		return flag;

	}
	/**
	 * 插入地区选择表
	 */
	public void insertCity(ContentValues cv)
	{
		try
		{
			sqlhelper.insertDate("my_city", null, cv);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
	}
	/**
	 * 读取地区选择
	 * 
	 * @return
	 */
	public List getAllCity()
	{
		List listCity = new ArrayList();
		try
		{
			String sql = "select * from my_city";

			Cursor cs = sqlhelper.executeQuery(sql);
			while(cs.moveToNext()){
				
                String cityid = cs.getString(cs.getColumnIndex("cityid")).toString();
                String cityname = cs.getString(cs.getColumnIndex("cityname")).toString();
                
                // Each entry is "cityid,cityname"; for example, id 12 with name A gives "12,A".
                String name = cityid + "," + cityname;
                
                listCity.add(name);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
		return listCity;
	}
	
	/**
	 * 删除地区选择的表数据
	 */
	public void delAllCity()
	{
		try
		{
			// Empties my_city; insertCity then adds one row per call.
			sqlhelper.deleteTableName("my_city");
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
	}
	
	
	/**
	 * 删除地址表的表数据
	 */
	public void delAddress()
	{
		try
		{
			// Empties my_address, including any default row.
			sqlhelper.deleteTableName("my_address");
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
	}
	/**
	 * 删除购物车的表数据
	 */
	public void delAllShopingCar()
	{
		try
		{
			sqlhelper.deleteTableName("shoping_car");
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
		
	}
	
	
	
	/**
	 * 计划插入
	 * @param cv
	 */
	public void insertJihua(ContentValues cv)
	{
		try
		{
			sqlhelper.insertDate("jihua", null, cv);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			sqlhelper.closeDb();
		}
	}
	
	
	
    /**
     * 根据日期选出所有计划
     * @param time
     * @return
     */
    public List getAllJihua(String time)
    {
        List listJihua = new ArrayList();
        Cursor cs =null;
        try
        {
            // Matches mydata exactly, so passing the same string to getJihuaCount counts the same
            // rows.
            String sql = "select * from jihua where mydata= '"+escapeSql(time)+"'";

            cs = sqlhelper.executeQuery(sql);
            while(cs.moveToNext()){
                String id = cs.getString(cs.getColumnIndex("_id")).toString();
                String rizi = cs.getString(cs.getColumnIndex("rizi")).toString();
                String mydata = cs.getString(cs.getColumnIndex("mydata")).toString();
                String yue = cs.getString(cs.getColumnIndex("yue")).toString();
                String mytitle = cs.getString(cs.getColumnIndex("mytitle")).toString();
                String myaddress = cs.getString(cs.getColumnIndex("myaddress")).toString();
                String mymusic = cs.getString(cs.getColumnIndex("mymusic")).toString();
                String memo = cs.getString(cs.getColumnIndex("memo")).toString();
                String mytip = cs.getString(cs.getColumnIndex("mytip")).toString();
                String myclock = cs.getString(cs.getColumnIndex("myclock")).toString();
                String isfinish = cs.getString(cs.getColumnIndex("isfinish")).toString();
                HashMap map = new HashMap();
                // _id is exposed under the key id, and upjihua and deljihua take that value as
                // their key.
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
                listJihua.add(map);
            }
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        finally {
            cs.close();
            sqlhelper.closeDb();
        }
        
        return listJihua;
    }
	
	/**
	 * 更新计划
	 */
	public void upjihua(ContentValues cv,String key)
    {
        try
        {
            // Changes only the fields present in cv, on the row whose _id equals key.
            sqlhelper.update("jihua", cv, "_id=?", new String[] { key });
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            sqlhelper.closeDb();
        }
    }
	
	
	/**
	 * 删除一条计划
	 * @param key
	 */
	public int deljihua(String key)
    {
		int flag=0;
        try
        {

            // Returns the helper's result for deleting the row whose _id is key, or 0 when the
            // delete throws.
            flag = sqlhelper.deleteTableDate("jihua","_id=?",
                    new String[] { key });
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            sqlhelper.closeDb();
        }
        return flag;
    }
	
	
	/**
	 * 查询数据库中的一共有多少计划
	 * @param time
	 * @return
	 */
	public synchronized int getJihuaCount(String time)
    {

        Cursor cs = null;
        int count = 0;
        try
        {
            // Same filter as getAllJihua, but only the row count is kept.
            String sql = "select * from jihua where mydata= '"+escapeSql(time)+"'";

            cs = sqlhelper.executeQuery(sql);
            count = cs.getCount();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally {
            cs.close();
            sqlhelper.closeDb();
        }
        
        return count;
    }
	
	/**
	 * 选择出开始时间到结束时间内的所有计划
	 * */
	public List getJihuaTime(long starttime,long endtime)
    {
        Cursor cs = null;
        List list = new ArrayList();
        try
        {
            // Both bounds are exclusive, so rows whose myclock equals starttime or endtime are
            // left out. The numbers go into the SQL unquoted.
            String sql = "select * from jihua where myclock > "+starttime+" and myclock < "+endtime;

            cs = sqlhelper.executeQuery(sql);
            while(cs.moveToNext()){
                String id = cs.getString(cs.getColumnIndex("_id")).toString();
                String rizi = cs.getString(cs.getColumnIndex("rizi")).toString();
                String mydata = cs.getString(cs.getColumnIndex("mydata")).toString();
                String yue = cs.getString(cs.getColumnIndex("yue")).toString();
                String mytitle = cs.getString(cs.getColumnIndex("mytitle")).toString();
                String myaddress = cs.getString(cs.getColumnIndex("myaddress")).toString();
                String mymusic = cs.getString(cs.getColumnIndex("mymusic")).toString();
                String memo = cs.getString(cs.getColumnIndex("memo")).toString();
                String mytip = cs.getString(cs.getColumnIndex("mytip")).toString();
                String myclock = cs.getString(cs.getColumnIndex("myclock")).toString();
                String isfinish = cs.getString(cs.getColumnIndex("isfinish")).toString();
                HashMap map = new HashMap();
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

        } catch (Exception e)
        {
            e.printStackTrace();
        } finally {
            cs.close();
            sqlhelper.closeDb();
        }
        return list;
    }
	
	/**
	 * 获取单月份计划
	 */
	public List getjihuaMonth(String month){
	    Cursor cs = null;
        List list = new ArrayList();
        try
        {
            // year_m must match exactly. These maps also carry year_m, unlike those from
            // getAllJihua and getJihuaTime.
            String sql = "select * from jihua where year_m= '"+escapeSql(month)+"'";

            cs = sqlhelper.executeQuery(sql);
            while(cs.moveToNext()){
                String id = cs.getString(cs.getColumnIndex("_id")).toString();
                String rizi = cs.getString(cs.getColumnIndex("rizi")).toString();
                String mydata = cs.getString(cs.getColumnIndex("mydata")).toString();
                String yue = cs.getString(cs.getColumnIndex("yue")).toString();
                String mytitle = cs.getString(cs.getColumnIndex("mytitle")).toString();
                String myaddress = cs.getString(cs.getColumnIndex("myaddress")).toString();
                String mymusic = cs.getString(cs.getColumnIndex("mymusic")).toString();
                String memo = cs.getString(cs.getColumnIndex("memo")).toString();
                String mytip = cs.getString(cs.getColumnIndex("mytip")).toString();
                String myclock = cs.getString(cs.getColumnIndex("myclock")).toString();
                String isfinish = cs.getString(cs.getColumnIndex("isfinish")).toString();
                String year_m = cs.getString(cs.getColumnIndex("year_m")).toString();
                HashMap map = new HashMap();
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

        } catch (Exception e)
        {
            e.printStackTrace();
        } finally {
            cs.close();
            sqlhelper.closeDb();
        }
        return list;
	}
	
}
