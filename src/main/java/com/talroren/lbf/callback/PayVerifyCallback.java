/*
 * onPayVerified forwards all three arguments unchanged to onVerified. Implementers may override
 * either method, and overriding neither makes the callback do nothing.
 */
package com.talroren.lbf.callback;

import com.talroren.lbf.bean.buy.FingerPrintBean;

/**
 * 支付验证完成回调：密码验证时 payType 为空、fingerPrintBean 为 null；指纹验证时 pwd 为空、payType 为 "1"
 */
public interface PayVerifyCallback {
    default void onPayVerified(String pwd, String payType, FingerPrintBean fingerPrintBean) {
        onVerified(pwd, payType, fingerPrintBean);
    }

    default void onVerified(String pwd, String payType, FingerPrintBean fingerPrintBean) {
    }
}
