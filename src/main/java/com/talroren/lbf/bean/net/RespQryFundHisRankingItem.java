/*
 * Holds one history row for a fund: the date, unit nav, cumulative nav and day gain, plus purchase
 * and redeem flags. DayGainInfo's slots show the first four in that order. The two flags are
 * reachable only through their own getters and never appear in a slot.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.library.bean.base.BaseBean;

/**************************************************************************
 * 类描述：基金业绩历史排名
 **************************************************************************/
public class RespQryFundHisRankingItem extends BaseBean implements DayGainInfo {
	/**
	 * 定义日净值
	 */
	private String unitnav = null;
	/**
	 * 定义涨跌幅
	 */
	private String daygain = null;
	/**
	 * 定义累计净值
	 */
	private String cumulativenav = null;
	/**
	 * 定义净值日期
	 */
	private String statisticaldate = null;

	/**
	 * 能否申购标识
	 */
	private String isPurchase;
	
	/**
	 * 能否赎回标识
	 */
	private String isRedeem;

	public String getCumulativenav() {
		return cumulativenav;
	}

	public String getDaygain() {
		return daygain;
	}

	/**
	 * isPurchase and isRedeem are plain strings with no default, so they are null until set. How
	 * their values are interpreted is left to whoever compares them.
	 */
	public String getIsPurchase() {
		return isPurchase;
	}

	public String getIsRedeem() {
		return isRedeem;
	}

	public String getStatisticaldate() {
		return statisticaldate;
	}

	@Override
	public String getText1() {
		return getStatisticaldate();
	}

	@Override
	public String getText2() {
		return getUnitnav();
	}

	@Override
	public String getText3() {
		return getCumulativenav();
	}

	@Override
	public String getText4() {
		return getDaygain();
	}
	/**
	 * No fifth value is mapped, so this returns null, and slot-based readers must allow for it.
	 */
	@Override
	public String getText5() {
		return null;
	}
	public String getUnitnav() {
		return unitnav;
	}

	public void setCumulativenav(String cumulativenav) {
		this.cumulativenav = cumulativenav;
	}

	public void setDaygain(String daygain) {
		this.daygain = daygain;
	}

	public void setIsPurchase(String isPurchase) {
		this.isPurchase = isPurchase;
	}

	public void setIsRedeem(String isRedeem) {
		this.isRedeem = isRedeem;
	}

	public void setStatisticaldate(String statisticaldate) {
		this.statisticaldate = statisticaldate;
	}

	public void setUnitnav(String unitnav) {
		this.unitnav = unitnav;
	}

}
