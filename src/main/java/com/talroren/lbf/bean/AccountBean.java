/*
 * Mutable holder for a client's account data: identity, token, contact details, bound bank card
 * and trade password. Every field is a String that starts as null. Each field is set and read
 * through its own accessor pair, with no checks on the values.
 */
package com.talroren.lbf.bean;

public class AccountBean {
	private String client_id;//	客户id	String
	private String paperwork_number;//	证件号码 	String
	private String token;//	Token
	private String sex;//	性别	String
	private String client_phone;//	手机号	String
	private String CLIENT_NAME;//	用户姓名	String
	
	private String bank_name;//银行卡绑定银行名称	String
	private String bank_number;//银行卡绑定银行编号	String
	private String BANK_CARD;//银行卡号	String
	
	/**
	 * Kept exactly as passed to the setter, since the class applies no transformation to it.
	 */
	private String client_transactionpassword;//	交易密码	String
	private String client_email;//		邮箱 	String

	/**
	 * The parameter differs from the field only in letter case, so the assignment needs no this
	 * prefix.
	 */
	public void setCLIENT_NAME(String cLIENT_NAME) {
		CLIENT_NAME = cLIENT_NAME;
	}
	public String getCLIENT_NAME() {
		return CLIENT_NAME;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getToken() {
		return token;
	}
	public void setPaperwork_number(String paperwork_number) {
		this.paperwork_number = paperwork_number;
	}
	public String getPaperwork_number() {
		return paperwork_number;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getSex() {
		return sex;
	}
	public void setClient_phone(String client_phone) {
		this.client_phone = client_phone;
	}
	public String getClient_phone() {
		return client_phone;
	}
	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}
	public String getClient_id() {
		return client_id;
	}
	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	public String getBank_name() {
		return bank_name;
	}
	public void setBank_number(String bank_number) {
		this.bank_number = bank_number;
	}
	/**
	 * Returns the value stored by setBank_number, so code that sets it with setBank_number must
	 * read it back through this differently named getter.
	 */
	public String getBank_code() {
		return bank_number;
	}
	public void setBANK_CARD(String bANK_CARD) {
		BANK_CARD = bANK_CARD;
	}
	public String getBANK_CARD() {
		return BANK_CARD;
	}
	public void setClient_transactionpassword(String client_transactionpassword) {
		this.client_transactionpassword = client_transactionpassword;
	}
	public String getClient_transactionpassword() {
		return client_transactionpassword;
	}
	public void setClient_email(String client_email) {
		this.client_email = client_email;
	}
	public String getClient_email() {
		return client_email;
	}
	
}
