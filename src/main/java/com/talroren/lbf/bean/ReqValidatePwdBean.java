/*
 * Carries one login password string on top of BaseBean. No encryption happens here: the string is
 * stored and returned exactly as set.
 */
package com.talroren.lbf.bean;

/**
 * @name 校验登录密码Bean
 * @description 封装校验登录密码的bean
 */
public class ReqValidatePwdBean extends BaseBean {

	/**
	 * 加密后的密码
	 */
	private String custLoginPsw;

	public String getCustLoginPsw() {
		return custLoginPsw;
	}

	public void setCustLoginPsw(String custLoginPsw) {
		this.custLoginPsw = custLoginPsw;
	}
}
