/*
 * Returns the redeem result: the status from BaseResponse plus one request number, which stays
 * null until setRequestNo stores it.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 基金赎回返回
 */
public class RespFundRedeem extends BaseResponse {
    /** 申请单号 */
    private String requestNo = null;

    public RespFundRedeem(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public String getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

}
