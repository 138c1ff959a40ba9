/*
 * Groups a token with bank region and province codes as plain strings. It extends no base class,
 * so it carries only these three fields, each stored and returned unchanged.
 */
package com.talroren.lbf.bean;

public class SaveBean {
	private String token;
	private String bankregioncode;
	private String bankprovincecode;

	public String getBankprovincecode() {
		return bankprovincecode;
	}

	public void setBankprovincecode(String bankprovincecode) {
		this.bankprovincecode = bankprovincecode;
	}

	public String getBankregioncode() {
		return bankregioncode;
	}

	public void setBankregioncode(String bankregioncode) {
		this.bankregioncode = bankregioncode;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}


}
