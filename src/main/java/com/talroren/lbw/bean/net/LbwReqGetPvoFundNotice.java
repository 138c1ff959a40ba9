/*
 * Request for notices on the private product identified by fundId, a string that stays null until
 * set. The rest of its content is the inherited header.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】私募产品公告请求类
 *
 */
public class LbwReqGetPvoFundNotice extends LbwBaseRequest {
    private String fundId;//产品ID

    public LbwReqGetPvoFundNotice(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }
}
