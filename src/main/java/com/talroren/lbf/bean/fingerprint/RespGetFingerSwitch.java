/*
 * Response to the switch query, adding the message string and the switch state to BaseResponse.
 * Both fields share name and type with those in ReqSetFingerSwitch, so values read here can be
 * passed to that request's setters unchanged.
 */
package com.talroren.lbf.bean.fingerprint;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Desc：查询指纹支付开关 返回结果
 */
public class RespGetFingerSwitch extends BaseResponse {
    /***
     * 加密信息
     */
    private String fingerprintMsg;
    /***
     * 开关状态
     */
    private String isOn;

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public String getIsOn() {
        return isOn;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setIsOn(String isOn) {
        this.isOn = isOn;
    }
}
