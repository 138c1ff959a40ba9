/*
 * Request bean that adds one product-code field, proId, to the fields inherited from ReqInfoBean.
 */
package com.talroren.lbf.logic.entity;

import com.talroren.lbf.bean.ReqInfoBean;

/**
 * 按产品代码查询历史列表的请求参数
 */
public class HisBean extends ReqInfoBean {

	private String proId;// 基金代码

	public String getProId() {
		return proId;
	}

	public void setProId(String proId) {
		this.proId = proId;
	}
}
