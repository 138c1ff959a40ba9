/*
 * Extends ReqInfoBean with a single assetFlag string for the fund total-asset query, stored and
 * returned unchanged.
 */
package com.talroren.lbf.bean;

/**
 * @name 基金总资产查询参数对象
 */
public class ReqGsAssetsBean extends ReqInfoBean {

	private String assetFlag;

	public String getAssetFlag() {
		return assetFlag;
	}

	public void setAssetFlag(String assetFlag) {
		this.assetFlag = assetFlag;
	}

}
