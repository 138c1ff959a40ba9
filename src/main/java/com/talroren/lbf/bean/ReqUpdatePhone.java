/*
 * Request bean for changing the mobile number, holding a business type code, the customer's mobile
 * number and a verification code.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 修改手机号码
 */

public class ReqUpdatePhone extends BaseRequest {
	/**
	 * 业务类型
	 * 例：02
	 */
	private String busType;
	/**
	 * 用户手机号码
	 */
	private String custMobile;
	/**
	 * 验证码
	 */
	private String validateCode;

	/**
	 * Has no explicit super call, so BaseRequest's no-argument constructor runs and no token or
	 * customer ID is supplied.
	 */
	public ReqUpdatePhone() {
	}

	public String getBusType() {
		return this.busType;
	}

	public String getCustMobile() {
		return this.custMobile;
	}

	public String getValidateCode() {
		return this.validateCode;
	}

	/**
	 * No default is set, so the business type stays null unless a caller sets it.
	 */
	public void setBusType(String busType) {
		this.busType = busType;
	}

	public void setCustMobile(String custMobile) {
		this.custMobile = custMobile;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}


	public ReqUpdatePhone(String $token, String $customerID) {
      super($token, $customerID);
    } 
}
