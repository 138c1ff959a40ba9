/*
 * Push registration request of five Strings on BaseBean. No constructor is declared, so every
 * field starts null and is filled only through its setter.
 */
package com.talroren.lbf.bean;

/**
 * 登记推送：别名（会员号）、appkey、平台、设备序列号、推送注册 id
 */
public class ReqSavePushFlagBean extends BaseBean {

    /**
     * Held exactly as given; no format or length check is applied.
     */
    private String alias;

    private String appkey;

    private String platform;

    /**
     * serial and registerid are independent values; nothing here ties one to the other or checks
     * that either is present.
     */
    private String serial;

    private String registerid;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getRegisterid() {
        return registerid;
    }

    public void setRegisterid(String registerid) {
        this.registerid = registerid;
    }
}
