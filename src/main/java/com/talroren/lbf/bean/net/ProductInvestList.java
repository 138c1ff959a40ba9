/*
 * Holds a single marquee string with a plain getter and setter; if unset it stays null.
 */
package com.talroren.lbf.bean.net;

/**
 * 产品投资明细列表
 */
public class ProductInvestList {
	/**
	 * 公告滚动
	 */
	private String marquee;

	public String getMarquee() {
		return marquee;
	}

	public void setMarquee(String marquee) {
		this.marquee = marquee;
	}
}
