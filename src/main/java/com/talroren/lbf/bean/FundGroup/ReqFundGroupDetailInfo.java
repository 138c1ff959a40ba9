/*
 * Request for a portfolio's details, keyed only by portflCode. The transaction code and loading
 * message go to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求组合详情
 * ReqFundGroupDetailInfo
 */
public class ReqFundGroupDetailInfo extends BaseRequest {

    private String portflCode;

    public ReqFundGroupDetailInfo(String trCode, String loadingMsg) {
        super(trCode, loadingMsg);
    }

    public String getPortflCode() {
        return portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }
}
