/*
 * Reuses every field of ReqQueryFundNavChart and adds two strings that start null. The
 * two-argument constructor hands reqId and reqUrl to that parent, and the empty one relies on the
 * parent's no-argument constructor.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.net.ReqQueryFundNavChart;

/**
 * 数据项（CharBeans）：ReqQueryFundNavChart 的字段加基金代码、查询类型
 */
public class CharBeans extends ReqQueryFundNavChart {
    private String fundcode;
    private String queryType;

    public CharBeans() {
    }

    public CharBeans(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
