/*
 * Device-status and location-change callbacks, plus an execute hook taking a JSON object and
 * returning an HTTP response.
 */
package com.framework.location;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

public interface MyLocationListener {	

	public void onDeviceStatusChange(String deviceName);
	
	public void onLocationChanged(MyLocation location);
	
	public HttpResponse execute(final JSONObject json) throws Exception ;
	
}
