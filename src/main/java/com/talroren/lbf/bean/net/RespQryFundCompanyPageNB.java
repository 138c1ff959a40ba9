/*
 * Has the same shape as RespQryFundCompanyPageHB: FundInfo plus productType and prodPackTemUrl.
 * DayGainInfo's text slots are read from the inherited fund name, fund code, nav, yearRose and buy
 * status.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.lbf.bean.fund.FundInfo;

public class RespQryFundCompanyPageNB extends FundInfo implements DayGainInfo {

	private String productType = null;
	private String prodPackTemUrl = null;

	public String getProdPackTemUrl() {
		return prodPackTemUrl;
	}

	@Override
	public String getText1() {
		return getFundName();
	}

	@Override
	public String getText2() {
		return getFundCode();
	}

	@Override
	public String getText3() {
		// The third slot is the only one that differs from the HB variant, showing getNav where HB
		// shows getUnityield.
		return getNav();
	}

	@Override
	public String getText4() {
		return getYearRose();
	}

	@Override
	public String getText5() {
		return getBuyStatus();
	}

	public String getProductType() {
		return productType;
	}

	public void setProdPackTemUrl(String prodPackTemUrl) {
		this.prodPackTemUrl = prodPackTemUrl;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

}
