/*
 * Request bean for a paged list filtered by type, using the same String paging pair as the other
 * list requests in this package.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryUserEquityList）
 */
public class ReqQueryUserEquityList extends BaseRequest {
    /**
     * type is free text, and an unset value stays null. pageIndex and pageCount are not parsed
     * here either.
     */
    private String type;
    private String pageIndex;
    private String pageCount;

    public ReqQueryUserEquityList() {
    }

    public ReqQueryUserEquityList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
