/*
 * Carries a trade password change: the client id and token that identify the caller, plus the old
 * and new trade passwords. The class does not compare the two passwords or check any field. It
 * only stores what the setters receive and returns it from the matching getter.
 */
package com.talroren.lbf.bean;

public class ChangePriceBean {
	
	private String client_id;//	Client_id	String
	private String token;//	Token	String
	private String old_transactionpassword;//	旧密码	String
	private String new_transactionpassword;//	新密码	String

	public void setOld_transactionpassword(String old_transactionpassword) {
		this.old_transactionpassword = old_transactionpassword;
	}

	public String getOld_transactionpassword() {
		return old_transactionpassword;
	}

	public void setNew_transactionpassword(String new_transactionpassword) {
		this.new_transactionpassword = new_transactionpassword;
	}

	public String getNew_transactionpassword() {
		return new_transactionpassword;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getClient_id() {
		return client_id;
	}

}
