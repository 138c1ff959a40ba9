/*
 * Builds a paged request on ReqBasePageLBF that carries asset type, code, document type and
 * product code as strings. The constructors hand serviceId and path to the superclass, and the
 * four fields are filled in later through setters.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;

public class ReqInvestAdvisorInfo extends ReqBasePageLBF {

	public ReqInvestAdvisorInfo(String serviceId, String path) {
		super(serviceId, path);
	}

	/**
	 * Each field stays null unless its setter is called, and the plain accessors store values
	 * without checking them.
	 */
	private String assetType;
	private String code;
	private String docType;
	private String productCode;

	public String getAssetType() {
		return assetType;
	}

	public String getCode() {
		return code;
	}

	public String getDocType() {
		return docType;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Passes the boolean unchanged to the superclass constructor.
	 */
	public ReqInvestAdvisorInfo(String serviceId, String path, boolean z) {
		super(serviceId, path, z);
	}
}
