/*
 * Carries the reply to a portfolio payment: the order number, a result text and a result status,
 * with the return code and message kept by BaseResponse.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 组合支付返回
 *
 */
public class RespPurchasePortfl extends BaseResponse{
	// 订单号
	private String orderId;
	// 结果信息
	private String txnMessage;
	// 结果标识(txn_ret_success 成功、其他不成功)
	private String txnStatus;



	public RespPurchasePortfl(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

	public String getOrderId() {
		return orderId;
	}

	public String getTxnMessage() {
		return txnMessage;
	}

	/**
	 * Returns the stored status as it is; comparing it with the success code is left to the
	 * caller.
	 */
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
}
