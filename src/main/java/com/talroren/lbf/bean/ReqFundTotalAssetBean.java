/*
 * Adds three string fields for the total-asset query to what ReqInfoBean carries. Each accessor
 * pair only stores and returns its value, and an unset field stays null.
 */
package com.talroren.lbf.bean;

/**
 * 用户总资产查询bean
 */
public class ReqFundTotalAssetBean extends ReqInfoBean {

	private String assetFlag;// 资产序号
	private String productType;// 产品类型
	private String acctType;// 交易账户类型

	public String getAssetFlag() {
		return assetFlag;
	}

	public void setAssetFlag(String assetFlag) {
		this.assetFlag = assetFlag;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getAcctType() {
		return acctType;
	}

	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}
}
