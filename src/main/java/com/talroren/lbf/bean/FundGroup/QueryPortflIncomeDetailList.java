/*
 * Request for a page of a portfolio's historical income details: portfolio code, page index, page
 * count and query type, all strings. The two constructor arguments go straight to BaseRequest, so
 * the caller chooses the transaction code and loading message.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 基金组合历史收益详情
 * QueryPortflIncomeDetailList
 */
public class QueryPortflIncomeDetailList extends BaseRequest {

    //组合code
    private String portflCode;
    //页数
    private String pageIndex;
    //总条数
    private String pageCount;
    //查询方式
    private String queryType;

    /**
     * No field is set here; each stays null until its setter runs.
     */
    public QueryPortflIncomeDetailList(String trCode, String loadingMsg) {
        super(trCode, loadingMsg);
    }

    public String getPortflCode() {
        return portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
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

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
