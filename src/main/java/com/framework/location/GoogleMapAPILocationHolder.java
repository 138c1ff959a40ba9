/*
 * Jackson-mapped holder for a Google geocoding JSON reply: ObjectMapper fills status and results
 * through the setters, then extractMyLocation turns the address components into a MyLocation. main
 * runs the whole path for one fixed coordinate: fetch the reply, strip CRLF pairs, then map it
 * while ignoring unknown JSON properties.
 */
package com.framework.location;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class GoogleMapAPILocationHolder {

	private String status;

	private List<GoogleResultType> results;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<GoogleResultType> getResults() {
		return results;
	}

	public void setResults(List<GoogleResultType> results) {
		this.results = results;
	}

	public static void main(String[] args) throws JsonParseException,
			JsonMappingException, IOException {

		String url = "http://maps.google.com/maps/api/geocode/json?latlng="
				+ "31.16272386,121.4265393"
				+ "&sensor=true"+"&language=zh_CN";
		String result = HttpRequestProxy.doPost(url,
				new HashMap<String, String>(), "UTF-8");
		if (result != null) {
			result = result.replaceAll("\r\n", "");
		}
		System.out.println(result);

		ObjectMapper objectMapper = new ObjectMapper();
		// Turning off FAIL_ON_UNKNOWN_PROPERTIES lets the reply carry fields that have no matching
		// setter without making readValue throw.
		objectMapper.configure(
				DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		GoogleMapAPILocationHolder holder = objectMapper.readValue(result,
				GoogleMapAPILocationHolder.class);

		System.out.println("hi");

	}

	public MyLocation extractMyLocation() {

		// Status is compared with "ok" without regard to case; any other status, including null,
		// makes the method return null.
		if ("ok".equalsIgnoreCase(status)) {
			MyLocation location = new MyLocation();
			// Every result writes into the same MyLocation, so a field set by a later result
			// overwrites the value from an earlier one.
			for (GoogleResultType resultType : results) {
				List<GoogleAddressComponent> components = resultType
						.getAddress_components();
				for (GoogleAddressComponent component : components) {
					// Only the first entry of each component's types chooses the target field,
					// which receives the short_name; a component whose first type is none of the
					// five checked here is ignored.
					if(component.getTypes()[0].equals("sublocality")){
						location.setDistrict(component.getShort_name());
					}else if(component.getTypes()[0].equals("street_number")){
						location.setStreetNo(component.getShort_name());
					}else if(component.getTypes()[0].equals("route")){
						location.setStreet(component.getShort_name());
					}else if(component.getTypes()[0].equals("locality")){
						location.setCity(component.getShort_name());
					}else if(component.getTypes()[0].equals("administrative_area_level_1")){
						location.setProvince(component.getShort_name());
					}
				}
			}
			return location;
		} else {
			return null;
		}

	}

}
