/*
 * Extends BaseBean with one phone number field and its accessors.
 */
package com.talroren.lbf.bean;

public class Bank extends BaseBean {

	String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	
}
