/*
 * Does the same conversion as FixedFundPayCallback for MyFixedListActivity: a password gives the
 * password, an empty type and null, and a fingerprint pass gives an empty password, type "1" and
 * the bean.
 */
package com.talroren.lbf.activity.fixed

import com.talroren.lbf.bean.buy.FingerPrintBean
import com.talroren.lbf.module.pay.dialog.PasswordInputListener
import com.talroren.lbf.callback.PayVerifyCallback

/**
 * 定投支付回调转换类
 */
class MyFixedPayCallback (private val callback: PayVerifyCallback): PasswordInputListener {
    override fun onPasswordInput(pwd: String) {
        callback.onPayVerified(pwd, "", null)
    }

    override fun onFingerPrintPass(fingerPrintBean: FingerPrintBean) {
        callback.onPayVerified("", "1", fingerPrintBean)
    }
}
