/*
 * Decides whether each incoming location fix should be turned into an address, then resolves it
 * from a local database or in the background. receiveTask passes the fix through a lock into
 * stragey2, which compares it with the static LocationHandler.lastLocation by device name,
 * distance and elapsed minutes, and calls calcLocation only when the fix is worth handling.
 * calcLocation uses a stored row when the database has one, otherwise it starts LocationParseTask,
 * which retries coordinate correction and geocoding, saves the result and moves locationState
 * between -1, 1 and 2. initialHandler must run before getInstance returns anything but null, and
 * every result and status text goes back through the handler.
 */
package com.framework.location;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AddressAnalysticsManager extends Activity
{
    /**
     * Single shared instance; it stays null until initialHandler has been called.
     */
    private static AddressAnalysticsManager instance = null;
    private String curr_location_device = "";
    private DbInstance dbInstance = null;
    /**
     * -1 before any work or after a failed lookup, 1 while a background lookup runs, 2 after a
     * lookup has succeeded.
     */
    private int locationState = -1;
    private LocationHandler handler = null;
    private Map<Integer, List<MyLocation>> taskLocation = new HashMap<Integer, List<MyLocation>>();
    private Integer maxTaskId = Integer.valueOf(0);
    private List<MyLocation> locations = new Vector<MyLocation>();
    /**
     * Distance above which a fix from the same device counts as moved; the status text reports it
     * in metres.
     */
    private int DISTANCE_BORDER = 20;
    private int NETWORK_MOBILESTATION_DISTANCE_BORDER = 1000;
    /**
     * Whole minutes that must pass before a fix from a different device replaces the last one.
     */
    private int TIME_LIMIT = 3;
    private MyLocation lastMobileStationLocation = null;

    private boolean isFirstGpsDoLocation = false;
    private boolean isFirstNetworkDoLocation = false;
    private boolean isFirstMobileStationDoLocation = false;

    private AddressAnalysticsManager(LocationHandler handler)
    {
	this.handler = handler;
        // Requires a handler whose context is already usable, because the database helper is built
        // from it here.
        dbInstance = new DbInstance(handler.getContext(), "local_location_db_2", null, 1);
    }

    public int getLocationState() {
	return locationState;
    }

    public static AddressAnalysticsManager getInstance()
    {
	return instance;
    }

    public static void initialHandler(LocationHandler handler) {
	// Replaces any earlier instance, so the state returns to -1 and the database helper is created
	// again.
	instance = new AddressAnalysticsManager(handler);
    }

    /**
     * The device argument is not consulted; only the location's own device name drives the
     * decision.
     */
    public void receiveTask(LocationDevice device, MyLocation location)
    {
	notifyReceiveTask(location);
    }


    private boolean locationExist(MyLocation location)
    {
	return false;
    }

    private boolean locationExist()
    {
	return false;
    }

    private long calcMin(long m1, long m2)
    {
	// Integer division truncates before abs, so 179999 ms gives 2 minutes and -61000 ms gives 1.
	long min = Math.abs((m1 - m2) / 60000);
	return min;
    }

    private void notifyReceiveTask(MyLocation location)
    {
	// Locking on the locations list makes concurrent calls decide one after another; a background
	// lookup started by calcLocation runs outside this lock.
	synchronized (this.locations) {
	    stragey2(location);
	    return;
	}
    }
    private void calcLocation(MyLocation location) {
	List<MyLocation> location2 = null;
	// A query that throws is treated the same as an empty result, so the fix is resolved online.
	try {
	    location2 = dbInstance.queryLocation(handler.getContext(), location);
	} catch (Exception e) {
	    location2 = null;
	}
	if ((location2 == null) || (location2.size() <= 0)) {
	    new LocationParseTask();
	    // doInBackground reads only the first element of this array.
	    new LocationParseTask().execute(new MyLocation[] { location });
	}
	else {
	    // When several rows match, the first one returned is used and no background task is
	    // started.
	    MyLocation storedLocation = location2.get(0);
	    updateMessage("坐标：" + storedLocation.getLatitude() + ":" + storedLocation.getLongitude() + "已存于本地，直接显示");
	    notifyLocationChange(storedLocation);
	}
    }

    private void stragey2(MyLocation location)
    {
	// Reads the last saved fix that LocationHandler holds statically; null means nothing has been
	// located yet.
	MyLocation lastLocation = LocationHandler.lastLocation;
	if (lastLocation == null) {
	    updateMessage("之前没有任何定位，进行定位");
	    calcLocation(location);
	} else {
	    double dist = LocationUtil.getDistance(lastLocation.getLatitude(), lastLocation.getLongitude(), location
		    .getLatitude(), location.getLongitude());
	    // Whole minutes between the two fixes, truncated in the same way as calcMin.
	    Long min = Long.valueOf(Math.abs((location.getGenerateTime() - lastLocation
		    .getGenerateTime()) / 60000));
	    if (lastLocation.getDeviceName().equals(location.getDeviceName())) {
		// For the same device only movement matters: a fix 25 m from the last one triggers a
		// lookup, one 15 m away does not.
		if (dist > this.DISTANCE_BORDER) {
		    updateMessage(new StringBuilder(String.valueOf(location.getDeviceName())).append("与之前的定位设备相关同,")
			    .append("距离相差：").append(dist).append(" ").append("，进行定位").toString());
		    calcLocation(location);
		} else {
		    updateMessage("与之前的定位设备相关同，但两次距离小于限定距离" + this.DISTANCE_BORDER + " 米 ,不作定位");
		}
		// The stored fix's time moves forward even when the lookup is skipped, so later time
		// checks measure from this newest fix.
		lastLocation.setGenerateTime(location.getGenerateTime());
	    } else if (location.getDeviceName().equals("gps")) {
		// A GPS fix after another device must wait out the limit: 4 minutes later it is resolved,
		// while 3 minutes 59 seconds truncates to 3 and is skipped.
		if (min > this.TIME_LIMIT) {
		    updateMessage("定位设备为" + location.getDeviceName() + ",与之前定位的" + lastLocation.getDeviceName()
			    + "设备，时间相差：" + min + "，进行定位");
		    calcLocation(location);
		} else {
		    updateMessage("定位设备为" + location.getDeviceName() + ",时间距离均不超过限制，不作更新");
		}
	    } else if (location.getDeviceName().equals("mobilestation")) {
		// A base station fix is resolved at once after a network or GPS fix, with no time or
		// distance check.
		if (lastLocation.getDeviceName().equals("network")) {
		    calcLocation(location);
		} else if (lastLocation.getDeviceName().equals("gps")) {
		    calcLocation(location);
		} else {
		    updateMessage("未知设备");
		}
	    } else if (location.getDeviceName().equals("network")) {
		// A network fix after a base station or GPS fix is resolved only once more than TIME_LIMIT
		// whole minutes have passed.
		if (lastLocation.getDeviceName().equals("mobilestation")) {
		    if (min > this.TIME_LIMIT) {
			updateMessage("定位设备为" + location.getDeviceName() + ",与之前定位的" + lastLocation.getDeviceName()
				+ "设备，时间相差：" + min + "，进行定位");
			calcLocation(location);
		    } else {
			updateMessage("定位设备为" + location.getDeviceName() + ",时间距离均不超过限制，不作更新");
		    }
		} else if (lastLocation.getDeviceName().equals("gps")) {
		    if (min > this.TIME_LIMIT) {
			updateMessage("定位设备为" + location.getDeviceName() + ",优先级低之前定位的"
				+ lastLocation.getDeviceName() + "设备，已超过" + min + "分钟，进行定位");
			calcLocation(location);
		    } else {
			updateMessage("定位设备为" + location.getDeviceName() + ",优先级低之前定位的"
				+ lastLocation.getDeviceName() + "设备，在" + this.TIME_LIMIT + "分钟之内，不作更新替换");
		    }
		} else
		    updateMessage("未知设备");
	    } else {
		// Any other device name that differs from the last fix's device is ignored.
		updateMessage("未知设备,不作任何处理");
	    }
	}
    }
    @SuppressWarnings("unused")
    private void stragey(MyLocation location) {
	MyLocation lastLocation = LocationHandler.lastLocation;
	if (lastLocation == null) {
	    updateMessage("之前没有任何定位，进行定位");
	    calcLocation(location);
	} else {
	    LocationUtil.getDistance(lastLocation.getLatitude(), lastLocation.getLongitude(), location
		    .getLatitude(), location.getLongitude());
	    if (lastLocation.getDeviceName().equals(location.getDeviceName()))
            {
	    	updateMessage("与之前的定位设备相关同" + location.getDeviceName() + "，进行定位");
		  calcLocation(location);
	    } else if (location.getDeviceName().equals("gps")) {
		updateMessage("定位设备为GPS,优先级高，进行定位");
		  calcLocation(location);
	    } else if (location.getDeviceName().equals("mobilestation")) {
		long lasttime = location.getGenerateTime() - lastLocation.getGenerateTime();
		if (lastLocation.getDeviceName().equals("network")) {
		    updateMessage("定位设备为基站,优先级高于之前定位的" + lastLocation.getDeviceName() + "设备，进行定位");
		    calcLocation(location);
		} else if (lastLocation.getDeviceName().equals("gps")) {
		    Long min = Long.valueOf(Math.abs(lasttime / 60000L));
		    if (min.longValue() > 5L) {
			updateMessage("定位设备为基站,优先级低之前定位的"
				+ lastLocation.getDeviceName() + "设备，已超过" + min + "分钟，进行定位");
			calcLocation(location);
		    } else {
			updateMessage("定位设备为基站,优先级低之前定位的"
				+ lastLocation.getDeviceName() + "设备，在5分钟之内，不作更新替换");
		    }
		} else {
		    updateMessage("未知设备");
		}
	    } else if (location.getDeviceName().equals("network")) {
		Long min = Long.valueOf(Math.abs((location.getGenerateTime() - lastLocation.getGenerateTime()) / 60000L));
		if (min.longValue() > 5L) {
		    calcLocation(location);
		    updateMessage("定位设备为NETWORK,优先级最低，但之前其他设备已超过" + min + "分钟未更新，进行定位");
		} else {
		    updateMessage("定位设备为NETWORK,优先级低之前定位的"
			    + lastLocation.getDeviceName() + "设备，在5分钟之内，不作更新替换");
		}
	    }
	}
    }
    private void notifyLocationChange(MyLocation location) {
	// Both cached and freshly geocoded results reach the handler through this single call.
	handler.saveLocation(location);
	}
    
    private void updateMessage(String message)
    {
    	handler.updateMessage(message);
    }

    /**
     * Once the state is 2 it stays 2, otherwise any call sets it to the given value.
     */
    public void resetLocationState(int lstate)
    {
	if (this.locationState != 2)
	    this.locationState = lstate;
    }

    /**
     * Runs the online resolution off the calling thread; nothing in this class reads the returned
     * string.
     */
    class LocationParseTask extends AsyncTask<MyLocation, String, String>
    {
	LocationParseTask()
	{
	}

	protected String doInBackground(MyLocation[] params)
	{
	    // Marks the lookup as running, unless an earlier lookup already reached state 2.
	    AddressAnalysticsManager.this.resetLocationState(1);
	    MyLocation location = params[0];
	    updateLocationInformation(location);
	    return "OK";
	}

	// The offset service is not queried, so no corrected coordinates are ever returned.
	public double[] getRealXY(String longitude, String latitude)
	{
	    try 
	    {
		 String url = "http://mapi.ddmap.com/json/realxy.do?x="+longitude+"&y="+latitude;
		 HashMap<String, Object> paramsMap = new HashMap<String, Object>();
	    }
	    catch (Exception localSocketTimeoutException)
	    {
		localSocketTimeoutException.printStackTrace();
	    }
	    return null;
	}

	private void updateLocationInformation(MyLocation mylocation)
	{
	    int failureTimes = 0;
	    double[] xy = null;
	    System.currentTimeMillis();
	    // Tries the correction up to four times with a 2 second sleep after each null result, then
	    // sets state -1 and stops at the fourth failure.
	    while (xy == null) {
			xy = getRealXY(String.valueOf(mylocation.getLongitude()), String.valueOf(mylocation.getLatitude()));
			if (xy != null) {
			    System.currentTimeMillis();
			    break;
			}
			try {
			    Thread.sleep(2000L);
			} catch (Exception localInterruptedException) {
			}
			if (++failureTimes > 3) {
			    AddressAnalysticsManager.this.updateMessage("3次失败，无法获得地址偏移");
			    AddressAnalysticsManager.this.resetLocationState(-1);
			    break;
			}
	    }
	    // The counter is reset so that the geocoding retries below can reuse it.
	    failureTimes = 0;
	    if (xy != null) {
		// Index 0 is read as longitude and index 1 as latitude, in the same order the arguments
		// were passed to getRealXY.
		mylocation.setRealLongitude(xy[0]);
		mylocation.setRealLatitude(xy[1]);
		// Geocoding takes the corrected coordinates as strings, latitude first.
		MyLocation location = LocationUtil.geocodeAddr(new StringBuilder(String.valueOf(mylocation.getRealLatitude())).toString(),
			new StringBuilder(String.valueOf(mylocation.getRealLongitude())).toString());
		// After the first failure it retries once a second and gives up after four retries.
		while (location == null) {
		    updateMessage("从GOOGLE处获得中地址失败");
		    location = LocationUtil.geocodeAddr(new StringBuilder(String.valueOf(mylocation.getRealLatitude())).toString(),
			    new StringBuilder(String.valueOf(mylocation.getRealLongitude())).toString());
		    failureTimes++;
		    try {
			Thread.sleep(1000L);
		    } catch (Exception localInterruptedException1) {
		    }
		    if (failureTimes > 3) {
			location = null;
			break;
		    }
		}
		if (location != null) {
		    mylocation.setCity(location.getCity());
		    mylocation.setDistrict(location.getDistrict());
		    mylocation.setProvince(location.getProvince());
		    // The readable address joins district and street with no separator between them.
		    mylocation.setRealAddress(new StringBuilder(String.valueOf(location.getDistrict())).append(location.getStreet())
			    .toString());
		    mylocation.setStreetNo(location.getStreetNo());
		    mylocation.setStreet(location.getStreet());
		    // The result is delivered before it is cached, and the state becomes 2 only after both
		    // steps.
		    notifyLocationChange(mylocation);
		    AddressAnalysticsManager.this.dbInstance.insert(AddressAnalysticsManager.this.handler.getContext(), mylocation);
		    AddressAnalysticsManager.this.resetLocationState(2);
		} else {
		    // On failure the state goes back to -1 only if no earlier lookup has reached 2.
		    AddressAnalysticsManager.this.resetLocationState(-1);
		    AddressAnalysticsManager.this.updateMessage(new StringBuilder(String.valueOf(mylocation.getDeviceName())).append(" 3次失败无法取具体的地理位置").toString());
		}
	    } else {
		AddressAnalysticsManager.this.resetLocationState(-1);
		AddressAnalysticsManager.this.updateMessage(new StringBuilder(String.valueOf(mylocation.getDeviceName())).append("3次失败无法取得真实坐标").toString());
	    }
	}
    }


}
