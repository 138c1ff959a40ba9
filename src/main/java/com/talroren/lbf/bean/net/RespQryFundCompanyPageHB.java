/*
 * Adds productType and prodPackTemUrl to FundInfo. It fills DayGainInfo's five text slots, in
 * order, from inherited values: fund name, fund code, unityield, yearRose and buy status.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fund.DayGainInfo;
import com.talroren.lbf.bean.fund.FundInfo;

public class RespQryFundCompanyPageHB extends FundInfo  implements DayGainInfo {

	private String productType = null;
	private String prodPackTemUrl = null;


	public String getProdPackTemUrl() {
		return prodPackTemUrl;
	}

	public String getProductType() {
		return productType;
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
		// This slot is where the NB variant differs: there the third slot shows getNav instead of
		// getUnityield.
		return getUnityield();
	}

	@Override
	public String getText4() {
		return getYearRose();
	}

	@Override
	public String getText5() {
		return getBuyStatus();
	}

	public void setProdPackTemUrl(String prodPackTemUrl) {
		this.prodPackTemUrl = prodPackTemUrl;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
}
