/*
 * Request with no fields of its own that sends only BaseRequest's common fields; its no-argument
 * constructor skips their initialisation.
 */
package com.talroren.lbf.bean.base;

/**
 * 
 * 请求参数为0的基类
 *
 */
public class RequestZeroParameters extends BaseRequest {

	public RequestZeroParameters(String reqId, String reqUrl) {
		super(reqId, reqUrl);
	}

	public RequestZeroParameters() {
	}

	public RequestZeroParameters(String reqId, String reqType, String reqUrl) {
		super(reqId, reqType, reqUrl);
	}
}
