package com.talroren.lbf.bean.net;

/**
 * @Desc: 电子协议
 */

public class ElecAgreements {
	/**
	 * All three agreement fields are plain Strings with no validation, so any of them may be null.
	 */
	private String	elecAgreementType;
	private String	elecAgreementUrl;
	private String	elecAgreementName;
	/**
	 * @return the elecAgreementType
	 */
	public String getElecAgreementType() {
		return elecAgreementType;
	}
	/**
	 * @return the elecAgreementUrl
	 */
	public String getElecAgreementUrl() {
		return elecAgreementUrl;
	}
	/**
	 * @return the elecAgreementName
	 */
	public String getElecAgreementName() {
		return elecAgreementName;
	}
	/**
	 * @param elecAgreementType the elecAgreementType to set
	 */
	public void setElecAgreementType(String elecAgreementType) {
		this.elecAgreementType = elecAgreementType;
	}
	/**
	 * @param elecAgreementUrl the elecAgreementUrl to set
	 */
	public void setElecAgreementUrl(String elecAgreementUrl) {
		this.elecAgreementUrl = elecAgreementUrl;
	}
	/**
	 * @param elecAgreementName the elecAgreementName to set
	 */
	public void setElecAgreementName(String elecAgreementName) {
		this.elecAgreementName = elecAgreementName;
	}
}
