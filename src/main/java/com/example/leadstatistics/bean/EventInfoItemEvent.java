/*
 * Holds the event part of an EventInfoItem, on top of whatever BaseBean provides: an eventId,
 * eventAct, eventName and an optional EventBrowseComment. It adds only getters, setters and
 * constructors.
 */
package com.example.leadstatistics.bean;

import com.talroren.library.bean.base.BaseBean;

public class EventInfoItemEvent extends BaseBean {
private EventBrowseComment comment;

    private String eventId = null;

	private String eventAct = null;

	private String eventName = null;

	public EventInfoItemEvent() {
	}

	public EventBrowseComment getComment() {
		return comment;
	}

	public String getEventAct() {
		return eventAct;
	}

	public String getEventId() {
		return eventId;
	}

	public String getEventName() {
		return eventName;
	}

	public void setComment(EventBrowseComment comment) {
		this.comment = comment;
	}

	public void setEventAct(String eventAct) {
		this.eventAct = eventAct;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}


	/**
	 * Sets only eventId; eventAct, eventName and comment stay null until their setters run.
	 */
	public EventInfoItemEvent(String eventId) {
		this.eventId = eventId;
	}

	
	
	
}
