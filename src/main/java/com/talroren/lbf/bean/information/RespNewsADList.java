/*
 * Holds a response carrying a list of InvestmentBarometerBean entries and a version tip string;
 * each accessor only reads or overwrites a field, with no checks or copying.
 */
package com.talroren.lbf.bean.information;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.home.InvestmentBarometerBean;

import java.util.ArrayList;

public class RespNewsADList extends BaseResponse {
	private String functionVersionTip;
	/** 广告列表 */
	private ArrayList<InvestmentBarometerBean> list;

	public String getFunctionVersionTip() {
		return functionVersionTip;
	}

	/**
	 * Returns the stored ArrayList itself, not a copy, or null if setList was never called.
	 */
	public ArrayList<InvestmentBarometerBean> getList() {
		return list;
	}

	public void setFunctionVersionTip(String functionVersionTip) {
		this.functionVersionTip = functionVersionTip;
	}

	public void setList(ArrayList<InvestmentBarometerBean> list) {
		this.list = list;
	}
}
