/*
 * Adds proType, orderBy and dateType to the fields inherited from ReqInfoBean. All three start
 * null and stay plain strings, so any sort key or date-range code is passed through as set.
 */
package com.talroren.lbf.bean;

/**
 * 数据项（QryBean）
 */
public class QryBean extends ReqInfoBean {
    private String proType;
    private String orderBy;
    private String dateType;

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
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
