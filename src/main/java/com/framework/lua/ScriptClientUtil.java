/*
 * Runs the bundled Lua scripts. Each doParser call reads json.lua and lead.lua from the app
 * assets, loads both into a new Lua state, and calls the global Lua function doParser with a fixed
 * first argument plus the action and the JSON params. It returns that function's string result.
 */
package com.framework.lua;

import com.fffff.util.SDCardHelper;
import com.talroren.lbf.application.ZApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import org.keplerproject.luajava.LuaObject;
import org.keplerproject.luajava.LuaState;
import org.keplerproject.luajava.LuaStateFactory;

public class ScriptClientUtil {


	

	private static byte[] InputStreamToByte(InputStream is) throws IOException
	{
		ByteArrayOutputStream  bytestream = new ByteArrayOutputStream ();    

		int ch;    

		while ((ch=is.read())!=-1) {    

			bytestream.write(ch);    

			} 
		byte imgdata[] =bytestream.toByteArray();    

		
		bytestream.close();    
		return imgdata;
	}
	
	 /**
	  * Returns "" on any failure, which BaseAPI's JSON parse then rejects.
	  */
	 public static String doParser(String action,String params){
			LuaState L= null;
			 String rs = "";
			 try{
			 InputStream abpath = ZApplication.getInstance().getAssets().open("json.lua");  
			 InputStream abpath2 = ZApplication.getInstance().getAssets().open("lead.lua");  
			 String luaJSON = SDCardHelper.readAllText(abpath);
			 String luaScript = SDCardHelper.readAllText(abpath2);
			 saveLog(params);
			 //初始化Lua
			 L = LuaStateFactory.newLuaState();
			 L.openLibs();		 		 
			 
			 // Both scripts run in the same state before doParser is looked up, so doParser must
			 // exist as a global once they have run.
			 L.LdoString(luaJSON);
			 L.LdoString(luaScript);
			 L.getField(LuaState.LUA_GLOBALSINDEX, "doParser");
			 L.pushString("android_ark");
			 L.pushString(action);
			 L.pushString(params);
			 // The call takes three arguments and returns one result, which is stored as the
			 // global tempResult and read back as a Java string.
			 L.call(3, 1);
			 L.setField(LuaState.LUA_GLOBALSINDEX, "tempResult"); 
			 LuaObject obj = L.getLuaObject("tempResult");
			 rs = obj.getString();
			 }
			 catch(Exception e){
				 e.printStackTrace();
			 }
			 finally{
				 // If opening assets fails before the state is created, L is null here and there
				 // is nothing to close.
				 if (L != null) L.close();
			 }
			 return rs;
	        
	 }
	 
	 private static void saveLog(String log){
			try{
				Calendar ca = Calendar.getInstance();
				String fileName = PubFun.formatDate(ca, "yyyyMMddHHmmssssss");
			}
			catch(Exception e){
				e.printStackTrace();
			}


		}
	 
}
