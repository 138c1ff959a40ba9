/*
 * Adds fundCode, orderBy and dateType, also Strings, to the String paging fields of ReqInfoBean.
 * No constructor is declared, so all five fields start null.
 */
package com.talroren.lbf.bean;

/**
 * 数据项（ZiBean）
 */
public class ZiBean extends ReqInfoBean {
    private String fundCode;
    /**
     * orderBy and dateType accept any text; this class defines no allowed values.
     */
    private String orderBy;
    private String dateType;

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
