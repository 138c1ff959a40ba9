/*
 * Member-info request that adds no fields, so it carries only the header from LbwBaseRequest.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】个人会员信息
 *
 */
public class LbwReqQueryMemberInfo extends LbwBaseRequest {

    public LbwReqQueryMemberInfo(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }
}
