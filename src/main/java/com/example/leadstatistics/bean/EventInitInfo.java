/*
 * Holds five String values (custId, deviceuuid, firstInstallId, requestChannel and sessionId) with
 * plain getters and setters and no defaults, so each reads null until set.
 */
package com.example.leadstatistics.bean;

public class EventInitInfo {
	private String custId;
	private String deviceuuid;
	private String firstInstallId;
	/**
	 * requestChannel has no matching field in the other beans here, which use channelId or
	 * subchannel, and nothing copies values between the classes.
	 */
	private String requestChannel;
	private String sessionId;
	public String getCustId() {
		return custId;
	}
	public String getDeviceuuid() {
		return deviceuuid;
	}
	public String getFirstInstallId() {
		return firstInstallId;
	}
	public String getRequestChannel() {
		return requestChannel;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public void setDeviceuuid(String deviceuuid) {
		this.deviceuuid = deviceuuid;
	}
	public void setFirstInstallId(String firstInstallId) {
		this.firstInstallId = firstInstallId;
	}
	public void setRequestChannel(String requestChannel) {
		this.requestChannel = requestChannel;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
