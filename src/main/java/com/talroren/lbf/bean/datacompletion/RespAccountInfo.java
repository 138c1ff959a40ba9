/*
 * Response object holding one customer's account details, several of them as a raw string next to
 * a matching Format string, plus a nested Step that carries an integer index. Getters and setters
 * only store and return the fields, with no formatting or validation here, so a Format value never
 * changes when its raw partner is set.
 */
package com.talroren.lbf.bean.datacompletion;

import com.syreno.libs.base.bean.BaseResponse;

import java.io.Serializable;

public class RespAccountInfo extends BaseResponse {

	/**
	 * 客户信息
	 */
	private String accountId;

	/**
	 * Dates such as this one and signDay are kept as plain strings, and nothing here parses them.
	 */
	private String expireDay;
	private String idNo;
	private String idNoFormat;
	private String mobile;
	private String mobileFormat;
	private String name;

	private String nameFormat;
	private String nameNoEnx;
	private String realNameLevel;

	private String realNameLevelFormat;
	/**
	 * This string is kept apart from the step object below, so setting either one leaves the other
	 * unchanged.
	 */
	private String realNameStep;
	private String signDay;
	/**
	 * Null until set, so getStep().getIndex() throws if no step was stored.
	 */
	private Step step;

	/**
	 * Non-static inner class, so each Step is created through an enclosing RespAccountInfo; index
	 * reads 0 when never set.
	 */
	public class Step implements Serializable {
		private int index;

		public int getIndex() {
			return index;
		}

		public void setIndex(int index) {
			this.index = index;
		}
	}

	public String getAccountId() {
		return accountId;
	}

	public String getExpireDay() {
		return expireDay;
	}

	public String getIdNo() {
		return idNo;
	}

	public String getIdNoFormat() {
		return idNoFormat;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMobileFormat() {
		return mobileFormat;
	}

	public String getName() {
		return name;
	}

	public String getNameFormat() {
		return nameFormat;
	}

	public String getNameNoEnx() {
		return nameNoEnx;
	}

	public String getRealNameLevel() {
		return realNameLevel;
	}

	public String getRealNameLevelFormat() {
		return realNameLevelFormat;
	}

	public String getRealNameStep() {
		return realNameStep;
	}

	public String getSignDay() {
		return signDay;
	}

	public Step getStep() {
		return step;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setExpireDay(String expireDay) {
		this.expireDay = expireDay;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setIdNoFormat(String idNoFormat) {
		this.idNoFormat = idNoFormat;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobileFormat(String mobileFormat) {
		this.mobileFormat = mobileFormat;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameFormat(String nameFormat) {
		this.nameFormat = nameFormat;
	}

	public void setNameNoEnx(String nameNoEnx) {
		this.nameNoEnx = nameNoEnx;
	}

	public void setRealNameLevel(String realNameLevel) {
		this.realNameLevel = realNameLevel;
	}

	public void setRealNameLevelFormat(String realNameLevelFormat) {
		this.realNameLevelFormat = realNameLevelFormat;
	}

	public void setRealNameStep(String realNameStep) {
		this.realNameStep = realNameStep;
	}

	public void setSignDay(String signDay) {
		this.signDay = signDay;
	}

	public void setStep(Step step) {
		this.step = step;
	}
}
