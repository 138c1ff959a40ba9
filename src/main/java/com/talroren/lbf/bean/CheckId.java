/*
 * Holds a customer name and certificate number as two Strings. Both are stored and returned
 * unchanged, with no check on the number's format.
 */
package com.talroren.lbf.bean;

public class CheckId {
	private String client_name;//	客户姓名	String
	private String paperwork_number;//证件号码	String

	public void setClient_name(String client_name) {
		this.client_name = client_name;
	}

	public String getClient_name() {
		return client_name;
	}

	public void setPaperwork_number(String paperwork_number) {
		this.paperwork_number = paperwork_number;
	}

	public String getPaperwork_number() {
		return paperwork_number;
	}

}
