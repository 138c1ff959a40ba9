/*
 * Request bean for opening an account in the Xw flow, combining a card table ID, the bank card
 * number, an SMS code with its code ID, and an occupation code. The only constructor takes a token
 * and customer ID for BaseRequest, and the setters fill the rest with no checks.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqXwOpenAccountBean extends BaseRequest {

	/**新网免密支付表id*/
	private String bankCardId;
	/**银行卡号*/
	private String bankCardNo;
	/**验证码*/
	private String msgCode;
	/**验证码id*/
	private String msgCodeId;
	/**职业编码*/
	private String occupationCode;

	public ReqXwOpenAccountBean(String $token, String $customerID) {
      super($token, $customerID);
    }

	public String getBankCardId() {
		return bankCardId;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public String getMsgCodeId() {
		return msgCodeId;
	}

	public String getOccupationCode() {
		return occupationCode;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	/**
	 * The code and its ID are separate fields, so a caller must set both; this class does not link
	 * or compare them.
	 */
	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	public void setMsgCodeId(String msgCodeId) {
		this.msgCodeId = msgCodeId;
	}

	/**
	 * The occupation code is stored as any String, including null, with no list of allowed values
	 * here.
	 */
	public void setOccupationCode(String occupationCode) {
		this.occupationCode = occupationCode;
	}
}
