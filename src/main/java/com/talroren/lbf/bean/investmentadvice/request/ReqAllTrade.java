/*
 * Builds a paged trade-query request on ReqBasePageLBF, adding an investment account, an order id
 * and a product code. Both constructors pass serviceId and path to the superclass, and the filter
 * fields are filled in afterwards through setters.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;

public class ReqAllTrade extends ReqBasePageLBF {

	public ReqAllTrade(String serviceId, String path) {
		super(serviceId, path);
	}

	private String investmentAccount;
	private String orderId;
	private String productCode;

	public String getInvestmentAccount() {
		return investmentAccount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setInvestmentAccount(String investmentAccount) {
		this.investmentAccount = investmentAccount;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Passes the boolean unchanged to the superclass's three-argument constructor, and sets no
	 * field of its own.
	 */
	public ReqAllTrade(String serviceId, String path, boolean z) {
		super(serviceId, path, z);
	}
}
