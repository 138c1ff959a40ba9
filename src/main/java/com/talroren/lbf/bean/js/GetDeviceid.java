/*
 * Holds the JS-bridge reply for the device identifiers: the status and error message from
 * BaseJsResponse plus four independent String identifiers. Only deviceId is explicitly
 * initialised, to null, but the other three also start out null as Java fields, so a reply carries
 * only the identifiers that were set.
 */
package com.talroren.lbf.bean.js;

import com.talroren.lbf.bean.js.base.BaseJsResponse;

/**
 * 获取终端设备号回传信息
 */
public class GetDeviceid extends BaseJsResponse {
    //终端设备号
    private String deviceId = null;
    /**
     * sessionId, analyticDeviceId and firstInstallId each have their own setter, and nothing fills
     * one from another.
     */
    private String sessionId;
    private String analyticDeviceId;
    private String firstInstallId;

    public GetDeviceid(String status, String errMsg) {
        super(status, errMsg);
    }

    public String getAnalyticDeviceId() {
        return analyticDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFirstInstallId() {
        return firstInstallId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setAnalyticDeviceId(String analyticDeviceId) {
        this.analyticDeviceId = analyticDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirstInstallId(String firstInstallId) {
        this.firstInstallId = firstInstallId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
