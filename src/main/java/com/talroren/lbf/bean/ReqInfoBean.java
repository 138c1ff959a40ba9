/*
 * Paging request on BaseBean that keeps both page values as Strings, so nothing here checks that
 * they are numeric or positive.
 */
package com.talroren.lbf.bean;

/**
 * 分页列表请求参数：公共参数 + 每页条数、页码
 */
public class ReqInfoBean extends BaseBean {

	private String pageCount;

	private String pageIndex;

	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public String getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.pageIndex = pageIndex;
	}
}
