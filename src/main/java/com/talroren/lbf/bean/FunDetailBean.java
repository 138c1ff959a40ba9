/*
 * Request holder that adds only proId to BaseRequest's id and URL. proId is null until set, and
 * the two-argument constructor passes the id and URL up.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 数据项（FunDetailBean）
 */
public class FunDetailBean extends BaseRequest {
    private String proId;

    public FunDetailBean() {
    }

    public FunDetailBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
