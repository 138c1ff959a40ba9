/*
 * Declares what a location source offers: teardown, a call to request a fix, and enabled, locating
 * and continuous-update flags with setters.
 */
package com.framework.location;

public interface LocationDevice{

	public void destory();
	
	public boolean isKeepUpdateLocation();
	
	public void keepUpdateLocation(boolean keepUpdateLocation);
	
	public void doLocation();
	
	public boolean isEnable();
	
	public void setEnable( boolean isEnable);
	
	public boolean isLocating();
	
	public void setLocating(boolean isLocating);
	
	public String getDeviceName();
	
}
