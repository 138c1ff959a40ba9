/*
 * Request bean carrying a bank card ID and the trade password, with token and customer ID handed
 * to BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqUnbundBankCardBean extends BaseRequest {
	/**
	 * 银行卡id
	 */
	private String bankCardId;
	/**
	 * 交易密码
	 */
	private String tradePwd;

	/**
	 * The no-argument form passes null, not empty strings, for token and customer ID to
	 * BaseRequest.
	 */
	public ReqUnbundBankCardBean() {
	   super(null, null);
	}

	public String getBankCardId() {
	   return this.bankCardId;
	}

	public String getTradePwd() {
	   return this.tradePwd;
	}

	public void setBankCardId(String bankCardId) {
	   this.bankCardId = bankCardId;
	}

	public void setTradePwd(String tradePwd) {
	   this.tradePwd = tradePwd;
	}


	public ReqUnbundBankCardBean(String $token, String $customerID) {
      super($token, $customerID);
    } 
}
