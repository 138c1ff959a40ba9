/*
 * Keeps a registry of location devices as a list plus a set of their names; the set answers
 * existence checks and the list holds the device objects. updateDevice, setDeviceList and
 * disableAllDevice are synchronized and change both collections together, so the set mirrors the
 * names in the list.
 */
package com.framework.location;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceManager {

	/*
	 * 设备列表
	 */
	public List<LocationDevice> deviceList = new ArrayList<LocationDevice>();

	public Set<String> deviceSet = new HashSet<String>();
	
	/**
	 * A new name is appended to both collections. For a known name, only the enable flag is copied
	 * onto every listed device with that name, and the passed object itself is not stored.
	 */
	public synchronized void updateDevice(LocationDevice device) {
		//Set变化时List一起改变
		if (!isDeviceExist(device.getDeviceName())) {
			deviceList.add(device);
			deviceSet.add(device.getDeviceName());
		}else{
			//设备已经存在，只更改其属性
			for(LocationDevice ld:deviceList) {
				if(ld.getDeviceName().equals(device.getDeviceName())) {
					ld.setEnable(device.isEnable());
				}
			}
		}
	}

	/**
	 * 获取所有定位设备，包括禁用的设备
	 */
	public List<LocationDevice> getDeviceList() {
		// Returns the live list rather than a copy, so changes the caller makes to it do not reach
		// deviceSet.
		return deviceList;
	}

	public synchronized void setDeviceList(List<LocationDevice> deviceList) {
		// Replacing the list rebuilds deviceSet from it, so list and set stay paired.
		this.deviceList = deviceList;
		deviceSet.clear();
		for (LocationDevice ld : deviceList) {
			deviceSet.add(ld.getDeviceName());
		}
	}

	public boolean isDeviceExist(String deviceName) {
		return deviceSet.contains(deviceName);
	}

	// 将设备从可用列表中移除
	public synchronized void disableAllDevice() {
		// Flags are cleared before the collections are emptied, so any caller still holding these
		// device objects sees them disabled.
		for(int i=0;i<deviceList.size();i++){
			deviceList.get(i).setEnable(false);
		}
		deviceList.clear();
		deviceSet.clear();
	}

}
