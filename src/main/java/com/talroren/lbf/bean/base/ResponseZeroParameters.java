/*
 * Response with no payload fields, carrying only the status fields of BaseResponse.
 */
package com.talroren.lbf.bean.base;

/**
 * 
 * 响应参数为0的基类 
 *
 */

public class ResponseZeroParameters extends BaseResponse {

	public ResponseZeroParameters() {
	}
}
