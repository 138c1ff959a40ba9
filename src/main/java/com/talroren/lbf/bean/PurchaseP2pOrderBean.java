/*
 * Carries an order request: product and sub-product ids, quantity, whether the risk agreement was
 * signed, a token and an activity code. It implements Serializable with no declared
 * serialVersionUID, so the version id of its serialized form is computed from the class structure
 * and changes when members are added or removed. The signed flag is a String, not a boolean, so
 * whatever text the caller sets is stored as is.
 */
package com.talroren.lbf.bean;

import java.io.Serializable;

/**
 * 下单Bean
 */
public class PurchaseP2pOrderBean implements Serializable {
	//产品id
	String product_id;
	//子产品id
	String subproduct_id;
	//购买数量
	String buynum;
	//是否签署风险协议
	String isSignRisks;
	//token
	String token;
	//活动代码
	String activityCode;

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getSubproduct_id() {
		return subproduct_id;
	}

	public void setSubproduct_id(String subproduct_id) {
		this.subproduct_id = subproduct_id;
	}

	public String getBuynum() {
		return buynum;
	}

	public void setBuynum(String buynum) {
		this.buynum = buynum;
	}

	public String getIsSignRisks() {
		return isSignRisks;
	}

	public void setIsSignRisks(String isSignRisks) {
		this.isSignRisks = isSignRisks;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
}
