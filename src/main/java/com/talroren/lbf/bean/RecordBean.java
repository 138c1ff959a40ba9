/*
 * Adds a cio String to whatever ReqInfoBean provides.
 */
package com.talroren.lbf.bean;

public class RecordBean extends ReqInfoBean{
	private String cio;//	交易流水id	String
	public String getCio() {
		return cio;
	}

	public void setCio(String cio) {
		this.cio = cio;
	}
	
	
}
