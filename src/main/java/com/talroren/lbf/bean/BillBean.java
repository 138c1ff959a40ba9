/*
 * Pairs a token with a transtype value, each a String written and read through plain accessors.
 */
package com.talroren.lbf.bean;

public class BillBean {

	private String token;
	private String transtype;

	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getTranstype() {
		return transtype;
	}
	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

}
