/*
 * Data holder on BaseDataBean with pagesize, prodId and token, all strings that start null. There
 * is no constructor here, so the implicit one calls BaseDataBean's no-argument constructor.
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（P2pBuyHistoryBean）
 */
public class P2pBuyHistoryBean extends BaseDataBean {
    private String pagesize;
    private String prodId;
    private String token;

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
