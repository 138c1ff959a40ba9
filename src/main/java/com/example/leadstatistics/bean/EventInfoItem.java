/*
 * Describes one item in an EventInfo list: a network type, an opeAct value, a custTime, a
 * free-form string map of attributes, and optional EventInfoItemBrowse and EventInfoItemEvent
 * parts, all null until set.
 */
package com.example.leadstatistics.bean;

import java.util.HashMap;

public class EventInfoItem {
	private String networkType = null;
	private String opeAct = null;
	private String custTime = null;
	/**
	 * The attribute map is stored and returned by reference, so changes a caller makes to it after
	 * setAttributes show up here.
	 */
	private HashMap<String, String> attributes = null;
	private EventInfoItemBrowse browse = null;
	private EventInfoItemEvent event = null;

	/**
	 * browse_pagename is independent of browse.getPageName(); setting one does not update the
	 * other.
	 */
	private String browse_pagename = null;

	public HashMap<String, String> getAttributes() {
		return attributes;
	}

	public EventInfoItemBrowse getBrowse() {
		return browse;
	}

	public String getBrowse_pagename() {
		return browse_pagename;
	}

	public String getCustTime() {
		return custTime;
	}

	public EventInfoItemEvent getEvent() {
		return event;
	}

	public String getNetworkType() {
		return networkType;
	}

	public String getOpeAct() {
		return opeAct;
	}

	public void setAttributes(HashMap<String, String> attributes) {
		this.attributes = attributes;
	}

	public void setBrowse(EventInfoItemBrowse browse) {
		this.browse = browse;
	}

	public void setBrowse_pagename(String browse_pagename) {
		this.browse_pagename = browse_pagename;
	}

	public void setCustTime(String custTime) {
		this.custTime = custTime;
	}

	public void setEvent(EventInfoItemEvent event) {
		this.event = event;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public void setOpeAct(String opeAct) {
		this.opeAct = opeAct;
	}
}
