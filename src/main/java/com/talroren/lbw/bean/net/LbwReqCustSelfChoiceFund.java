/*
 * Request for the customer's self-chosen fund operation. It adds a fund code, a fund type and an
 * operation code to the common header from LbwBaseRequest. The constructor fills the header, and
 * the three fields stay null until their setters run.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】客户自选基金
 *
 */
public class LbwReqCustSelfChoiceFund extends LbwBaseRequest {
    private String fundCode;//基金产品代码
    private String fundType;//基金产品类型
    private String operationCode;//操作编码

    public LbwReqCustSelfChoiceFund(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }
}
