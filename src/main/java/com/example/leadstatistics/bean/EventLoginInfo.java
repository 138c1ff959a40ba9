/*
 * Holds the string fields of one login statistics record as a plain bean extending BaseBean, with
 * one getter and one setter per field and no other logic. Fields keep their declared defaults
 * until a setter runs, and the field set matches EventRegisterInfo field for field.
 */
package com.example.leadstatistics.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 数据统计，上报登录数据实体类
 */

public class EventLoginInfo extends BaseBean {
    /**
     * equipId, imei, mac, series, type, firstInstallId, sessionId and clientVersion start as null,
     * while the other fields start as an empty string or a fixed word, so an unset field reads
     * back as null or as text depending on this declaration.
     */
    private String equipId = null;
    private String imei = null;
    private String mac = null;
    private String series = null;
    private String vendorId = "";
    private String type = null;
    private String idfa = "";
    private String token = "";
    private String custId = "";
    private String custTime = "";
    private String scene = "";
    private String firstInstallId = null;
    private String sessionId = null;
    /**
     * terminalType and terminal are the only fields with non-empty defaults, "android" and "app",
     * so a record carries these two values even when their setters are never called.
     */
    private String terminalType = "android";
    private String terminal = "app";
    private String clientVersion = null;

    /**
     * Each getter returns the stored reference as it is, which is the declared default until the
     * matching setter has run.
     */
    public String getClientVersion() {
        return clientVersion;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustTime() {
        return custTime;
    }

    public String getEquipId() {
        return equipId;
    }

    public String getFirstInstallId() {
        return firstInstallId;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getScene() {
        return scene;
    }

    public String getSeries() {
        return series;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getVendorId() {
        return vendorId;
    }

    /**
     * Each setter stores its argument unchanged with no check, so passing null replaces even an
     * empty or fixed default with null.
     */
    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustTime(String custTime) {
        this.custTime = custTime;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setFirstInstallId(String firstInstallId) {
        this.firstInstallId = firstInstallId;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
