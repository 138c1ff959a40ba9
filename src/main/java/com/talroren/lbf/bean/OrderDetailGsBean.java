/*
 * Data holder on BaseDataBean with orderType, productCode, equityNo and pageIndex. pageIndex is a
 * string rather than a number, so moving to the next page means converting it, adding one and
 * storing the text again, for example "1" to "2".
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（OrderDetailGsBean）
 */
public class OrderDetailGsBean extends BaseDataBean {
    private String orderType;
    private String productCode;
    private String equityNo;
    private String pageIndex;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getEquityNo() {
        return equityNo;
    }

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
