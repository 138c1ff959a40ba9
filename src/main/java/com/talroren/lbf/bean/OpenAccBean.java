/*
 * Collects the values for opening an account. These are the customer's name and certificate
 * number, the issuing bank's card, name, code, province and city, a reserved mobile number, the
 * trade password entered twice, a token and an open type. Every field is a package-private String
 * with a plain getter and setter, so classes in this package can also reach the fields directly.
 * The class does not compare the trade password with its repeat or check any value; it stores
 * whatever the setters receive. Province and city each have an id and a name field, and nothing
 * here keeps each pair consistent.
 */
package com.talroren.lbf.bean;

/**
 * 开户Bean
 */
public class OpenAccBean {

	//客户姓名
	String custName;
	//证件号码
	String certificateNumber;
	//开户行银行卡
	String issuingBankCard;
	//开户行名称
	String issuingBankName;
	//开户行省id
	String issuingBankProvinceId;
	//开户行省名称
	String issuingBankProvinceName;
	//开户行市id
	String issuingBankCityId;
	//开户行市名称
	String issuingBankCityName;
	//预留手机号
	String reservedMobile;
	//交易密码
	String transPwd;
	//重复交易密码
	String repeatTransPwd;
	//token
	String token;
	//开户类型
	String openType;

	/**
	 * Issuing bank code, set independently of the card and bank name fields above.
	 */
	String issuingBankCode;

	public String getIssuingBankCode() {
		return issuingBankCode;
	}

	public void setIssuingBankCode(String issuingBankCode) {
		this.issuingBankCode = issuingBankCode;
	}

	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getOpenType() {
		return openType;
	}
	public void setOpenType(String openType) {
		this.openType = openType;
	}

	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public String getCertificateNumber() {
		return certificateNumber;
	}
	public void setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
	}
	public String getIssuingBankCard() {
		return issuingBankCard;
	}
	public void setIssuingBankCard(String issuingBankCard) {
		this.issuingBankCard = issuingBankCard;
	}
	public String getIssuingBankName() {
		return issuingBankName;
	}
	public void setIssuingBankName(String issuingBankName) {
		this.issuingBankName = issuingBankName;
	}
	public String getIssuingBankProvinceId() {
		return issuingBankProvinceId;
	}
	public void setIssuingBankProvinceId(String issuingBankProvinceId) {
		this.issuingBankProvinceId = issuingBankProvinceId;
	}
	public String getIssuingBankProvinceName() {
		return issuingBankProvinceName;
	}
	public void setIssuingBankProvinceName(String issuingBankProvinceName) {
		this.issuingBankProvinceName = issuingBankProvinceName;
	}
	public String getIssuingBankCityId() {
		return issuingBankCityId;
	}
	public void setIssuingBankCityId(String issuingBankCityId) {
		this.issuingBankCityId = issuingBankCityId;
	}
	public String getIssuingBankCityName() {
		return issuingBankCityName;
	}
	public void setIssuingBankCityName(String issuingBankCityName) {
		this.issuingBankCityName = issuingBankCityName;
	}
	public String getReservedMobile() {
		return reservedMobile;
	}
	public void setReservedMobile(String reservedMobile) {
		this.reservedMobile = reservedMobile;
	}
	public String getTransPwd() {
		return transPwd;
	}
	public void setTransPwd(String transPwd) {
		this.transPwd = transPwd;
	}
	public String getRepeatTransPwd() {
		return repeatTransPwd;
	}
	/**
	 * Stores the repeat as given, without comparing it to transPwd.
	 */
	public void setRepeatTransPwd(String repeatTransPwd) {
		this.repeatTransPwd = repeatTransPwd;
	}

}
