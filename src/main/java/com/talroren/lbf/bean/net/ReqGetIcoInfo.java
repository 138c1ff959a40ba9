/*
 * Parameter holder for an icon info request. It has five String fields, all null until set, with
 * plain getters and setters, and a constructor that forwards the service id and version to
 * BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**获取ICOInfo*/
public class ReqGetIcoInfo extends BaseRequest {
    private String appVersionId = null;
    private String iconGroupValue = null;
    private String iconType = null;
    /**
     * preDate and ver are plain Strings, so no date or version format is parsed or checked. The
     * getter returns whatever text was set.
     */
    private String preDate = null;
    private String ver = null;

    public ReqGetIcoInfo(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getAppVersionId() {
        return this.appVersionId;
    }

    public String getIconGroupValue() {
        return this.iconGroupValue;
    }

    public String getIconType() {
        return this.iconType;
    }

    public String getPreDate() {
        return this.preDate;
    }

    public String getVer() {
        return this.ver;
    }

    public void setAppVersionId(String appVersionId) {
        this.appVersionId = appVersionId;
    }

    public void setIconGroupValue(String iconGroupValue) {
        this.iconGroupValue = iconGroupValue;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setPreDate(String preDate) {
        this.preDate = preDate;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
