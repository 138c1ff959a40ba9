/*
 * Base class for request beans. Its constructors record the request id, URL and optional type,
 * then init() fills a set of common header fields. Some of those fields are fixed constants and
 * the rest (time, token, client version, member id, device info) are read from the environment.
 * Subclasses add their own business fields and setters. A caller builds a subclass, sets those
 * fields, may replace any header value through its setter, and gets the whole object as JSON from
 * toString.
 */
package com.talroren.lbw.bean.base;

import app.util.AppUtils;
import app.util.json.JsonUtils;

import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.library.application.BaseApplication;
import com.talroren.library.bean.base.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 【功能说明】系统请求基类
 *
 */
public abstract class LbwBaseRequest extends BaseBean {
    /**
     * These header fields are protected, are not final and are filled by init() during
     * construction, so subclasses and the setters can replace any of them afterwards.
     */
    protected String accessTerminal;//接入渠道，调用的来源渠道
    protected String channelCode;//渠道
    protected String clientVersion;//终端版本号
    protected String custId;//投顾客户号
    protected String deviceInfo;//设备信息
    protected String ext;//扩展信息
    protected String functionCode;//功能码
    protected String reqTime;//请求时间(格式yyyy-MM-dd HH:mm:ss)
    protected String saleMercId;//销售商编号
    protected String terminal;//调用的来源终端
    protected String terminalType;//手机类型
    protected String token;//token
    protected String version;//版本号
    /**
     * 请求编号
     */
    protected transient String reqId = null;
    /**
     * 请求Url
     */
    protected transient String reqUrl = null;
    /**
     * 请求类型
     */
    protected transient String reqType = null;

    /**
     * Passes a null reqType, and each LbwReq subclass calls this form, so their reqType stays null
     * unless setReqType runs. reqId, reqUrl and reqType are transient, unlike the header fields,
     * so Java serialization leaves them out.
     */
    public LbwBaseRequest(String reqId, String reqUrl) {
        this(reqId, null, reqUrl);
    }

    /**
     * Stores the three values and then runs init(). init reads none of them, but any subclass's
     * own fields are still null while it runs, so init must not depend on subclass state.
     */
    public LbwBaseRequest(String reqId, String reqType, String reqUrl) {
        this.reqId = reqId;
        this.reqUrl = reqUrl;
        this.reqType = reqType;
        init();
    }

    /**
     * 公共信息初始化
     */
    private void init() {
        // A new SimpleDateFormat per call means no instance of that non-thread-safe class is
        // shared. It formats in the device's default time zone with a 24-hour HH field, so 2 p.m.
        // prints as 14. The stamp is the construction moment, so a request built early and sent
        // later keeps that time unless setReqTime replaces it.
        reqTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // These values are the same for every instance and change only through their setters.
        terminal = "APP";
        accessTerminal = "1111111";
        version = "1.0";
        saleMercId = "LD";
        channelCode = "LD";
        terminalType = "android";
        // Token, client version and member id are read from LbwLocalUserInfo once, at
        // construction. A later login or logout does not change a request that already exists, so
        // build it after the user state it needs is in place.
        token = LbwLocalUserInfo.getToken();
        clientVersion = LbwLocalUserInfo.getVersion();
        // Device info comes from the application context reached through
        // BaseApplication.getInstance(), so building any request depends on that instance being
        // available.
        deviceInfo = AppUtils.getDeviceInfo(BaseApplication.getInstance().getApplicationContext());
        // ext and functionCode start as empty strings rather than null.
        ext = "";
        functionCode = "";
        custId = LbwLocalUserInfo.getMemberId();
    }

    public String getAccessTerminal() {
        return accessTerminal;
    }

    public void setAccessTerminal(String accessTerminal) {
        this.accessTerminal = accessTerminal;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public String getSaleMercId() {
        return saleMercId;
    }

    public void setSaleMercId(String saleMercId) {
        this.saleMercId = saleMercId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Returns the JSON text JsonUtils produces for this object, so logging a request or
        // concatenating it into a string yields that JSON.
        return JsonUtils.toJson(this);
    }
}
