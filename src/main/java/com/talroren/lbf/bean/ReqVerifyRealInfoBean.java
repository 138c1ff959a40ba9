/*
 * Identity check request carrying mobile, idNo and name as Strings on top of BaseRequest.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqVerifyRealInfoBean）
 */
public class ReqVerifyRealInfoBean extends BaseRequest {
    private String custMobile;
    /**
     * idNo and name are held exactly as set. This class does no format check, masking or trimming,
     * so any validation happens outside it.
     */
    private String idNo;
    private String name;

    public ReqVerifyRealInfoBean() {
    }

    public ReqVerifyRealInfoBean(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
