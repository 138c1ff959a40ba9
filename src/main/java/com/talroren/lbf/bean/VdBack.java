/*
 * Holds a response as a raw result List plus two raw Maps, sys and list. The getters return the
 * stored references, and because the types are raw, callers cast the elements themselves.
 */
package com.talroren.lbf.bean;

import java.util.List;
import java.util.Map;

/**
 * V+返回类
 */
public class VdBack<T> {

	/** 唯一值 */
	private List result;

	/** 配置项 **/
	private Map sys;

	/** 列表 */
	private Map list;

	public List getResult() {
		return result;
	}

	public void setResult(List result) {
		this.result = result;
	}

	public Map getSys() {
		return sys;
	}

	public void setSys(Map sys) {
		this.sys = sys;
	}

	public Map getList() {
		return list;
	}

	public void setList(Map list) {
		this.list = list;
	}
}
