/*
 * Result of a combined register-and-login call. It has the same five fields as RespLogin plus
 * en_memberID and showTrust. The two classes share no type other than BaseResponse, so a field
 * added to one is not seen through the other.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 注册和登录
 */
public class RespRegisterLogin extends BaseResponse {

    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 一账通账号
     */
    private String accountId;
    /**
     * A String stored as given, like the same field in RespLogin.
     */
    private String accountState;
    private String netNo;
    private String millis;//存用户行为信息时需要的10位时间戳

    /**
     * 行为统计接口
     */
    private String en_memberID;

    /**
     * Defaults to false, so trust login stays hidden unless it is set to true.
     */
    private boolean showTrust; //是否显示信任登陆

    public boolean isShowTrust() {
        return showTrust;
    }

    public void setShowTrust(boolean showTrust) {
        this.showTrust = showTrust;
    }

    public String getMillis() {
        return millis;
    }

    public void setMillis(String millis) {
        this.millis = millis;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountState() {
        return accountState;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    public String getNetNo() {
        return netNo;
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the stored value, or null if it was never set.
     */
    public String getEn_memberID() {
        return en_memberID;
    }

    public void setEn_memberID(String en_memberID) {
        this.en_memberID = en_memberID;
    }
}
