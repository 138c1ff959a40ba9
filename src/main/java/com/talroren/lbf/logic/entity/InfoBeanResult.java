/*
 * Serializable holder for a response code, a message and an untyped data map.
 */
package com.talroren.lbf.logic.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 接口返回的通用结构：respCode / respMessage / data
 */
public class InfoBeanResult implements Serializable {

	private String respCode;

	private String respMessage;

	/**
	 * Raw Map, so entries are unchecked and callers must cast keys and values themselves.
	 * Serializing the object also requires the map's contents to be Serializable.
	 */
	private Map data;

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespMessage() {
		return respMessage;
	}

	public void setRespMessage(String respMessage) {
		this.respMessage = respMessage;
	}

	public Map getData() {
		return data;
	}

	public void setData(Map data) {
		this.data = data;
	}
}
