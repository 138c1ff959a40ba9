/*
 * Describes one resource pack entry as seven text values (appTerm, resKind, resType, resVersion,
 * downTrigUrl, downUrl, isStart). Each is null until its setter runs and is returned unchanged.
 */
package com.talroren.lbf.bean.net;

import com.talroren.library.bean.base.BaseBean;

public class RespQueryResourcePackItem extends BaseBean {
    private String appTerm = null;
    private String resKind = null;
    private String resType = null;
    /**
     * resVersion is text, so version comparison needs parsing by the reader; a plain string
     * comparison would order "10" before "9".
     */
    private String resVersion = null;
    /**
     * downTrigUrl and downUrl are separate fields, stored as given with no format check.
     */
    private String downTrigUrl = null;
    private String downUrl = null;
    /**
     * isStart is a String rather than a boolean, so callers compare its text.
     */
    private String isStart = null;
    public String getAppTerm() {
        return appTerm;
    }

    public String getDownTrigUrl() {
        return downTrigUrl;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getIsStart() {
        return isStart;
    }

    public String getResKind() {
        return resKind;
    }

    public String getResType() {
        return resType;
    }

    public String getResVersion() {
        return resVersion;
    }

    public void setAppTerm(String appTerm) {
        this.appTerm = appTerm;
    }

    public void setDownTrigUrl(String downTrigUrl) {
        this.downTrigUrl = downTrigUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }

    public void setResKind(String resKind) {
        this.resKind = resKind;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setResVersion(String resVersion) {
        this.resVersion = resVersion;
    }
}
