/*
 * Holds one page of DocBean documents plus an int total; the total defaults to 0 and is set apart
 * from the list, and the list is null until set.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.DocBean;

import java.util.List;

public class RespInvestDocList extends BaseResponse {
	private List<DocBean> list;
	private int total;

	public List<DocBean> getList() {
		return list;
	}

	public int getTotal() {
		return total;
	}

	public void setList(List<DocBean> list) {
		this.list = list;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
