/*
 * Pairs a product id with a day value, both plain Strings with accessors.
 */
package com.talroren.lbf.bean;

public class CharBean {
	private String pk_id;//	产品id	String
	private String day;//	时间	String

	public void setPk_id(String pk_id) {
		this.pk_id = pk_id;
	}

	public String getPk_id() {
		return pk_id;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getDay() {
		return day;
	}

}
