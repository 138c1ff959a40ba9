/*
 * Holds a user's fixed-investment preference reply: period, amount, risk level, three-year return
 * and annual yield, with the return code and message kept by BaseResponse. All values are Strings
 * filled through setters.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 定投偏好
 *
 */
public class RespQryInvPreference extends BaseResponse {

	/** 投资期限 */
	private String investmentPeriod;
	/** 投资金额 */
	private String investmentAmount;
	/** 风险偏好 */
	private String riskLevel;
	/** 三年回报率 */
	private String threeYearRose;
	/** 年化收益率 */
	private String yearYield;
	/** 是否做过定投偏好测试 */
	private String isFirst = "Y";

	/**
	 * Unlike the other fields, isFirst is already Y after construction, so getIsFirst returns Y
	 * until setIsFirst changes it; the rest start null.
	 */
	public RespQryInvPreference(String retCode, String retMessage) {
		super(retCode, retMessage);
	}

	public String getInvestmentPeriod() {
		return investmentPeriod;
	}

	public String getInvestmentAmount() {
		return investmentAmount;
	}

	public String getRiskLevel() {
		return riskLevel;
	}

	public String getThreeYearRose() {
		return threeYearRose;
	}

	public String getYearYield() {
		return yearYield;
	}

	public String getIsFirst() {
		return isFirst;
	}

	public void setInvestmentPeriod(String investmentPeriod) {
		this.investmentPeriod = investmentPeriod;
	}

	public void setInvestmentAmount(String investmentAmount) {
		this.investmentAmount = investmentAmount;
	}

	public void setRiskLevel(String riskLevel) {
		this.riskLevel = riskLevel;
	}

	public void setThreeYearRose(String threeYearRose) {
		this.threeYearRose = threeYearRose;
	}

	public void setYearYield(String yearYield) {
		this.yearYield = yearYield;
	}

	/**
	 * Accepts any value, including null, which then replaces the Y default.
	 */
	public void setIsFirst(String isFirst) {
		this.isFirst = isFirst;
	}
}
