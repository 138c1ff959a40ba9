/*
 * Login result: device ID, account ID, account state, netNo and a timestamp string. It extends
 * BaseResponse with plain accessors.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;

public class RespLogin extends BaseResponse {

    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 一账通账号
     */
    private String accountId;
    /**
     * Kept as a String; this class does not check it against any fixed set of states.
     */
    private String accountState;
    private String netNo;

    /**
     * Stored as given; nothing here checks that the value really has 10 digits.
     */
    private String millis;//存用户行为信息时需要的10位时间戳

    public String getMillis() {
        return millis;
    }

    public void setMillis(String millis) {
        this.millis = millis;
    }

    /**
     * Returns the account ID exactly as set, or null if it was never set.
     */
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
}
