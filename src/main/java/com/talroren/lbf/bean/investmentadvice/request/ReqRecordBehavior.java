/*
 * Builds a request on BaseLBFRequest whose only payload is one free-text desc string, set through
 * setDesc after construction and null until then.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqRecordBehavior extends BaseLBFRequest {
	private String desc;

	public ReqRecordBehavior(String serviceId, String path) {
		super(serviceId, path);
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public ReqRecordBehavior(String serviceId, String path, boolean z) {
		super(serviceId, path, z);
	}
}
