/*
 * Builds a request on BaseLBFRequest that carries an order id, a deal password and a terminal
 * string. The constructors set only serviceId and path in the superclass, so the caller fills in
 * these three fields through the setters.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqRevoke extends BaseLBFRequest {
	/** 交易密码 */
	private String dealPwd;
	/** 订单号 */
	private String orderId;
	/**
	 * 来源终端
	 */
	private String terminal;

	public ReqRevoke(String serviceId, String path) {
		super(serviceId, path);
	}

	public String getDealPwd() {
		return dealPwd;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setDealPwd(String dealPwd) {
		this.dealPwd = dealPwd;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setTerminal(String terminal) {
		this.terminal = terminal;
	}

	/**
	 * Passes the boolean unchanged to the superclass constructor, and leaves all three fields
	 * null.
	 */
	public ReqRevoke(String serviceId, String path, boolean z) {
		super(serviceId, path, z);
	}
}
