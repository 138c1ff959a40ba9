/*
 * Holds the login account phone and the password as two Strings, set and read back unchanged
 * through plain accessors.
 */
package com.talroren.lbf.bean;

public class LoginBean {

	private String client_phone;//	登录账号	String
	private String password;//	登录密码

	public void setClient_phone(String client_phone) {
		this.client_phone = client_phone;
	}

	public String getClient_phone() {
		return client_phone;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

}
