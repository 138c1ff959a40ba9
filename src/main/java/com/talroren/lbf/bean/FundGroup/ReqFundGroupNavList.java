/*
 * Request for a paged list for one portfolio, with portflCode, pageIndex and pageCount as strings.
 * The constructor hands its code and message to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFundGroupNavList extends BaseRequest {

    private String portflCode;
    private String pageIndex;
    private String pageCount;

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

    public String getPortflCode() {
        return portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    /**
     * The constructor sets no field itself; every value comes from the setters.
     */
    public ReqFundGroupNavList(String reqCode, String errMsg) {
        super(reqCode, errMsg);
    }
}
