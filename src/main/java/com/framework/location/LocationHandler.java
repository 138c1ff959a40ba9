/*
 * Collects location fixes from one of two sources, checks and stores them, and passes them to
 * registered listeners through this Handler's message queue. Fixes come in through
 * onLocationChanged or the cell/Wi-Fi manager built in startLocation2 and go to updateLocation.
 * That method persists the fix with saveLocation, resolves the city address and id, and posts an
 * UPDATE_LOCATION message. handleMessage later rebuilds a MyLocation from each Bundle on the
 * handler's thread and notifies listeners for four actions. One shared instance is kept in a
 * static field, and several static fields hold the latest fix and city for other code to read.
 */
package com.framework.location;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.talroren.lbf.application.ZApplication;
import com.framework.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

/**
 * 定位系统上下文管理器
 */
public class LocationHandler extends Handler implements MyLocationListener{
	/**
	 * Not final: the two-argument constructor overwrites it, so the new preference name applies
	 * process-wide from then on.
	 */
	public static String SHAREDPREFERENCDSNAME="ddmap";
	/**
	 * Keys used by saveLocation. The X names store longitude and the Y names latitude, each saved
	 * as text.
	 */
	public static final String HASLOCATIONNAME="hasLocation";
	public static final String LOCALADDRNAME="localaddrname";
	public static final String REALXNAME="realX";
	public static final String REALYNAME="realY";
	public static final String CHINAXNAME="chinax";
	public static final String CHINAYNAME="chinay";
	private Context mthis=null;
	private LocationManager locationManager=null;
	private TelephonyManager telephoneManager=null;
	private WifiManager wifiManager=null;
 
	private MyLocation lastKnownLocation  = null;
	/**
	 * Set by updateLocation for every fix that passes its range check; static so it can be read
	 * without the instance.
	 */
	public static MyLocation lastLocation = null;
	private OnTimeOutListener timeoutListener=null;
	private OnGetCityNoListener onGetCityNoListener=null;
	/**
	 * Singleton created by the instance methods; transResponse routes its parsed address through
	 * it.
	 */
	private static LocationHandler handler=null;
	private DeviceManager deviceManager;//设备管理器,管理使用的设备，初始化使用的设备以及停止设备的功能
	private SharedPreferences prefrence;
	/**
	 * The timeout listener fires only while both this and lastKnownLocation are null.
	 */
	public static MyLocation staticLastKnowLocation  = null;//最后进行定位的临时变量的地理位置
	public static String primaryKey="";
	/**
	 * Zero and -1 both mean unknown in setLocalMap and setCityIdToDb.
	 */
	public static int locationcityid;
	public static String locationcityAddr;
	/**
	 * When true, dealCount never stops location; set by doLocation2.
	 */
	private boolean isNoStop=false;
	private boolean isNoAddrInLocation2;
	private boolean isKeepupLoationUntilLocated=false;//是否保持每次都进行定位，直到第一次定位成功
	private boolean isNotifyAddressChange=true;//在地址发生变化的时候通知所有的接口
	/**
	 * A null value means no UPDATE_LOCATION has been handled yet. handleMessage uses this to fire
	 * the first-location listener once, and refreshLocation resets it.
	 */
	private MyLocation lastOriginalLocation=null;//获取到的最初的地理位置，这个时候可能只有经纬度，而没有location.address,location.address可能为null
	private boolean needLog=false;		//是否需要在状态模式产生log信息
	private Monitor outputMonitor=null;
	private OnFirstGetLocationListener firstGetLocationListener=null;//获取到第一个获取到的地理位置的通知监听器
	private OnGetLocationListener getLocationListener=null;
	private OnGetRealAddressListener getRealAddressListener=null;
	private OnMessageReceiveListener messageReceiveListener=null;
	private AddressAnalysticsManager manager=null;
	private Application commonApplication=null;
	private String LOG_PATH_SDCARD_DIR ;
	public double defaultLatitude=-1;
	public double defaultLongitude=-1;
	/**
	 * Receives each UPDATE_REAL_LOCATION result with a non-blank address, but only while a
	 * real-address listener is set.
	 */
	private LocationCache locationCache=new LocationCache();
	/**
	 * Gates the city lookup in updateLocation; setKeepUpdateLocation also pushes changes to each
	 * device.
	 */
	private boolean keepUpdateLocation=true;
	/**
	 * Set true by doLocation and doLocation2, and false again by destory.
	 */
	public boolean islocation = false;//是否正在定位
	
	/**
	 * Leaves every field at its declared default, so deviceManager and prefrence stay null on an
	 * instance built this way.
	 */
	private LocationHandler()
	{
		
	}
	
	/**
	 * setLocalMap delivers its background city lookup back to the UI thread only when this is an
	 * Activity.
	 */
	public Context activity;
	
	
	public Context getActivity() {
		return activity;
	}




	public void setActivity(Context activity) {
		this.activity = activity;
	}




	/**
	 * 构造函数，用于初始化系统定位管理器
	 * @param context
	 */
	public LocationHandler(Context context)
	{
		mthis=context;
		deviceManager=new DeviceManager();
		locationManager = (LocationManager) mthis.getSystemService(Context.LOCATION_SERVICE);
		// Must be assigned before getPrimaryKey runs below, because that method reads this field
		// rather than the context.
		telephoneManager= (TelephonyManager)mthis.getSystemService(Context.TELEPHONY_SERVICE);
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		AddressAnalysticsManager.initialHandler(this);
		prefrence=context.getSharedPreferences(SHAREDPREFERENCDSNAME,Context.MODE_PRIVATE);
		primaryKey = getPrimaryKey(context);
		LOG_PATH_SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"location_log";
		// Called only for its side effect: the stored first-run flag becomes false and the
		// returned value is discarded.
		isFirstRun(mthis);
	}
	
	
	/**
	 * 获取单例对象的时候，根据对应的存储偏好获取数据
	 * @param context
	 * @param shareName
	 */
	private LocationHandler(Context context,String  shareName)
	{
		// Unlike the public constructor, this one leaves primaryKey, the log directory and the
		// first-run flag untouched.
		mthis=context;
		deviceManager=new DeviceManager();
		locationManager = (LocationManager) mthis.getSystemService(Context.LOCATION_SERVICE);
		telephoneManager= (TelephonyManager)mthis.getSystemService(Context.TELEPHONY_SERVICE);
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		AddressAnalysticsManager.initialHandler(this);
		// Must run before getSharedPreferences so the handle opens the requested file.
		SHAREDPREFERENCDSNAME = shareName;
		prefrence=context.getSharedPreferences(SHAREDPREFERENCDSNAME,Context.MODE_PRIVATE);
	}
	
	/**
	 * Resets the device set and disables all devices, then starts the Baidu client (first system).
	 */
	private void updateDevice()
	{
		deviceManager.deviceSet.clear();
		deviceManager.disableAllDevice();
		startLocation1();
	}
	
	/**
	 * Same reset as updateDevice, but starts the cell/Wi-Fi system instead.
	 */
	private void updateDevice2()
	{
		deviceManager.deviceSet.clear();
		deviceManager.disableAllDevice();
		startLocation2();
	}
	
	public void updateLocation(MyLocation location)
	{
		Message msg=new Message();
		Bundle b=new Bundle();
		b.putString("action", "UPDATE_LOCATION");
		// Accepts only coordinates strictly between 0 and 1000. For example, 31.2/121.5 passes,
		// while 0/0 or any negative (southern or western) value is dropped silently with no
		// message posted.
		if(location != null && location.getLatitude() > 0
				&& location.getLongitude() > 0
				&& location.getLatitude()<1000
				&& location.getLongitude()<1000){
			// A task id of -99 switches to the second location system instead of storing the fix.
			if(location.getTaskId()==-99)
			{
				startLocation2();
			}else{
				lastLocation = location;
				double lat = lastLocation.getLatitude();//纬度
				double lon = lastLocation.getLongitude();//经度
				Util.log("baidu:" + lat + "," + lon);
						
						try {
							// Runs first so lastKnownLocation and the preferences are updated even
							// if a later step throws.
							saveLocation(location);
							//获取修改前的原始地址
							String originalAddr=lastLocation.getRealAddress();
							// Returns the stored city address when the original is null or the
							// literal text "null"; otherwise it stores and returns it. cityAddr
							// therefore always equals locationcityAddr here.
							String cityAddr = getAddrFromDb(
									originalAddr, lon, lat);
							if (cityAddr != null) {
								// Skipped, along with the get-location listener, while no address
								// has ever been known.
								lastLocation.setRealAddress(locationcityAddr);
								b.putString("realAddress", locationcityAddr);
								Util.log("baidu:" + "realAddress:" + cityAddr);
								if (getLocationListener != null) {
									getLocationListener.onGetLocation(location);
								}
							}
							if(keepUpdateLocation)
							{
								setLocalMap(lastLocation.getLatitude(), lastLocation
										.getLongitude(), locationcityAddr);
							}else{
								Util.log("keepUpdateLocation为false");
							}
							// Reached only when every earlier step succeeds; an exception above
							// skips posting entirely.
							b.putDouble("latitude", lat);
							b.putDouble("longitude", lon);
							b.putInt("taskId", location.getTaskId());
							b.putString("deviceName", location.getDeviceName());
							msg.setData(b);
							// Posts to this Handler's looper, so handleMessage runs later on that
							// thread, not inside this call.
							sendMessage(msg);
						} catch (Exception e) {
							e.printStackTrace();
						}
				
			}
		}

	}
	
	
	/**
	 * Counts resolved city ids. dealCount stops after every second one: 1, then 2, which resets to
	 * 0 and calls destory.
	 */
	private int locationCount = 0;
	private void dealCount() {
		if(!isNoStop)
		{
			locationCount++;
			Util.log("baidu-locationCount:" + locationCount);
			if (locationCount == 2) {
				locationCount=0;
				Util.log("baidu-locationCount:" + "停止定位");
				this.destory();
			}
		}
	}
	
	/**
	 * Written by the background thread in setLocalMap, so reads from other threads may see null or
	 * an older value.
	 */
	String cityInfo[];
	/**
	 * 根据经纬度找到最近点的cityid
	 * @param latitude 纬度
	 * @param longitude 经度
	 * @param addr 原始地址
	 */
	public void setLocalMap(final double latitude, final double longitude,final String addr) {
		cityInfo=null;
		// A known city id is reused without a lookup, but it is saved and counted only when the
		// coordinates fall inside the same 0 to 1000 range.
		if(locationcityid!=0&&locationcityid!=-1)
		{
			if(latitude>0&&longitude>0&&latitude<1000&&longitude<1000)
			{
				Util.writePreferencesInt(mthis, "localcityid", locationcityid);
				if (onGetCityNoListener != null) {
					onGetCityNoListener.onGetCityNo(locationcityid);
				}
				dealCount();
			}
		}else{
			Util.log("---------CityManager.getCityByCoord---------");
			// The coordinate lookup runs off the calling thread, and its result reaches setCityId
			// only through the Activity's UI thread.
			new Thread(){
				public void run(){
					cityInfo = CityManager.getCityByCoord(mthis, latitude, longitude);
					if (activity instanceof Activity) 
					{
						Activity at=(Activity)activity;
						at.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								setCityId(latitude, longitude, addr, cityInfo);
							}
						});
					}
				}
			}.start();
		}	
		// Runs immediately, so cityInfo is usually still null here because the lookup thread may
		// not have finished.
		setCityId(latitude, longitude, addr,cityInfo);
	}


	private void setCityId(double latitude, double longitude, String addr,
			String[] cityInfo) {
	}
	
	private void startLocation1() {
		
		
		// The Baidu client starts only when the context is an Activity. mLocClient is created
		// here on first use.
		if(mthis instanceof Activity)
		{
			Activity mm = (Activity)mthis;
			if(mLocClient == null)
				mLocClient = new LocationClient(mm.getApplicationContext());
				
			// start is called on every invocation, including when the client already exists.
			mLocClient.start();
		}
	}


	private void startLocation2() {
		System.out.println("使用第二套定位系统");
		CellInfoManager cellManager=new CellInfoManager(mthis);
		WifiInfoManager wifiManager=new WifiInfoManager(mthis);
		// Fresh cell and Wi-Fi managers are created on each call; the callback copies coordinates
		// into lat2/lon2 for later use by transResponse.
		CellLocationManager locationManager=new CellLocationManager(mthis,
				cellManager,wifiManager)
		{

			@Override
			public void onLocationChanged() {
				lat2 = latitude();
				lon2 = longitude();
				// The address is null, so updateLocation falls back to the stored
				// locationcityAddr.
				MyLocation my = new MyLocation(lat2, lon2, null);
				updateLocation(my);
			}
		};
		locationManager.start();
	}

	private void transResponse(HttpResponse resp) {
		// Any status other than 200 is ignored with no callback.
		if (resp.getStatusLine().getStatusCode() != 200) {
			return;
		}
		HttpEntity entity = resp.getEntity();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(entity
					.getContent()));
			String result = br.readLine();
			// Lines are joined without separators before parsing; a missing "location" key throws
			// and is caught below.
			StringBuffer sb = new StringBuffer();
			while (result != null) {
				sb.append(result);
				result = br.readLine();
			}
			JSONObject obj = new JSONObject(sb.toString());
			JSONObject lca = obj.getJSONObject("location");
			if ((lca.has("address")) == true) {
				JSONObject address = lca.getJSONObject("address");
				if (address != null) {
					// Parts are concatenated with no separator: region "A", street "B" and number
					// "1" give "AB1".
					StringBuffer add = new StringBuffer();
					if (address.has("region")) {
						add.append(address.getString("region"));
					}
					if (address.has("street")) {
						add.append(address.getString("street"));
					}
					if (address.has("street_number")) {
						add.append(address.getString("street_number"));
					}

					// Pairs the parsed address with the coordinates of the most recent cell/Wi-Fi
					// fix.
					MyLocation my = new MyLocation(lat2, lon2, add.toString());
					handler.updateLocation(my);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public boolean isKeepupLoationUntilLocated() {
		return isKeepupLoationUntilLocated;
	}
	public void setOnGetCityNoListener(OnGetCityNoListener listener) {
		this.onGetCityNoListener = listener;
	}

	/**
	 * 是否保持每次都进行定位，直到第一次定位成功
	 * @param isKeepupLoationUntilLocated
	 */
	public void setKeepupLoationUntilLocated(boolean isKeepupLoationUntilLocated) {
		this.isKeepupLoationUntilLocated = isKeepupLoationUntilLocated;
	}


	public boolean isNotifyAddressChange() {
		return isNotifyAddressChange;
	}


	public void setNotifyAddressChange(boolean isNotifyAddressChange) {
		this.isNotifyAddressChange = isNotifyAddressChange;
	}


	public OnTimeOutListener getTimeoutListener() {
		return timeoutListener;
	}


	public boolean isNeedLog() {
		return needLog;
	}


	public void setNeedLog(boolean needLog) {
		this.needLog = needLog;
	}
	
	public void logCont(String contestion){
		Util.log(contestion);
	}


	public Application getCommonApplication() {
		if(commonApplication==null)
		{
			// Lazily falls back to the application singleton when no Application was set.
			commonApplication=ZApplication.getInstance();
		}
		return commonApplication;
	}


	public void setCommonApplication(Application commonApplication) {
		this.commonApplication = commonApplication;
	}


	public MyLocation getLastOriginalLocation() {
		return lastOriginalLocation;
	}


	public void setLastOriginalLocation(MyLocation lastOriginalLocation) {
		this.lastOriginalLocation = lastOriginalLocation;
	}


	public Context getContext() {
		return mthis;
	}


	public void setContext(Context context) {
		this.mthis = context;
	}


	public static LocationHandler instance(Context context)
	{
		// The first call wins; later calls ignore their context and do not update mthis.
		if(handler==null)
		{
			
			handler=new LocationHandler(context);
		}
		return handler;
	}
	
	/**
	 * 获取单例对象，获取SharedPreference 的名称
	 * @param context
	 * @param sharename
	 * @return
	 */
	public static LocationHandler instance(Context context,String sharename)
	{
		if(handler==null)
		{
			
			handler=new LocationHandler(context,sharename);
		}
		// Unlike the one-argument form, the context is replaced on every call. If the instance
		// already exists, sharename is ignored.
		handler.setContext(context);
		return handler;
	}
	
	public void setSharePrefrenceName(String name){
		
	}
	
	public void setDefalutLatitude(double _defaultLatitude){
		this.defaultLatitude = _defaultLatitude;
	}
	public void setDefaultLongitude(double _defaultLongitude){
		this.defaultLongitude = _defaultLongitude;
	}


	public Monitor getOutputMonitor() {
		return outputMonitor;
	}


	public void setOutputMonitor(Monitor outputMonitor) {
		this.outputMonitor = outputMonitor;
	}


	/**
	 * 
	 * 功能说明  刷新地理位置
	 * 
	 * @param keepupLocation   每次定位的时候，是否主动通知客户端有位置更新
	 */
	public void refreshLocation(boolean keepupLocation)
	{
		// Clearing both locations makes the next UPDATE_LOCATION count as the first one again.
		setLastLocation(null);
		setLastOriginalLocation(null);
		doLocation();
		// Applied after the devices have been started, so they receive the new flag through
		// setKeepUpdateLocation.
		setKeepUpdateLocation(keepupLocation);
	}


	
	public String getPrimaryKey(Context mac) {
		String priKey = "";
		try {
			// Tries device id, then SIM serial, then Wi-Fi MAC. The first test uses <=2 and the
			// later ones <2, so a 2-character device id falls through, but a 2-character SIM
			// serial is kept.
			priKey = telephoneManager.getDeviceId();
			if (priKey== null || priKey.length() <= 2) {
				priKey = telephoneManager.getSimSerialNumber();
			}
			if (priKey == null || priKey.length() < 2) {
				WifiManager wifiMag = (WifiManager) mac
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiMag.getConnectionInfo();
				priKey = wifiInfo.getMacAddress();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (priKey == null || priKey.length() < 2) {
			// Last resort is the current time in milliseconds, so the key can differ from run to
			// run.
			priKey = System.currentTimeMillis() + "";
		}
		return priKey;
	}

	public WifiManager getWifiManager() {
		return wifiManager;
	}


	public void setWifiManager(WifiManager wifiManager) {
		this.wifiManager = wifiManager;
	}


	public void setKeepUpdateLocation(boolean keepUpdateLocation) {
		// Only a real change is applied and pushed to the devices; setting the same value again
		// does nothing.
		if(this.keepUpdateLocation != keepUpdateLocation)
		{
			this.keepUpdateLocation = keepUpdateLocation;
			List<LocationDevice> deviceList = deviceManager.getDeviceList();
			for(LocationDevice locationDevice:deviceList)
			{
				locationDevice.keepUpdateLocation(keepUpdateLocation);
			}
		}
	}

	private LocationClient mLocClient;

	
	/**
	 * Latest coordinates from the cell/Wi-Fi callback, read by transResponse.
	 */
	double lat2;
	double lon2;

	/**
	 * 启动定位设备并进行定位
	 */
	public  void doLocation()
	{
		// Restarts the first system, then asks each device in the manager's list to locate and
		// reports it as available.
		islocation = true;
		
		updateDevice();
		List<LocationDevice> ld = deviceManager.getDeviceList();
		for(LocationDevice locationDevice:ld)
		{
				locationDevice.doLocation();
				this.showMessage(locationDevice.getDeviceName() + "目前可用");
		}
		
		
	}
	
	/**
	 * 进行联网定位
	 * @param isNoStop 是否持续定位而不自动停止
	 * @param isNoAddrInLocation2 在第二套定位系统里,没有地址信息
	 */
	public  void doLocation2(boolean isNoStop,boolean isNoAddrInLocation2)
	{
		// Stored before restarting so dealCount and the second system see the new values.
		this.isNoStop=isNoStop;
		this.isNoAddrInLocation2 = isNoAddrInLocation2;
		
		islocation = true;
		
		updateDevice2();
		
		List<LocationDevice> ld = deviceManager.getDeviceList();
		for(LocationDevice locationDevice:ld)
		{
				locationDevice.doLocation();
				this.showMessage(locationDevice.getDeviceName() + "目前可用");
		}
		
		
	}
	
	
	public void showMessage(String message)
	{	
		// Logging and the monitor are independent; either, both or neither may receive the
		// message.
		if(needLog)
		{
			logCont(message);
		}
		if(outputMonitor!=null)
		{
			outputMonitor.showMessage(message);
		}
	}


	@Override
	public HttpResponse execute(JSONObject jsonParams) throws Exception {
		HttpClient httpClient = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 20000);
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 20000);
		HttpPost post = new HttpPost("http://74.125.71.147/loc/json");
		StringEntity se = new StringEntity(jsonParams.toString());
		post.setEntity(se);
		HttpResponse res = httpClient.execute(post);
		return res;
	}
	
	public void setOnMessageReceiveListener(OnMessageReceiveListener nMessageReceiveListener)
	{
		this.messageReceiveListener = nMessageReceiveListener;
	}
	
	public void setOnFirstGetLocationListener(OnFirstGetLocationListener onFirstGetLocationListener)
	{
		this.firstGetLocationListener = onFirstGetLocationListener;
	}
	
	public void setOnGetLocationListener(OnGetLocationListener onGetLocationListener)
	{
		this.getLocationListener = onGetLocationListener;
	}	
	
	public void setOnGetRealAddressListener(OnGetRealAddressListener onGetRealAddressListener)
	{
		this.getRealAddressListener = onGetRealAddressListener;
	}
	public int getLocalCityNo()
	{
		// Returns -1 when no city id has been stored in this preference file.
		return prefrence.getInt("localcityid", -1);
	}
	
	
	
	@Override
	public void handleMessage(Message msg) {
		String action=msg.getData().getString("action");
		if(action.equals("UPDATE_LOCATION"))
		{
			double latitude=msg.getData().getDouble("latitude");
			double longitude=msg.getData().getDouble("longitude");
			int taskId=msg.getData().getInt("taskId");
			String deviceName=msg.getData().getString("deviceName");
			String realAddress=msg.getData().getString("realAddress");
			this.showMessage("GET LOCATION: " + deviceName + ":" + latitude + ":" + longitude);
			MyLocation location=new MyLocation();
			location.setTaskId(taskId);
			location.setLatitude(latitude);
			location.setLongitude(longitude);
			location.setDeviceName(deviceName);
			location.setRealAddress(realAddress);
			// Computed before the overwrite so the first-location listener fires only once per
			// reset.
			boolean firstGet = getLastOriginalLocation() == null;
			setLastOriginalLocation(location);
			if(firstGet && firstGetLocationListener!=null)
			{
				firstGetLocationListener.onGetLocation(location);
			}
			
		}else if(action.equals("UPDATE_REAL_LOCATION")){
			MyLocation location = new MyLocation();
			String addressName = msg.getData().getString("addressName");
			String deviceName = msg.getData().getString("deviceName");
			String city = msg.getData().getString("city");
			String province = msg.getData().getString("province");
			String district = msg.getData().getString("district");
			String street = msg.getData().getString("street");
			String realAddress = msg.getData().getString("realAddress");
			String streetNo = msg.getData().getString("streetNo");
			// Coordinates arrive as text produced by string concatenation in saveLocation and are
			// parsed back below.
			String realLongitude = msg.getData().getString("reallongitude");
			String realLatitude = msg.getData().getString("reallatitude");
			long generatetime = msg.getData().getLong("generatetime");
			
			this.showMessage("UPDATE_REAL_LOCATION: " + deviceName + ":" + realLatitude+":" +realLongitude+":"+city);
			try {
				location.setRealAddress(addressName);
				location.setDeviceName(deviceName);
				location.setLatitude(msg.getData().getDouble("latitude"));
				location.setLongitude(msg.getData().getDouble("longitude"));
				location.setTaskId(msg.getData().getInt("taskId"));
				location.setCity(city);
				location.setProvince(province);
				location.setDistrict(district);
				// Overrides the addressName set a few lines above.
				location.setRealAddress(realAddress);
				location.setRealLongitude(Double.parseDouble(realLongitude));
				location.setRealLatitude(Double.parseDouble(realLatitude));
				location.setStreetNo(streetNo);
				location.setGenerateTime(generatetime);
				setLastLocation(location);
			} catch (Exception e) {
				this.showMessage("ERROR:"+e.getMessage());
				e.printStackTrace();
            }
			
			
			// Listeners hear only about non-blank addresses. Caching needs a listener, and
			// notifying also needs isNotifyAddressChange.
			if(location.getRealAddress()!=null&&!location.getRealAddress().trim().equals(""))
			{
				if(getRealAddressListener!=null)
				{
					locationCache.cacheLocation(location);
					if(this.isNotifyAddressChange)
					{
						getRealAddressListener.onGetRealAddress(location);
					}
				}
			}else{
				if(location!=null)
				{
					location.toString();
				}
			}
		}else if(action.equals("GET_MESSAGE")){
			
			String message =msg.getData().getString("message");
			this.showMessage(message);
			if(messageReceiveListener!=null)
			{
				messageReceiveListener.onMessageReceive(message);
			}
			
		}else if(action.equals("NOTIFY_TIMEOUT")){        //通知设备超时
			if(getTimeoutListener() != null)   
			{
				// The timeout is reported only when no location has been recorded in either field.
				if (lastKnownLocation == null && staticLastKnowLocation == null)
				{
					getTimeoutListener().onTimeOut();
				}
			}
		}
	}


	private int getCityNoByLonLang(MyLocation location) {
		return 0;
	}
	
	public LocationManager getLocationManager() {
		return locationManager;
	}


	public void setLocationManager(LocationManager locationManager) {
		this.locationManager = locationManager;
	}


	@Override
	public void onLocationChanged(MyLocation location) {
		updateLocation(location);
	}


	private String getAddrFromDb(String addr,double lon,double lat)
	{
		if(addr==null||"null".equals(addr))
		{
			return locationcityAddr;
		}
		return locationcityAddr=addr;
	}
	
	/**
	 * Ignores 0 and -1; any other id is stored statically. The current address is returned
	 * unchanged.
	 */
	private String setCityIdToDb(int cityid,String addr,double lon,double lat)
	{
		if(cityid==0||cityid==-1)
		{
			return locationcityAddr;
		}
		locationcityid=cityid;
		return locationcityAddr;
	}
	
	
	
	
	
	public void setLastLocation(MyLocation lastKnownLocation) {
		// A null argument clears both fields. Otherwise the first value is kept by reference, and
		// later values copy only latitude and longitude into it, leaving its other fields as they
		// were.
		if(lastKnownLocation==null)
		{
			this.lastKnownLocation=null;
			staticLastKnowLocation=null;
		}else{
			if(this.lastKnownLocation==null)
			{
				this.lastKnownLocation=lastKnownLocation;
			}else{
				this.lastKnownLocation.setLatitude(lastKnownLocation.getLatitude());
				this.lastKnownLocation.setLongitude(lastKnownLocation.getLongitude());
			}
			if(staticLastKnowLocation==null)
			{
				staticLastKnowLocation = lastKnownLocation;
			}else{
				staticLastKnowLocation.setLatitude(lastKnownLocation.getLatitude());
				staticLastKnowLocation.setLongitude(lastKnownLocation.getLongitude());
			}
		}
	}

	public boolean isFirstRun(Context mthis) {
		// Returns true only on the first call for this preference key, because false is written
		// immediately after.
		boolean f = Util.readPreferencesBoolean(mthis, "isCreatLocationFirstRun2", true);
		Util.writePreferences(mthis, "isCreatLocationFirstRun2", false);
		return f;
	}

	/**
	 * Synchronized so concurrent fixes do not interleave their preference writes. A null argument
	 * does nothing.
	 */
	public synchronized void saveLocation(MyLocation obj) {
		Message msg=new Message();
		Bundle b=new Bundle();
		b.putString("action", "UPDATE_REAL_LOCATION");
		if(obj!=null)
		{
			b.putDouble("latitude", obj.getLatitude());
			b.putDouble("longitude", obj.getLongitude());
			b.putInt("taskId", obj.getTaskId());
			b.putString("deviceName",obj.getDeviceName());
			
			b.putString("city",obj.getCity());
			b.putString("province",obj.getProvince());
			b.putString("district",obj.getDistrict());
			b.putString("street",obj.getStreet());
			b.putString("streetNo",obj.getStreetNo());
			b.putString("reallongitude",obj.getRealLongitude()+"");
			b.putString("reallatitude",obj.getRealLatitude()+"");
			b.putString("realAddress", obj.getRealAddress());
			// Unlike setLastLocation, both fields are replaced by the same object rather than
			// copied into.
			lastKnownLocation=obj;
			
			staticLastKnowLocation = obj;
			
			try {
				SharedPreferences.Editor localeditor = prefrence.edit();
				localeditor.putString(LOCALADDRNAME, obj.getRealAddress());
				localeditor.putString(REALXNAME, obj.getLongitude() + "");
				localeditor.putString(REALYNAME, obj.getLatitude() + "");
				localeditor.putString(CHINAXNAME, obj.getRealLongitude() + "");
				localeditor.putString(CHINAYNAME, obj.getRealLatitude() + "");
				localeditor.putBoolean(HASLOCATIONNAME, true);
				// commit writes synchronously; a failure is only printed, and the in-memory fields
				// above stay updated.
				localeditor.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private Map<Integer, String> cityMap=null;
	
	
	public void setCityMap(Map<Integer, String> cityMap) {
		this.cityMap = cityMap;
	}


	/**
	 * Returns the first key whose city name is a prefix of str, in the map's iteration order. If
	 * no map is set or nothing matches, it falls back to CityManager.getCityNo.
	 */
	public Integer getMapID(String str)
	{
		if (cityMap!= null)
		{
			Set<Integer> set = cityMap.keySet();
			for (Iterator iterator = set.iterator(); iterator.hasNext();) 
			{
				Integer ite = (Integer) iterator.next();
				String iteStr = cityMap.get(ite);
				Log.e("lc_debug",iteStr+"与"+str+" 比较");
				if (str.startsWith(iteStr))
				{
					return ite;
				}
			}
		}else {
			return CityManager.getCityNo(str, mthis);
		}
		return CityManager.getCityNo(str, mthis);
	}
	
	public void updateMessage(String message)
	{
		Message msg=new Message();
		Bundle b=new Bundle();
		b.putString("action", "GET_MESSAGE");
		// A null message is dropped without posting anything.
		if(message!=null)
		{
			b.putString("message", message);
			msg.setData(b);
			sendMessage(msg);
		}
	}

	
	public TelephonyManager getTelephoneManager() {
		return telephoneManager;
	}

	public void setTelephoneManager(TelephonyManager telephoneManager) {
		this.telephoneManager = telephoneManager;
	}



	@Override
	public void onDeviceStatusChange(String deviceStatus) {
		// Any status change restarts the first system, even if the second system was active.
		updateDevice();
	}

	
	public String getConfigString(int rid)
	{
		return mthis.getResources().getString(rid);
	}
	
	//销毁定位系统
	public void destory(){
		// Clears the flag and the device set, stops the Baidu client if one was created, and
		// destroys every listed device; dealCount calls this to stop automatically.
		islocation = false;
		deviceManager.deviceSet.clear();
		if(mLocClient != null)
			mLocClient.stop();
		List<LocationDevice> deviceList = deviceManager.getDeviceList();
		for(LocationDevice locationDevice:deviceList)
		{
			locationDevice.destory();
		}
	}
}
