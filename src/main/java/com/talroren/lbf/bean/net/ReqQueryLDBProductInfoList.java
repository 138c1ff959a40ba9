/*
 * List request holding an investment period range, paging values and a sort type, all as Strings.
 * The constructor forwards its two arguments to BaseRequest, and the accessors store and return
 * values unchanged.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询LDB产品列表 Bean*/
public class ReqQueryLDBProductInfoList extends BaseRequest {
    /**
     * The range ends are separate Strings. Nothing checks that they are numeric or that the
     * minimum is at most the maximum, and both stay null when unset.
     */
    private String investPeriodMax = null;
    private String investPeriodMin = null;
    /**
     * Like the range ends, the paging values are text with no defaults, so an unset page index is
     * null rather than a first page.
     */
    private String pageCount;
    private String pageIndex;
    private String sortType;

    public ReqQueryLDBProductInfoList(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getInvestPeriodMax() {
        return this.investPeriodMax;
    }

    public String getInvestPeriodMin() {
        return this.investPeriodMin;
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    public String getSortType() {
        return this.sortType;
    }

    public void setInvestPeriodMax(String investPeriodMax) {
        this.investPeriodMax = investPeriodMax;
    }

    public void setInvestPeriodMin(String investPeriodMin) {
        this.investPeriodMin = investPeriodMin;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
