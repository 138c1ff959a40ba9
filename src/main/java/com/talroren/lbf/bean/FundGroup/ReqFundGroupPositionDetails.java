/*
 * Request for a portfolio's holding details, keyed only by portflCode. The request code and error
 * message are passed to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 组合持仓详情
 * ReqFundGroupPositionDetails
 */
public class ReqFundGroupPositionDetails extends BaseRequest {

    private String portflCode;

    public ReqFundGroupPositionDetails(String reqCode, String errMsg) {
        super(reqCode, errMsg);
    }

    public String getPortflCode() {
        return portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }
}
