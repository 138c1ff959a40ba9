/*
 * Two-String request on top of BaseBean. No constructor is declared, so only the implicit no-arg
 * one exists and both fields start null.
 */
package com.talroren.lbf.bean;

/**
 * 获取图标信息：上次更新时间、图标类型
 */
public class ReqGetIcoInfoBean extends BaseBean {

	private String preDate;

	private String iconType;

	public String getPreDate() {
		return preDate;
	}

	public void setPreDate(String preDate) {
		this.preDate = preDate;
	}

	public String getIconType() {
		return iconType;
	}

	public void setIconType(String iconType) {
		this.iconType = iconType;
	}
}
