/*
 * Holds four Strings: the customer's name, certificate number, a verification code and a token.
 * Each is stored as set and read back through its own getter. Nothing here checks that the name
 * and number belong together.
 */
package com.talroren.lbf.bean;

public class ForBean {
	private String client_name;//	客户姓名	String
	private String client_paperworknumber;//	证件号码	String
	private String captcha;//	验证码	String
	private String token;//	Token	String

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setClient_name(String client_name) {
		this.client_name = client_name;
	}

	public String getClient_name() {
		return client_name;
	}

	public void setClient_paperworknumber(String client_paperworknumber) {
		this.client_paperworknumber = client_paperworknumber;
	}

	public String getClient_paperworknumber() {
		return client_paperworknumber;
	}

}
