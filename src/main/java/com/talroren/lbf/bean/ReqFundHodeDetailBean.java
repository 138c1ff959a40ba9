/*
 * Extends BaseBean with a fundCode, a shareType and a tradeacco. Each is a String stored as set
 * and returned unchanged by its getter, with no checks on format or on how the three relate.
 */
package com.talroren.lbf.bean;

public class ReqFundHodeDetailBean extends BaseBean {

	private String fundCode;
	private String shareType;
	private String tradeacco;


	public String getFundCode() {
		return fundCode;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;

	}

	public String getTradeacco() {
		return tradeacco;
	}

	public String getShareType() {
		return shareType;
	}

	public void setShareType(String shareType) {
		this.shareType = shareType;
	}

	public void setTradeacco(String tradeacco) {
		this.tradeacco = tradeacco;
	}
}
