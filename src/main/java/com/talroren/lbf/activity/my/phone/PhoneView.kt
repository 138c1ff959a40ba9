/*
 * Outcome callbacks for the phone-change steps, added to LoadingView's methods.
 */
package com.talroren.lbf.activity.my.phone

import com.talroren.lbf.presenter.view.LoadingView

/**
 * @description 更新用户手机号
 */
interface PhoneView : LoadingView {

    fun onValidateCodeFailed()

    fun onCheckUserSuccess()

    fun onChangeMobileSuccess()

}
