/*
 * Response type that carries a list of GwReqrulBwBean records on top of the common BaseResponse
 * fields.
 */
package com.talroren.lbf.bean.webview;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQueryAllGwReqrulBw extends BaseResponse {
    /**
     * Null until set; the setter keeps the list reference it is given.
     */
    private List<GwReqrulBwBean> gwReqrulBwBeanList;

    public List<GwReqrulBwBean> getGwReqrulBwBeanList() {
        return gwReqrulBwBeanList;
    }

    public void setGwReqrulBwBeanList(List<GwReqrulBwBean> gwReqrulBwBeanList) {
        this.gwReqrulBwBeanList = gwReqrulBwBeanList;
    }
}
