/*
 * Advisor topic request with no fields beyond the header that LbwBaseRequest fills at
 * construction.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】投顾专题
 *
 */
public class LbwReqQuerySpecialInfo extends LbwBaseRequest {

    public LbwReqQuerySpecialInfo(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
