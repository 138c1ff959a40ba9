/*
 * Request bean for obtaining an SMS code ID, holding a bank card ID, an occupation code and a type
 * string. It only stores these values and defines no allowed codes for any of them.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqXwSmsCodeId extends BaseRequest {

	/** 银行卡编号*/
	private String bankCardId;
	private String occupationCode;
	private String type;

	public ReqXwSmsCodeId(String $token, String $customerID) {
      super($token, $customerID);
    }

	public String getBankCardId() {
		return bankCardId;
	}

	public String getOccupationCode() {
		return occupationCode;
	}

	public String getType() {
		return type;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}

	public void setOccupationCode(String occupationCode) {
		this.occupationCode = occupationCode;
	}

	/**
	 * Accepts any String, including null, for the type.
	 */
	public void setType(String type) {
		this.type = type;
	}
}
