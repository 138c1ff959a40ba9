/*
 * Holds a response carrying one verifyId string besides the code and description passed to
 * BaseResponse; verifyId stays null until setVerifyId runs.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQryValidateCode extends BaseResponse{
    private String verifyId;

    public RespQryValidateCode(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }
}
