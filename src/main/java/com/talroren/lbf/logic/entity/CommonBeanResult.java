/*
 * Holds a parsed server reply, filled through its setters by the callers' JSON parsing. It has a
 * result map, where callers look up mark and description, a sys map, and a list of records.
 */
package com.talroren.lbf.logic.entity;

import java.util.List;
import java.util.Map;

public class CommonBeanResult<T>
{
	private Map result;
	
	private Map sys;
	
	private List<T> list;

	public Map getResult() {
		return result;
	}

	public void setResult(Map result) {
		this.result = result;
	}

	public Map getSys() {
		return sys;
	}

	public void setSys(Map sys) {
		this.sys = sys;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
	
	
}
