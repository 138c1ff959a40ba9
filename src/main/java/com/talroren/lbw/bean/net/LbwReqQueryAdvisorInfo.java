/*
 * Advisor-info request with no fields of its own, so it carries only the inherited header.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】投顾信息
 */
public class LbwReqQueryAdvisorInfo extends LbwBaseRequest {

    public LbwReqQueryAdvisorInfo(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
