/*
 * Request with no fields of its own; it only forwards the trade model and name to BaseRequest.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 顾问电话查询
 */
public class ReqQueryAdvisorInfo extends BaseRequest {
    public ReqQueryAdvisorInfo(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }
}
