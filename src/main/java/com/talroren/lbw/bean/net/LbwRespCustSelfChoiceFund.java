/*
 * Response to the self-chosen fund operation. It adds nothing to LbwBaseResponse, so its outcome
 * is only the inherited code and message.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

/**
 * 【功能说明】客户自选基金接口类
 *
 */
public class LbwRespCustSelfChoiceFund extends LbwBaseResponse {

    public LbwRespCustSelfChoiceFund(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
