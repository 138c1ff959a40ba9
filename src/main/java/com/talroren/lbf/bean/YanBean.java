/*
 * Request on BaseBean with two String fields, plus one int that is kept out of serialization.
 */
package com.talroren.lbf.bean;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * 获取验证码请求：手机号、类型；target 为接口地址的资源 id（不随请求发送）
 */
public class YanBean extends BaseBean {

	private String phone;

	private String type;

	private transient int target;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@JsonIgnore
	public int getTarget() {
		return target;
	}

	public void setTarget(int target) {
		this.target = target;
	}
}
