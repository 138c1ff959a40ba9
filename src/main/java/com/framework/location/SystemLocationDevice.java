/*
 * Adapts one named Android location provider into a LocationDevice. doLocation replays the
 * provider's last known fix through onLocationChanged, then registers for updates. Each fix
 * becomes a MyLocation and is dropped if it repeats within two minutes while the manager reports
 * success; otherwise it is pushed to the handler and to AddressAnalysticsManager. Without
 * keepUpdate, the first fix that passes the repeat check removes the registration. Provider
 * callbacks keep isEnable in step.
 */
package com.framework.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import java.util.Date;

public class SystemLocationDevice implements LocationListener,
		LocationDevice
{
	private LocationHandler handler = null;
	private String deviceName = null;
	private boolean isLocating = false;
	/**
	 * Baseline for the repeat check; cleared on disable so the next fix is accepted unchecked.
	 */
	private MyLocation deviceLastLocation = null;
		
	private Integer taskId = 0;
	private boolean keepUpdate = false;
	private boolean isEnable = false;
	
	public SystemLocationDevice(String provicerName, LocationHandler locationHandler)
	{
		this.deviceName = provicerName;
		this.handler = locationHandler;
	}
	
	@Override
	public boolean isEnable() {
		return this.isEnable;
	}
	
	@Override
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
		if(!isEnable) this.deviceLastLocation = null;
	}
	
	@Override
	public String getDeviceName()
	{
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	
	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location != null)
		{
			Date now = new Date(location.getTime());
			
			MyLocation myLocation = new MyLocation();
			myLocation.setTaskId(this.taskId);
			myLocation.setLatitude(location.getLatitude());
			myLocation.setLongitude(location.getLongitude());
			myLocation.setDeviceName(this.deviceName);
			myLocation.setGenerateTime(location.getTime());
			if(this.deviceLastLocation==null) this.deviceLastLocation = myLocation;
			else{
				// Integer division truncates to whole minutes: 119,999 ms gives 1 and counts as a
				// repeat, while 120,000 ms gives 2 and passes.
				Long min = Math.abs((myLocation.getGenerateTime()-this.deviceLastLocation.getGenerateTime())/(1000*60));
				// 定位时间与上次更新不超过2分钟&&状态为LOCATION_SUCCESS 
				if(min<2&&AddressAnalysticsManager.getInstance().getLocationState() == LocationState.LOCATION_SUCCESS ){
					this.handler.showMessage(myLocation.getDeviceName()+" 重复定位，与之前的时间在 "+min+" 分钟之内");
					return ;
				}else{
					this.deviceLastLocation = myLocation;		
					this.handler.showMessage(myLocation.getDeviceName()+" 定位，与之前的时间在 "+min+" 分钟之内");
				}
			}
			// The fix just built keeps the pre-increment id, so the first one carries 0.
			synchronized (this.taskId) {
				this.taskId = this.taskId+1;	
			}
			// A default of -1 in either coordinate disables the override; otherwise only latitude
			// and longitude are replaced, keeping time, device and task id.
			if(this.handler.defaultLatitude!=-1&&this.handler.defaultLongitude!=-1){
				myLocation.setLatitude(handler.defaultLatitude);
				myLocation.setLongitude(handler.defaultLongitude);	
			}
			this.handler.updateLocation(myLocation);
			
			if(!this.keepUpdate) this.handler.getLocationManager().removeUpdates(this);
			// Failures here are printed and swallowed, so they never reach the LocationManager
			// callback.
			try {
				AddressAnalysticsManager.getInstance().receiveTask(this, myLocation);
			} catch (Exception e) {
				e.printStackTrace();
		 }
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		if(provider.equals(this.getDeviceName())) this.isEnable = false;
	}

	@Override
	public void onProviderEnabled(String provider) {
		if(provider.equals(this.getDeviceName())) this.isEnable = true;
		else this.handler.onDeviceStatusChange(provider);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// Only AVAILABLE enables; every other status for this provider disables.
		if(provider.equals(this.getDeviceName())){
			if(status==LocationProvider.AVAILABLE){
				this.isEnable = true;
			}else if(status==LocationProvider.OUT_OF_SERVICE){
				this.isEnable = false;
			}else{
				this.isEnable = false;
			}
		}
	}

	@Override
	public void doLocation() {	
		// GPS asks for at least 120,000 ms and 50 m between updates, other providers 60,000 ms and
		// 100 m.
		if (this.getDeviceName().equals(LocationManager.GPS_PROVIDER)) doLocation(this.deviceName, 2*60*1000, 50);
		else doLocation(this.deviceName, 1*60*1000, 100);

	}
	
	@Override
	public void keepUpdateLocation(boolean keepUpdate) {
		this.keepUpdate = keepUpdate;
		if(keepUpdate){
			if (this.getDeviceName().equals(LocationManager.GPS_PROVIDER)) doLocation(this.deviceName, 2*60*1000, 50);
			else doLocation(this.deviceName, 1*60*1000, 100);		
		} else{
			this.handler.getLocationManager().removeUpdates(this);
		}
	}

	public void doLocation(String deviceName, int minDelay, int minDist)
	{
		// A null last-known fix is ignored by onLocationChanged. If a replayed fix is accepted
		// without keepUpdate, removeUpdates runs before the request below, so the registration
		// still happens.
		Location l = this.handler.getLocationManager().getLastKnownLocation(deviceName);
		this.onLocationChanged(l);
		this.handler.getLocationManager().requestLocationUpdates(deviceName,
				minDelay, minDist, this);
	}

	@Override
	public boolean isKeepUpdateLocation() {
		return this.keepUpdate;
	}
	
	public void setLocating(boolean isLocating)
	{
		this.isLocating = isLocating;
	}

	public boolean isLocating()
	{
		return this.isLocating;
	}

	@Override
	public void destory() {
		this.handler.getLocationManager().removeUpdates(this);
	}
	
}
