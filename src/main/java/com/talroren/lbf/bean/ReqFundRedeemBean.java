/*
 * Holds the fields of a fund redemption submission as plain strings, on top of what BaseBean
 * carries. Each setter stores its value as given and each getter returns it, with no checks or
 * conversions, so a field that is never set stays null.
 */
package com.talroren.lbf.bean;

/**
 * @name 赎回提交Bean
 */
public class ReqFundRedeemBean extends BaseBean {
	private String fundcode;// 基金代码
	private String hugeRedeem;
	private String tradepwd;// 加密后的交易密码
	private String fundType;
	private String fundName;
	/**
	 * Kept as a String, so any parsing or range check of the requested share happens outside this
	 * class.
	 */
	private String requestShare;
	private String tradeAccount;

	public String getFundcode() {
		return fundcode;
	}

	public void setFundcode(String fundcode) {
		this.fundcode = fundcode;
	}

	public String getHugeRedeem() {
		return hugeRedeem;
	}

	public void setHugeRedeem(String hugeRedeem) {
		this.hugeRedeem = hugeRedeem;
	}

	public String getTradepwd() {
		return tradepwd;
	}

	public void setTradepwd(String tradepwd) {
		this.tradepwd = tradepwd;
	}

	public String getFundType() {
		return fundType;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public String getFundName() {
		return fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public String getRequestShare() {
		return requestShare;
	}

	public void setRequestShare(String requestShare) {
		this.requestShare = requestShare;
	}

	public String getTradeAccount() {
		return tradeAccount;
	}

	public void setTradeAccount(String tradeAccount) {
		this.tradeAccount = tradeAccount;
	}
}
