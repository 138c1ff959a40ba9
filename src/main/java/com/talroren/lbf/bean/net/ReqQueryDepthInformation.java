/*
 * Request bean for a paged query keyed by columnId, with pageIndex and pageCount selecting the
 * page. The caller fills the fields through setters and passes the object on as a BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQueryDepthInformation）
 */
public class ReqQueryDepthInformation extends BaseRequest {
    private String columnId;
    /**
     * isTop and isDept are Strings, not booleans, so an unset value means null rather than false,
     * and the caller must supply the exact text the server expects.
     */
    private String isTop;
    private String pageIndex;
    private String pageCount;
    private String isDept;

    public ReqQueryDepthInformation() {
    }

    public ReqQueryDepthInformation(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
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

    public String getIsDept() {
        return isDept;
    }

    public void setIsDept(String isDept) {
        this.isDept = isDept;
    }
}
