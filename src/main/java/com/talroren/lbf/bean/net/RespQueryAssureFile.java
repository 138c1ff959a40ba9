/*
 * Holds a response with one list of key-to-Object maps. The list starts null, and callers read
 * each map by key and cast its values themselves.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class RespQueryAssureFile extends BaseResponse {
	private List<Map<String,Object>> productFileList;

	public RespQueryAssureFile(String respCode, String respDesc) {
		super(respCode, respDesc);
	}

	public List<Map<String,Object>> getProductFileList() {
		return productFileList;
	}

	public void setProductFileList(List<Map<String,Object>> productFileList) {
		this.productFileList = productFileList;
	}
	
}
