/*
 * Receives loaded account information. Every method has an empty default, so a page overrides only
 * the callbacks it uses, and all five receive the same object.
 */
package com.talroren.lbf.mvp.account;

import com.talroren.lbf.bean.datacompletion.RespAccountInfo;

/**
 * 一账通账户信息(实名、开户步骤)
 */
public interface AccountInfoView {
    default void onAccountInfoLoaded(RespAccountInfo accountInfo) {
    }

    default void onAccountStep(RespAccountInfo accountInfo) {
    }

    default void showAccountInfoStep(RespAccountInfo bean) {
    }

    default void handleAccountStep(RespAccountInfo bean) {
    }

    default void openNextStep(RespAccountInfo bean) {
    }
}
