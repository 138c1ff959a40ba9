/*
 * Request for a product topic's details, adding just the topic id psId to the inherited header.
 * psId is null until set.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品专题详情
 *
 */
public class LbwReqQueryProductSpecialInfo extends LbwBaseRequest {
    private String psId;//专题ID

    public LbwReqQueryProductSpecialInfo(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }
}
