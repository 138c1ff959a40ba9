/*
 * Request for one equity's detail that passes location and IP address to BaseRequest and adds the
 * equityId to look up.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 权益详情请求
 */
public class ReqQryEquityDetail extends BaseRequest {

    //权益id
    private String equityId;

    public String getEquityId() {
        return equityId;
    }

    public void setEquityId(String equityId) {
        this.equityId = equityId;
    }

    public ReqQryEquityDetail(String location, String ipAddress) {
        super(location, ipAddress);
    }
}
