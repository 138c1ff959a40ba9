/*
 * Carries an order request keyed by an existing order id. It adds a bank card id, quantity, prdId,
 * trade password, terminalCode and token. Like the first order bean, it is Serializable with no
 * declared serialVersionUID, so its version id follows the class structure. It shares no type with
 * that bean, and its prdId and buyNum differ from product_id and buynum there. Moving values
 * between the two therefore means copying each field by name.
 */
package com.talroren.lbf.bean;

import java.io.Serializable;

/**
 * 下单Bean
 */
public class PurchaseP2pOrderBean2 implements Serializable {
	//订单id
	String orderId;
	//银行卡id
	String accBankId;
	//购买数量
	String buyNum;
	//prdId
	String prdId;
	//交易密码
	String transPassword;
	//terminalCode
	String terminalCode;
	//token
	String token;


	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getAccBankId() {
		return accBankId;
	}
	public void setAccBankId(String accBankId) {
		this.accBankId = accBankId;
	}
	public String getBuyNum() {
		return buyNum;
	}
	public void setBuyNum(String buyNum) {
		this.buyNum = buyNum;
	}
	public String getPrdId() {
		return prdId;
	}
	public void setPrdId(String prdId) {
		this.prdId = prdId;
	}
	public String getTransPassword() {
		return transPassword;
	}
	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}
	public String getTerminalCode() {
		return terminalCode;
	}
	public void setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
	}
}
