/*
 * Turns PasswordDialog input into one PayVerifyCallback call: a typed password passes the
 * password, an empty pay type and no fingerprint data, while a fingerprint pass passes an empty
 * password, pay type "1" and the fingerprint bean.
 */
package com.talroren.lbf.activity.fixed

import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.callback.PayVerifyCallback

/**
 * 定投支付回调转换类
 */
class FixedFundPayCallback (private val callback: PayVerifyCallback): PasswordInputListener {
    override fun onPasswordInput(pwd: String) {
        callback.onPayVerified(pwd, "", null)
    }

    override fun onFingerPrintPass(fingerPrintBean: FingerPrintBean) {
        callback.onPayVerified("", "1", fingerPrintBean)
    }
}
