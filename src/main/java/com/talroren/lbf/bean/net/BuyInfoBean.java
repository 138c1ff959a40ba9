/*
 * Mutable holder pairing a default buy amount, kept as a String, with a UserBingCardResp card
 * object, on top of BaseBean; both fields start null, and the setters replace them with no checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.library.bean.base.BaseBean;

public class BuyInfoBean extends BaseBean {
    private String defaultBuyAmt;
    private UserBingCardResp defaultCardInfo;

    public String getDefaultBuyAmt() {
        return defaultBuyAmt;
    }

    public UserBingCardResp getDefaultCardInfo() {
        return defaultCardInfo;
    }

    public void setDefaultBuyAmt(String defaultBuyAmt) {
        this.defaultBuyAmt = defaultBuyAmt;
    }

    public void setDefaultCardInfo(UserBingCardResp defaultCardInfo) {
        this.defaultCardInfo = defaultCardInfo;
    }
}
