/*
 * Holds a response with one list of RespQueryAgreement entries; the list starts null and is set
 * and returned by reference, without copying.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQueryAgreementList extends BaseResponse {
	private List<RespQueryAgreement> agreemenList;
	
	
	
	public RespQueryAgreementList(String respCode, String respDesc) {
		super(respCode, respDesc);
	}

	public List<RespQueryAgreement> getAgreemenList() {
		return agreemenList;
	}

	public void setAgreemenList(List<RespQueryAgreement> agreemenList) {
		this.agreemenList = agreemenList;
	}
	
}
