/*
 * Builds a request on BaseLBFRequest that carries a questionnaire submission: the answer, its
 * answer info, the product code, and the question category, type and version. The constructors set
 * only serviceId and path in the superclass, so every submission field must be set through its
 * setter before the request is used.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqSubmitRiskQstnAns extends BaseLBFRequest {

	public ReqSubmitRiskQstnAns(String serviceId, String path) {
		super(serviceId, path);
	}

	/**
	 * The answer and answerInfo strings are stored separately, and nothing here keeps them
	 * consistent or derives one from the other.
	 */
	private String answer;
	private String answerInfo;
	private String productCode;
	private String qstnCategateId;
	private String qstnType;
	private String qstnVersion;

	public String getAnswer() {
		return answer;
	}

	public String getAnswerInfo() {
		return answerInfo;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getQstnCategateId() {
		return qstnCategateId;
	}

	public String getQstnType() {
		return qstnType;
	}

	public String getQstnVersion() {
		return qstnVersion;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setAnswerInfo(String answerInfo) {
		this.answerInfo = answerInfo;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setQstnCategateId(String qstnCategateId) {
		this.qstnCategateId = qstnCategateId;
	}

	public void setQstnType(String qstnType) {
		this.qstnType = qstnType;
	}

	public void setQstnVersion(String qstnVersion) {
		this.qstnVersion = qstnVersion;
	}

	/**
	 * Passes the boolean unchanged to the superclass constructor, and leaves every submission
	 * field null.
	 */
	public ReqSubmitRiskQstnAns(String serviceId, String path, boolean z) {
		super(serviceId, path, z);
	}

}
