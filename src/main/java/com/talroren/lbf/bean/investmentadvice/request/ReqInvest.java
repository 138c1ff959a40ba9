/*
 * Builds a request on BaseLBFRequest that carries five optional string filters: business type,
 * date interval, document type, product code and question type. The constructors only forward
 * serviceId and path (plus an optional boolean), so the caller must set each filter afterwards
 * through its setter.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqInvest extends BaseLBFRequest {

	/**
	 * Each of these five fields is null until its setter runs, and no setter validates, trims or
	 * converts the value it stores.
	 */
	private String busiType;
	private String dateInterval;
	private String docType;
	private String productCode;
	private String qstnType;

	public ReqInvest(String serviceId, String path) {
		super(serviceId, path);
	}

	public String getBusiType() {
		return busiType;
	}

	public String getDateInterval() {
		return dateInterval;
	}

	public String getDocType() {
		return docType;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getQstnType() {
		return qstnType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public void setDateInterval(String dateInterval) {
		this.dateInterval = dateInterval;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setQstnType(String qstnType) {
		this.qstnType = qstnType;
	}

	/**
	 * Passes the boolean unchanged to the superclass constructor, and sets no field here.
	 */
	public ReqInvest(String serviceId, String path, boolean z) {
		super(serviceId, path, z);
	}

}
