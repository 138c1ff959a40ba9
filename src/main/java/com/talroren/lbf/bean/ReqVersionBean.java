/*
 * Adds a softType string to BaseBean for a version request; the accessors store and return it
 * unchanged.
 */
package com.talroren.lbf.bean;

public class ReqVersionBean extends BaseBean{
	private String softType;

	public String getSoftType() {
		return softType;
	}

	public void setSoftType(String softType) {
		this.softType = softType;
	}
}
