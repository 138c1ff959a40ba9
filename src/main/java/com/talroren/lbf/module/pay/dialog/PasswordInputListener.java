/*
 * Forwards a finished trade password, or a fingerprint result, down a fixed chain of alias
 * methods, so a page can override whichever name it uses. Each default method only calls the next
 * alias. Both chains end in empty methods, so a value that no override catches is dropped.
 */
package com.talroren.lbf.module.pay.dialog;

import com.talroren.lbf.bean.buy.FingerPrintBean;

/**
 * 交易密码输入回调。密码输入完成时PasswordDialog调用onPasswordInput；各页面实现其中一个同义方法，
 * 未实现的默认方法把密码依次交给下一个同义方法。
 */
public interface PasswordInputListener {

    default void onPasswordInput(String pwd) {
        onPasswordEntered(pwd);
    }

    default void onPasswordEntered(String pwd) {
        onPasswordComplete(pwd);
    }

    /**
     * Empty end of the password chain. Overriding an earlier alias stops the forwarding, so the
     * aliases after it no longer run.
     */
    default void onPasswordComplete(String pwd) {
    }

    /**
     * 指纹验证通过（本对话框只提供密码输入，不会回调指纹）
     */
    default void onFingerPrint(FingerPrintBean fingerPrintBean) {
        onFingerprint(fingerPrintBean);
    }

    default void onFingerprint(FingerPrintBean fingerPrintBean) {
        onFingerprintVerified(fingerPrintBean);
    }

    default void onFingerprintVerified(FingerPrintBean fingerPrintBean) {
        onFingerPrintPass(fingerPrintBean);
    }

    default void onFingerPrintPass(FingerPrintBean fingerPrintBean) {
        onFingerprintResult(fingerPrintBean);
    }

    default void onFingerprintResult(FingerPrintBean fingerPrintBean) {
        onFingerprintSuccess(fingerPrintBean);
    }

    default void onFingerprintSuccess(FingerPrintBean fingerPrintBean) {
        onFingerPrintSuccess(fingerPrintBean);
    }

    default void onFingerPrintSuccess(FingerPrintBean fingerPrintBean) {
        onFingerPrintInput(fingerPrintBean);
    }

    default void onFingerPrintInput(FingerPrintBean fingerPrintBean) {
    }
}
