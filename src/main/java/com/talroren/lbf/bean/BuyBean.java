/*
 * Groups the four String inputs of a subscription request: product id, trade password, amount and
 * token. Values are stored exactly as set. The amount therefore stays text, and callers must
 * format it before setting and parse it after reading.
 */
package com.talroren.lbf.bean;

public class BuyBean {
	private String product_id;//	产品id	String
	private String client_transactionpassword;//	客户交易密码	String
	private String transactionmoney;//	申购金额	String
	private String token;//	Token	String

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setClient_transactionpassword(String client_transactionpassword) {
		this.client_transactionpassword = client_transactionpassword;
	}

	public String getClient_transactionpassword() {
		return client_transactionpassword;
	}

	public void setTransactionmoney(String transactionmoney) {
		this.transactionmoney = transactionmoney;
	}

	public String getTransactionmoney() {
		return transactionmoney;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

}
