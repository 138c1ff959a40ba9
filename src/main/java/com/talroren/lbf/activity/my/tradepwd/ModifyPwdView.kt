/*
 * Callbacks for a password change: success, or failure with the server message.
 */
package com.talroren.lbf.activity.my.tradepwd

import com.talroren.lbf.presenter.view.LoadingView

interface ModifyPwdView : LoadingView {
    fun onModifySuccess()

    fun onModifyFailed(msg: String)
}
