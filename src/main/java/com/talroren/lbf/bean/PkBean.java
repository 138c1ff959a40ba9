/*
 * Pairs a pk_id with a token, both Strings set and read through plain accessors.
 */
package com.talroren.lbf.bean;

public class PkBean {

	private String pk_id;
	private String token;

	public String getToken() {
		return token;
	}

	public String getPk_id() {
		return pk_id;
	}

	public void setPk_id(String pk_id) {
		this.pk_id = pk_id;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
