/*
 * Pairs a token with a newId String; both are set and read through plain accessors.
 */
package com.talroren.lbf.bean;

public class CollectBean {

	private String token;
	private String newId;

	public String getNewId() {
		return newId;
	}

	public void setNewId(String newId) {
		this.newId = newId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
