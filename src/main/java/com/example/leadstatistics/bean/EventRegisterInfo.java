/*
 * Holds the string fields of one startup statistics record as a plain bean extending BaseBean,
 * with one getter and one setter per field and no other logic. Its fields and defaults match
 * EventLoginInfo one for one, so a value filled into one can be copied into the other field by
 * field. Nothing is validated: each field keeps its declared default until its setter runs.
 */
package com.example.leadstatistics.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 数据统计，上报启动数据实体类
 */

public class EventRegisterInfo extends BaseBean {
    /**
     * The fields declared null here, plus firstInstallId and sessionId below, read back as null
     * until set, unlike the fields declared with an empty string, which read back as "".
     */
    private String equipId = null;//设备id，生成唯一记号
    private String imei = null;//唯一记号
    private String mac = null;//唯一记号（手机）
    private String series = null;//唯一记号
    private String vendorId = "";//默认传空
    private String type = null;//日志数据的类型
    private String idfa = "";//默认传空
    private String token = "";//push的标识token
    private String custId = "";//登录用户的custId，未登录传空
    private String custTime = "";//用户点击所有事件的时间
    private String scene = "";//默认传空
    /**
     * firstInstallId and sessionId carry no default text and stay null until their setters run.
     */
    private String firstInstallId = null;
    private String sessionId = null;
    private String terminalType = "android";//默认传android
    private String terminal = "app";//默认传app
    private String clientVersion = null;//客户端版本号

    /**
     * Each getter returns the stored reference as it is, so the defaults declared above show
     * through until a setter replaces them.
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
     * Each setter stores its argument unchanged with no check; passing null clears even the fixed
     * "android" and "app" defaults.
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
