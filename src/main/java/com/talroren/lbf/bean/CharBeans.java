package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（CharBeans）
 */
public class CharBeans extends BaseRequest {
    private String proId;
    private String dateType;
    private String fundcode;
    private String queryType;

    public CharBeans() {
    }

    public CharBeans(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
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
