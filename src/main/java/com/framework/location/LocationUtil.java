/*
 * Coordinate helpers: pulling a latitude/longitude pair out of a text blob, reverse geocoding
 * through the Google Maps geocode endpoint into a MyLocation, and a flat-plane distance between
 * two points.
 */
package com.framework.location;

import java.util.HashMap;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class LocationUtil {
	/**
	 * Expects text like "latitude":39.9,"longitude":116.4, with a comma after the longitude value;
	 * +10 skips latitude": and -2 drops the ," before longitude, +11 skips longitude":. Returns
	 * [longitude, latitude], or null when either key is absent.
	 */
	public double[] getLatLng(String strGPS) {
		double[] latlng = null;

		int nStart = strGPS.indexOf("latitude");
		int nEnd = strGPS.indexOf("longitude");

		if (nStart != -1 && nEnd != -1) {
			String sLatitude = strGPS.substring(nStart + 10, nEnd - 2);

			nStart = nEnd;
			nEnd = strGPS.indexOf(",", nStart);

			String sLongitude = strGPS.substring(nStart + 11, nEnd);

			latlng = new double[2];
			latlng[0] = Double.valueOf(sLongitude).doubleValue();
			latlng[1] = Double.valueOf(sLatitude).doubleValue();
		}

		return latlng;
	}


	public static MyLocation geocodeAddr(String latitude, String longitude) {
		String url = "https://maps.google.com/maps/api/geocode/json?latlng=%s,%s&sensor=true&language=zh_CN";
		String request_url = String.format(url, latitude, longitude);
		
		MyLocation l = null;
		// Any failure, including a null response or unparsable JSON, is printed and leaves the
		// result null.
		try {
			HttpRequestProxy proxy = new HttpRequestProxy();
			String jsonData = proxy.doPost(request_url, new HashMap<String, String>(), "UTF-8");
			
			if(jsonData!=null) {
				jsonData = jsonData.replaceAll("\r\n","");
			} 
			
			ObjectMapper mapper = new ObjectMapper();
			  mapper.configure(
	                  DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			   
			GoogleMapAPILocationHolder holder = mapper.readValue(jsonData, GoogleMapAPILocationHolder.class);
			 l = holder.extractMyLocation();
			 
		} catch(Exception e){
			e.printStackTrace();
		}
		return l;
	}

	public static double getDistance(double lat_f,double lng_f,double lat_t,double lng_t) {
		double jl_wd = 111712.69150641056;//1°纬度对应的距离
		double jl_jd = 102834.74258026089;//1°经度对应的距离
		
		double distance = 0;
		
		// Uses one fixed length per longitude degree whatever the latitude. Example: 0.01° in each
		// axis gives 1117.13 and 1028.35, so sqrt ≈ 1518.4 metres.
		double x_len = Math.abs((lat_f-lat_t)*jl_wd);
		double y_len = Math.abs((lng_f-lng_t)*jl_jd);
		
		distance = Math.sqrt(x_len*x_len+y_len*y_len);
		return distance;
	}
}
