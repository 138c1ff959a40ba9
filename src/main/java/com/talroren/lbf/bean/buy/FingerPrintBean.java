/*
 * Carries a deal token, a fingerprint message and a cipher-update flag through plain getters and
 * setters, with no checks on the values.
 */
package com.talroren.lbf.bean.buy;

import com.syreno.libs.base.bean.BaseDataBean;

public class FingerPrintBean extends BaseDataBean {

    private String dealToken;
    private String fingerprintMsg;
    /**
     * The accessors expose this as the bean property cipherUpdate, while the field itself is named
     * isCipherUpdate; it reads false until set.
     */
    private boolean isCipherUpdate;

    public String getDealToken() {
        return dealToken;
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public boolean isCipherUpdate() {
        return isCipherUpdate;
    }

    public void setCipherUpdate(boolean cipherUpdate) {
        isCipherUpdate = cipherUpdate;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }
}
