/*
 * Holds the order id, status and message returned for a fund purchase, along with the return flag
 * and message kept by BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**************************************************************************
 * 类描述：基金购买响应
 **************************************************************************/
public class RespPurchaseFund extends BaseResponse {

	/**
	 * 定义订单号
	 */
	private String orderId;
	/**
	 * 定义支付状态
	 */
	private String txnStatus;
	/**
	 * 定义支付信息
	 */
	private String txnMessage;

	/**
	 * Lets the object be built with no arguments, passing empty strings to BaseResponse for both
	 * the flag and the message.
	 */
	public RespPurchaseFund() {
		super("", "");
	}

	public String getOrderId() {
		return orderId;
	}

	public String getTxnMessage() {
		return txnMessage;
	}

	public String getTxnStatus() {
		return txnStatus;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setTxnMessage(String txnMessage) {
		this.txnMessage = txnMessage;
	}

	public void setTxnStatus(String txnStatus) {
		this.txnStatus = txnStatus;
	}

	/**
	 * Use this form when the flag and message are already known at creation.
	 */
	public RespPurchaseFund(String retFlag, String retMsg) {
		super(retFlag, retMsg);
	}
}
