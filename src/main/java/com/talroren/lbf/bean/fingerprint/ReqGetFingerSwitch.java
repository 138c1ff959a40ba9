/*
 * Request that adds one device identifier, imei, to the user id and token that its only
 * constructor hands to BaseRequest; the value is not checked.
 */
package com.talroren.lbf.bean.fingerprint;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * Desc：查询指纹开关
 */
public class ReqGetFingerSwitch extends BaseRequest {
    /***
     * 设备唯一标识
     */
    private String imei;

    public ReqGetFingerSwitch(String userId, String token) {
        super(userId, token);
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
