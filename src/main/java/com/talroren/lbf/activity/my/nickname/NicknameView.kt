/*
 * Callbacks that tell the nickname screen whether the update worked.
 */
package com.talroren.lbf.activity.my.nickname

import com.talroren.lbf.presenter.view.LoadingView

/**
 * @description 更新用户昵称
 */
interface NicknameView : LoadingView {
    fun onSuccess()
    fun error()
}
