/*
 * Holds the filters of a paged list request: fund code, page size, page number and state, all
 * Strings. The constructor only forwards tag and version to BaseRequest.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqManagerFixedInvestList extends BaseRequest {
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 每页条数
     */
    private String pageCount;
    /**
     * 页号
     */
    private String pageIndex;
    /**
     * 定投状态
     */
    private String state;

    public ReqManagerFixedInvestList(String tag, String version) {
        super(tag, version);
    }

    public String getFundCode() {
        return fundCode;
    }

    /**
     * The page values are returned as text, exactly as set. This class does not parse them or
     * check their range.
     */
    public String getPageCount() {
        return pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    /**
     * state is null until setState runs. Any text is accepted, since no list of allowed values is
     * enforced here.
     */
    public String getState() {
        return state;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setState(String state) {
        this.state = state;
    }
}
