/*
 * Response that adds one request number string to the error code and message held by BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 描述：预约赎回
 */
public class RespFundAppointmentRedeem extends BaseResponse {
    /** 申请流水号 */
    private String  requestNo=null;

    public RespFundAppointmentRedeem(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public String getRequestNo() {
        return requestNo;
    }

    /**
     * The field starts as null, so getRequestNo returns null until this setter runs.
     */
    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }
}
