/*
 * Holds the login phone, the new password and the verification code as three Strings. Each is
 * stored unchanged and returned by its getter.
 */
package com.talroren.lbf.bean;

public class CPassBean {
	private String client_phone;//	登录账号	String
	private String new_password;//	新密码	String
	private String captcha;//	验证码	String

	public void setClient_phone(String client_phone) {
		this.client_phone = client_phone;
	}

	public String getClient_phone() {
		return client_phone;
	}

	public void setNew_password(String new_password) {
		this.new_password = new_password;
	}

	public String getNew_password() {
		return new_password;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public String getCaptcha() {
		return captcha;
	}

}
