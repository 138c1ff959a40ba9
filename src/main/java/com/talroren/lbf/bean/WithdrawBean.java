/*
 * Groups a token, a vlidecode and a transAmt as package-visible strings. The accessors store and
 * return them unchanged, and code in the same package can also reach the fields directly.
 */
package com.talroren.lbf.bean;

public class WithdrawBean {
	String token;
	String vlidecode;
	String transAmt;
	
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
