/*
 * Wraps one pk_id String with a getter and setter.
 */
package com.talroren.lbf.bean;

public class DetailRequest {
	private String pk_id;
	//	电子合同id	String
	public void setPk_id(String pk_id) {
		this.pk_id = pk_id;
	}
	public String getPk_id() {
		return pk_id;
	}
	
}
