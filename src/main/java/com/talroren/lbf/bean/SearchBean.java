/*
 * Adds a fundkey search string to ReqInfoBean for fund lookup; the value is stored and returned
 * unchanged.
 */
package com.talroren.lbf.bean;

//基金查询bean
public class SearchBean extends ReqInfoBean{
	
	private String fundkey;
	
	public String getFundkey() {
		return fundkey;
	}

	public void setFundkey(String fundkey) {
		this.fundkey = fundkey;
	}

}
