/*
 * Holds the new phone, the verification code and the client id, each a String kept exactly as set
 * and returned by its getter.
 */
package com.talroren.lbf.bean;

public class CpBean {
	private String new_phone;//	新手机号	String
	private String captcha;//	验证码	String
	private String clinet_id;//	客户id	String

	public void setNew_phone(String new_phone) {
		this.new_phone = new_phone;
	}

	public String getNew_phone() {
		return new_phone;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setClinet_id(String clinet_id) {
		this.clinet_id = clinet_id;
	}

	public String getClinet_id() {
		return clinet_id;
	}

}
