/*
 * Extends ReqInfoBean with three Strings: transaction type, transaction status and an order type
 * flag. They are independent fields. Nothing here stops a caller from setting one without the
 * others or from combining values that contradict each other.
 */
package com.talroren.lbf.bean;

public class ReqBusinessListBean extends ReqInfoBean {

	// fundTransType String 交易类型
	private String fundTransType;
	// fundTransStatus String 交易状态
	private String fundTransStatus;
	// orderType String 交易类型标识
	private String orderType;

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getFundTransStatus() {
		return fundTransStatus;
	}

	public void setFundTransStatus(String fundTransStatus) {
		this.fundTransStatus = fundTransStatus;
	}

	public String getFundTransType() {
		return fundTransType;
	}

	public void setFundTransType(String fundTransType) {
		this.fundTransType = fundTransType;
	}

}
