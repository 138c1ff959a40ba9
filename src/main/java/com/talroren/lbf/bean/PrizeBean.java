/*
 * Stores a token and a prize_id through public setters. Both getters are private, so only this
 * class can read the values.
 */
package com.talroren.lbf.bean;

public class PrizeBean {

	private String token;
	private String prize_id;

	public void setToken(String token) {
		this.token = token;
	}

	private String getToken() {
		return token;
	}

	public void setPrize_id(String prize_id) {
		this.prize_id = prize_id;
	}

	private String getPrize_id() {
		return prize_id;
	}

}
