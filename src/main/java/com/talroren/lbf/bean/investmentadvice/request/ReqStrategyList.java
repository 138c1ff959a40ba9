/*
 * Builds a paged list request on ReqBasePageLBF with four optional string filters: company code,
 * name, risk code and showHome. The constructors forward only serviceId and path, so the filters
 * are null until their setters run.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;

public class ReqStrategyList extends ReqBasePageLBF {

	public ReqStrategyList(String serviceId, String path) {
		super(serviceId, path);
	}

	private String companyCode;
	private String name;
	private String riskCode;
	/**
	 * Typed as a String, not a boolean, and stored exactly as passed to setShowHome.
	 */
	private String showHome;

	public String getCompanyCode() {
		return companyCode;
	}

	public String getName() {
		return name;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public String getShowHome() {
		return showHome;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public void setShowHome(String showHome) {
		this.showHome = showHome;
	}

	public ReqStrategyList(String serviceId, String path, boolean z) {
		super(serviceId, path, z);
	}

}
