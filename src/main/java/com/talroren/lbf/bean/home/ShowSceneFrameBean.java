/*
 * Carries one scene frame entry (an activity, notice or equity) as plain strings. It implements
 * Serializable directly instead of extending a shared base bean, so it can go wherever Java
 * serialization is used.
 */
package com.talroren.lbf.bean.home;

import java.io.Serializable;

/**
 * @描述 情景框（活动、公告、权益）
 */
public class ShowSceneFrameBean implements Serializable {
    private String id;
    private String sceneType;
    private String sceneTitle;
    private String sceneContent;
    /**
     * The send time is kept as the raw string received, and no date parsing is done here.
     */
    private String sendTime;
    /**
     * The jump type and jumpUrl travel as a pair, but nothing here checks that a URL is present
     * for any given type.
     */
    private String jumpType;
    private String jumpUrl;
    private String picUrl;
    /**
     * The equity amount is held as text, so any number formatting or parsing happens in the code
     * that reads it.
     */
    private String equityAmt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public String getSceneContent() {
        return sceneContent;
    }

    public void setSceneContent(String sceneContent) {
        this.sceneContent = sceneContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getEquityAmt() {
        return equityAmt;
    }

    public void setEquityAmt(String equityAmt) {
        this.equityAmt = equityAmt;
    }
}
