/*
 * Callbacks for sending and checking a verification code, with failures carrying a message.
 */
package com.talroren.lbf.activity.my.tradepwd

import com.talroren.lbf.presenter.view.LoadingView

interface ValidateCodeView : LoadingView {
    fun onAuthCodeSent()

    fun onSendFailed(msg: String)

    fun onValidateSuccess()

    fun onValidateFailed(msg: String)
}
