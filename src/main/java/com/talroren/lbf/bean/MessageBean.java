/*
 * Holds one TEMPLATE_TYPE String with a plain getter and setter.
 */
package com.talroren.lbf.bean;

public class MessageBean {

	private String TEMPLATE_TYPE;

	public void setTEMPLATE_TYPE(String tEMPLATE_TYPE) {
		TEMPLATE_TYPE = tEMPLATE_TYPE;
	}

	public String getTEMPLATE_TYPE() {
		return TEMPLATE_TYPE;
	}

}
