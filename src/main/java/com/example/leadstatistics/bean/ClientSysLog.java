/*
 * Holds one client system log record: string-valued device, platform and request attributes, plus
 * a list of ClientSysLogInfo entries that each carry their own content, custId, custTime and type.
 * The class has no logic beyond getters and setters. A caller fills an instance through the
 * setters and reads it back through the getters, and the list is shared by reference rather than
 * copied.
 */
package com.example.leadstatistics.bean;

import java.util.ArrayList;

public class ClientSysLog {
    /**
     * These ten fields have no initializer, so each reads null until its setter runs. All are
     * String, so sizes such as diskSpace or freeMemory and the reqTime value keep whatever format
     * and units the caller supplies; nothing here parses or checks them.
     */
    private String carrier;
    private String channelId;
    private String diskSpace;
    private String freeDisk;
    private String freeMemory;
    private String platform;
    private String reqTime;
    private String series;
    private String sysVersion;
    private String totalMemory;

    /**
     * From here on, fields start with explicit defaults: identifiers are null, idfa is the empty
     * string, and terminal, subchannel and terminalType hold fixed text that a fresh instance
     * returns until a setter replaces it.
     */
    private String imei = null;
    private String mac = null;
    private String idfa = "";
    private String terminal = "app";
    private String firstInstallId = null;
    private String sessionId = null;
    private String subchannel = "01";
    private String terminalType = "android";
    private String clientVersion = null;
    /**
     * Null until setList is called, so getList on a fresh instance returns null, not an empty
     * list; callers that iterate must check first.
     */
    private ArrayList<ClientSysLogInfo> list = null;

    public String getCarrier() {
        return carrier;
    }
    public String getChannelId() {
        return channelId;
    }
    public String getClientVersion() {
        return clientVersion;
    }
    public String getDiskSpace() {
        return diskSpace;
    }
    public String getFirstInstallId() {
        return firstInstallId;
    }
    public String getFreeDisk() {
        return freeDisk;
    }
    public String getFreeMemory() {
        return freeMemory;
    }
    public String getIdfa() {
        return idfa;
    }
    public String getImei() {
        return imei;
    }
    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this record.
     */
    public ArrayList<ClientSysLogInfo> getList() {
        return list;
    }
    public String getMac() {
        return mac;
    }
    public String getPlatform() {
        return platform;
    }
    public String getReqTime() {
        return reqTime;
    }
    public String getSeries() {
        return series;
    }
    public String getSessionId() {
        return sessionId;
    }
    public String getSubchannel() {
        return subchannel;
    }
    public String getSysVersion() {
        return sysVersion;
    }
    public String getTerminal() {
        return terminal;
    }
    public String getTerminalType() {
        return terminalType;
    }
    public String getTotalMemory() {
        return totalMemory;
    }
    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }
    public void setDiskSpace(String diskSpace) {
        this.diskSpace = diskSpace;
    }
    public void setFirstInstallId(String firstInstallId) {
        this.firstInstallId = firstInstallId;
    }
    public void setFreeDisk(String freeDisk) {
        this.freeDisk = freeDisk;
    }
    public void setFreeMemory(String freeMemory) {
        this.freeMemory = freeMemory;
    }
    /**
     * No setter validates its argument; passing null here replaces the empty-string default with
     * null.
     */
    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }
    public void setImei(String imei) {
        this.imei = imei;
    }
    /**
     * Keeps the caller's list reference, so later changes to that list show in getList, and
     * passing null leaves the record with no list.
     */
    public void setList(ArrayList<ClientSysLogInfo> list) {
        this.list = list;
    }
    public void setMac(String mac) {
        this.mac = mac;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }
    public void setSeries(String series) {
        this.series = series;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public void setSubchannel(String subchannel) {
        this.subchannel = subchannel;
    }
    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }
    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }

}
