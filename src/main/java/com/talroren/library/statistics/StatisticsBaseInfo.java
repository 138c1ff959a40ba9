/*
 * Shared base for the statistics payloads: ten String fields, all starting null, each with a plain
 * getter and setter that store and return the value unchanged with no checks.
 * StatisticsDeviceInfo, StatisticsEventInfo and StatisticsLoginInfo extend it, so a field added
 * here appears in every one of those payloads.
 */
package com.talroren.library.statistics;

import com.talroren.library.bean.base.BaseBean;

/**
 * 各类统计上报共有的设备与用户信息（未设置的字段为 null，不进入 JSON）
 */
public class StatisticsBaseInfo extends BaseBean {
    /**
     * Each field's explicit null equals the Java default; passing null to a setter returns the
     * field to the unset state.
     */
    private String equipId = null;
    private String idfa = null;
    private String imei = null;
    private String mac = null;
    private String series = null;
    private String vendorId = null;
    private String custId = null;
    /**
     * Not linked to the stored login token; it holds only what setToken was last given.
     */
    private String token = null;
    private String type = null;
    private String custTime = null;

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustTime() {
        return custTime;
    }

    public void setCustTime(String custTime) {
        this.custTime = custTime;
    }
}
