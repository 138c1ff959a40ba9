/*
 * Callbacks the presenter drives: an error message, the member level response, and the inherited
 * loading display.
 */
package com.talroren.lbf.activity.kotlin.member

import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember
import com.talroren.lbf.presenter.view.LoadingView

interface MemberLevelView : LoadingView {
    fun showError50(mesg: String)

    fun showMemberLevel(data: RespQryPlatinumMember)
}
