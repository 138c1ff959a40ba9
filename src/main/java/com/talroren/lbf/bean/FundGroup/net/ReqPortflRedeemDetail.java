/*
 * Request type for redeem details that adds only portflCode to BaseRequest; the constructor
 * forwards funcode and utcode unchanged.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

//组合单个更详赎回

/**
 * [根据份额赎回详情]组合接口
 */
public class ReqPortflRedeemDetail extends BaseRequest {
    private String portflCode;

    public ReqPortflRedeemDetail(String funcode, String utcode) {
        super(funcode, utcode);
    }

    public String getPortflCode() {
        return portflCode;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }
}
