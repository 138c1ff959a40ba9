/*
 * Adds productType and prodPackTemUrl to FundInfo and maps seven FundXFInfo text slots to
 * inherited values. The slots are, in order: start time, fund code, fund name, discounted fee
 * rate, plain fee rate, purchase point amount and buy status. Unlike the HB and NB variants, the
 * first slot is the start time rather than the fund name.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fund.FundInfo;
import com.talroren.lbf.bean.fund.FundXFInfo;
import com.talroren.lbf.util.CommonUtils;

public class RespQryFundCompanyPageXF extends FundInfo  implements FundXFInfo {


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
		return getStartTime();
	}

	@Override
	public String getText2() {
		return getFundCode();
	}

	@Override
	public String getText3() {
		return getFundName();
	}

	@Override
	public String getText4() {
		return getFeeRateDiscount();
	}

	@Override
	public String getText5() {
		return getFeeRate();
	}

	@Override
	public String getText6() {
		// Only this slot goes through CommonUtils.toTrimmedString. The cast to Object makes the
		// compiler choose that method's Object signature, whatever type getPurchasePointAmt
		// returns.
		return CommonUtils.toTrimmedString((Object) getPurchasePointAmt());
	}

	@Override
	public String getText7() {
		return getBuyStatus();
	}

	public void setProdPackTemUrl(String prodPackTemUrl) {
		this.prodPackTemUrl = prodPackTemUrl;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
}
