/*
 * Holds a privacy-confirmation value and a privacy URL on top of BaseResponse; setters store each
 * string as given and getters return it unchanged.
 */
package com.talroren.lbf.bean.firstpage.base;

import com.talroren.lbf.bean.base.BaseResponse;

public class FirstPageQueryPrivacy extends BaseResponse {
    /**
     * Kept as a String rather than a boolean, so any value, null included, comes back exactly as
     * set.
     */
    private String isConfirmPrivacy;
    private String privacyUrl;

    public String getIsConfirmPrivacy() {
        return isConfirmPrivacy;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setIsConfirmPrivacy(String isConfirmPrivacy) {
        this.isConfirmPrivacy = isConfirmPrivacy;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }
}
