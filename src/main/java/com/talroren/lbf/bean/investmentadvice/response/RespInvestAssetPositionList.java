/*
 * Holds one page of positions as a list of InvestPositionBean entries plus an int total.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.InvestPositionBean;

import java.util.List;

public class RespInvestAssetPositionList extends BaseResponse {
	private List<InvestPositionBean> list;
	/**
	 * Defaults to 0 and is set apart from list, so it need not match the list size.
	 */
	private int total;

	public List<InvestPositionBean> getList() {
		return list;
	}

	public int getTotal() {
		return total;
	}

	public void setList(List<InvestPositionBean> list) {
		this.list = list;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
