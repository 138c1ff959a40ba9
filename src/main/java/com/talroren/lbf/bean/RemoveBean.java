/*
 * Pairs a pkid with a token, both Strings set and read through plain accessors with no validation.
 */
package com.talroren.lbf.bean;

public class RemoveBean {
	private String pkid;//	Pkid	String
	private String token;//	Token	String

	public String getPkid() {
		return pkid;
	}

	public void setPkid(String pkid) {
		this.pkid = pkid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
