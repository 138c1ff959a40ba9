package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryFundHisRanking）
 */
public class ReqQryFundHisRanking extends BaseRequest {
    private String proId;
    private String pageIndex;
    private String pageCount;

    public ReqQryFundHisRanking() {
    }

    public ReqQryFundHisRanking(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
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
