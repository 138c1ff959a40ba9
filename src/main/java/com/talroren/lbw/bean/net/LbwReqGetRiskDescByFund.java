/*
 * Request for a product's risk description. It identifies the product by fundId together with a
 * fundType string, and both stay null until set after construction.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品风险说明请求类
 *
 */
public class LbwReqGetRiskDescByFund extends LbwBaseRequest {
    private String fundId;//产品ID
    private String fundType;//产品类型

    public LbwReqGetRiskDescByFund(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundId() {
        return fundId;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }
}
