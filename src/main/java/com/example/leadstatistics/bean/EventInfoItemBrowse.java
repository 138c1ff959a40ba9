/*
 * Holds the browse part of an EventInfoItem: a page name, a type and an optional
 * EventBrowseComment, filled by the setters or by the two-argument constructor.
 */
package com.example.leadstatistics.bean;

public class EventInfoItemBrowse {
	private String pageName = null;
	private String type = null;
	private EventBrowseComment comment;

	public EventInfoItemBrowse() {
	}

	public EventBrowseComment getComment() {
		return comment;
	}

	public String getPageName() {
		return pageName;
	}

	public String getType() {
		return type;
	}

	public void setComment(EventBrowseComment comment) {
		this.comment = comment;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Sets only pageName and type; comment stays null until setComment is called.
	 */
	public EventInfoItemBrowse(String pageName, String type) {
		this.pageName = pageName;
		this.type = type;
	}

}
