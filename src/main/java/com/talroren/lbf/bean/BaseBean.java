/*
 * Holds the common parameters sent with requests and fills them all in once, when the object is
 * built. setSysInfo reads the login token, the session id and the first-install id from
 * UserSession. It also derives device details through AppUtil from the application context, so
 * ZApplication must be set up before any instance is made. Every field can be replaced later
 * through its setter, and nothing refreshes itself.
 */
package com.talroren.lbf.bean;

import android.annotation.SuppressLint;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseBean {
    /**
     * functionCode and ext are the only fields the constructor leaves null; callers set them for
     * each request.
     */
    private String functionCode;
    private String reqTime;
    private String terminal;
    private String ext;
    private String accessTerminal;
    private String version;
    private String saleMercId;
    private String channelCode;
    private String terminalType;
    private String token;
    private String clientVersion; // 客户端版本号
    /**
     * Protected, unlike the other fields, so subclasses can read or change it directly.
     */
    protected String deviceIdfaImei;
    private String deviceInfo;
    private String firstInstallId = null; // 首次安装ID
    private String appSessionId = null;

    /**
     * The values are captured here, so an object kept for later use still carries the request time
     * and token from when it was created; call setReqTime or setToken to update them.
     */
    public BaseBean() {
        setSysInfo();
    }

    /**
     * 设置公共参数
     */
    @SuppressLint("SimpleDateFormat")
    private void setSysInfo() {
        // The pattern gives local time to whole seconds, 19 characters long. A new formatter is
        // made on every call, so no formatter state is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.reqTime = sdf.format(new Date());
        this.terminal = "APP";// 接入终端
        this.accessTerminal = "1111111";//接入终端号
        this.version = "1.0";
        this.saleMercId = "LD";
        this.channelCode = "LD";
        this.terminalType = "android"; // 终端类型
        this.token = UserSession.getToken();
        this.clientVersion = "4.8.4";// 客户端版本号
        this.deviceInfo = AppUtil.getDeviceInfo(ZApplication.getInstance2().getApplicationContext());
        // deviceIdfaImei takes whatever AppUtil.getOrCreateGuid returns for the application
        // context, not a value read here.
        this.deviceIdfaImei = AppUtil.getOrCreateGuid(ZApplication.getInstance2().getApplicationContext());
        this.firstInstallId = UserSession.getFirstInstallId();
        this.appSessionId = UserSession.getSessionId();
    }

    public String getAccessTerminal() {
        return accessTerminal;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceIdfaImei() {
        return deviceIdfaImei;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getExt() {
        return ext;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getReqTime() {
        return reqTime;
    }

    public String getSaleMercId() {
        return saleMercId;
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

    public String getVersion() {
        return version;
    }

    public void setAccessTerminal(String accessTerminal) {
        this.accessTerminal = accessTerminal;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceIdfaImei(String deviceIdfaImei) {
        this.deviceIdfaImei = deviceIdfaImei;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public void setSaleMercId(String saleMercId) {
        this.saleMercId = saleMercId;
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

    public void setVersion(String version) {
        this.version = version;
    }
}
