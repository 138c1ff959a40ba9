/*
 * Request for a page of high-end trade records, filtered by trade status, trade type, order type,
 * product code and product type. Paging is given as pageCount per page and pageIndex for the
 * current page. Both are strings, so the caller formats the numbers, and nothing here checks that
 * they are numeric or positive.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 高端市场-交易记录或交易明细请求实体类
 */
public class ReqQryHighEndTradeList extends BaseRequest {

    /**
     * 交易状态
     */
    private String fundTransStatus;

    /**
     * 交易类型
     */
    private String fundTransType;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 单页展示条数
     */
    private String pageCount;

    /**
     * 当前页数
     */
    private String pageIndex;

    /**
     * 产品编号
     */
    private String productCode;

    /**
     * 产品类型
     */
    private String productType;

    /**
     * The constructor only forwards the trade model and name; every filter and paging field stays
     * null until its setter is called.
     */
    public ReqQryHighEndTradeList(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    public String getFundTransStatus() {
        return fundTransStatus;
    }

    public String getFundTransType() {
        return fundTransType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setFundTransStatus(String fundTransStatus) {
        this.fundTransStatus = fundTransStatus;
    }

    public void setFundTransType(String fundTransType) {
        this.fundTransType = fundTransType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * For example, pageCount "10" with pageIndex "2" asks for the page the server numbers 2, with
     * ten records each; the values are sent exactly as given.
     */
    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
