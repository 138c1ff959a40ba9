/*
 * Callbacks the presenter uses to hand bank groups and card titles to the screen, and to jump the
 * list to a group.
 */
package com.talroren.lbf.activity.my.banklimit

import com.talroren.lbf.bean.net.RespQryBankListDesc
import com.talroren.lbf.bean.net.RespQryBankListDescItem
import com.talroren.lbf.presenter.view.LoadingView

interface BankLimitView : LoadingView {
    fun showGroups(list: List<RespQryBankListDescItem>)

    fun showCards(list: List<RespQryBankListDesc.ListInner>)

    fun setTargetGroup(position: Int)
}
