/*
 * Response to an update check. It holds a download URL, new version, title and mark, plus three
 * flag-like values (enforceUpgrade, silentFlag, upgradeType), all as Strings with plain accessors.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Function: 检查版本更新 <br>
 * Description: 1.功能描述:检查更新 <br>
 */
public class RespUpgradeVersion extends BaseResponse {
    private String downloadUrl;
    /**
     * Flags are kept as text, so a caller deciding whether to force or silence an update must
     * compare strings. It must also handle null, since nothing here supplies a default.
     */
    private String enforceUpgrade;
    /**
     * The version is text. Ordering it against another version requires parsing by the caller,
     * because nothing here compares versions.
     */
    private String newVersion;
    private String updateTitle;
    private String silentFlag;
    private String upgradeType;
    private String mark;

    public RespUpgradeVersion(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getEnforceUpgrade() {
        return enforceUpgrade;
    }

    public String getMark() {
        return mark;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getSilentFlag() {
        return silentFlag;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEnforceUpgrade(String enforceUpgrade) {
        this.enforceUpgrade = enforceUpgrade;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setSilentFlag(String silentFlag) {
        this.silentFlag = silentFlag;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }
}
