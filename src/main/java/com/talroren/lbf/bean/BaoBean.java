/*
 * Carries six String values. Every setter is public but every getter is private, so other classes
 * can fill the fields while only this class, or reflection, can read them back.
 */
package com.talroren.lbf.bean;

public class BaoBean {

	private String token;
	private String exchange_number;
	private String jifen;
	private String need_integral;
	private String amount;
	private String prize_id;

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Private, so no other class can call it.
	 */
	private String getToken() {
		return token;
	}

	public void setExchange_number(String exchange_number) {
		this.exchange_number = exchange_number;
	}

	private String getExchange_number() {
		return exchange_number;
	}

	public void setJifen(String jifen) {
		this.jifen = jifen;
	}

	private String getJifen() {
		return jifen;
	}

	public void setNeed_integral(String need_integral) {
		this.need_integral = need_integral;
	}

	private String getNeed_integral() {
		return need_integral;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	private String getAmount() {
		return amount;
	}

	public void setPrize_id(String prize_id) {
		this.prize_id = prize_id;
	}

	private String getPrize_id() {
		return prize_id;
	}

}
