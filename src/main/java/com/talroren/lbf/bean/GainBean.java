/*
 * Holds a token, a vlidecode value and an amount, all Strings. The amount stays text, so callers
 * must format it before setting and parse it after reading.
 */
package com.talroren.lbf.bean;

public class GainBean {
	private String token;
	private String vlidecode;
	private String transAmt;// 金额	String

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getVlidecode() {
		return vlidecode;
	}

	public void setVlidecode(String vlidecode) {
		this.vlidecode = vlidecode;
	}

	public String getTransAmt() {
		return transAmt;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

}
