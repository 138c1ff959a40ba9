/*
 * Adds one fundType String with plain accessors to what BaseBean provides.
 */
package com.talroren.lbf.bean;

public class BuyFundEvalValiBean extends BaseBean {
	
	//	fundType	String	产品类型

	private String fundType;

	public String getFundType() {
		return fundType;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}
	
}
