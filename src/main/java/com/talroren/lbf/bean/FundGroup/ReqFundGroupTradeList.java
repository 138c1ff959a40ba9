/*
 * Request for a page of a portfolio's trades: portfolio code, trade type, page index and page
 * count, all strings. The request code and message are handed to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFundGroupTradeList extends BaseRequest {

    private String portflCode;
    /**
     * 交易类型
     */
    private String orderType;
    private String pageIndex;
    private String pageCount;

    public ReqFundGroupTradeList(String reqCode, String errMsg) {
        super(reqCode, errMsg);
    }

    /**
     * orderType is stored as given. This class does not check it against any set of trade types.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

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
}
