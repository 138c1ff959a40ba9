/*
 * Paged request for the fund trade list, with every field held as a string. The filters are order
 * type, product type, fund code, transaction type and status, plus a page index and count.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqFundtradeList）
 */
public class ReqFundtradeList extends BaseRequest {
    /**
     * Order type and product type are kept independently, and no combination of them is checked.
     */
    private String orderType;
    private String productType;
    /**
     * The page values are strings set by the caller, and this class does not decide whether
     * counting starts at zero or one.
     */
    private String pageIndex;
    private String pageCount;
    /**
     * Fund code, transaction type and status narrow the list. A filter left unset simply stays
     * null.
     */
    private String fundCode;
    private String fundTransType;
    private String fundTransStatus;

    /**
     * The empty constructor relies on BaseRequest's no-argument constructor, so the two
     * identifiers are not passed.
     */
    public ReqFundtradeList() {
    }

    public ReqFundtradeList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundTransType() {
        return fundTransType;
    }

    public void setFundTransType(String fundTransType) {
        this.fundTransType = fundTransType;
    }

    public String getFundTransStatus() {
        return fundTransStatus;
    }

    public void setFundTransStatus(String fundTransStatus) {
        this.fundTransStatus = fundTransStatus;
    }
}
