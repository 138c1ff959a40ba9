/*
 * Request that sets a switch for one device. Besides the user id and token passed to BaseRequest,
 * it carries the device identifier, a message string and the switch state. isOn is kept as a
 * string rather than a boolean, so this class enforces no true or false form and accepts null or
 * empty text as readily as any other value.
 */
package com.talroren.lbf.bean.fingerprint;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * Desc：是否开启指纹/手势
 */
public class ReqSetFingerSwitch extends BaseRequest {
    /***
     * 加密信息
     */
    private String fingerprintMsg;
    /***
     * 设备唯一标识
     */
    private String imei;
    /***
     * 开关状态
     */
    private String isOn;

    public ReqSetFingerSwitch(String userId, String token) {
        super(userId, token);
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public String getImei() {
        return imei;
    }

    public String getIsOn() {
        return isOn;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsOn(String isOn) {
        this.isOn = isOn;
    }
}
