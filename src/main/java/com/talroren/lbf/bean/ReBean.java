/*
 * Holds seven Strings: a token, a product id, ransom_share, unpaid_gain, ransom_money, a
 * bankcord_id and a transaction password. Every value stays text, so the class does no arithmetic
 * and does not check that ransom_share, ransom_money and unpaid_gain agree. Each value is returned
 * exactly as it was set.
 */
package com.talroren.lbf.bean;

public class ReBean {

	private String token;
	private String ransom_share;
	private String product_id;
	private String unpaid_gain;
	private String ransom_money;
	private String bankcord_id;
	private String transactionpassword;

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setUnpaid_gain(String unpaid_gain) {
		this.unpaid_gain = unpaid_gain;
	}

	public String getUnpaid_gain() {
		return unpaid_gain;
	}

	public void setRansom_money(String ransom_money) {
		this.ransom_money = ransom_money;
	}

	public String getRansom_money() {
		return ransom_money;
	}

	public void setBankcord_id(String bankcord_id) {
		this.bankcord_id = bankcord_id;
	}

	public String getBankcord_id() {
		return bankcord_id;
	}

	public void setRansom_share(String ransom_share) {
		this.ransom_share = ransom_share;
	}

	public String getRansom_share() {
		return ransom_share;
	}

	public void setTransactionpassword(String transactionpassword) {
		this.transactionpassword = transactionpassword;
	}

	public String getTransactionpassword() {
		return transactionpassword;
	}

}
