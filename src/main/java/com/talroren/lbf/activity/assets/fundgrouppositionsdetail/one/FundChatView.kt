/*
 * Callbacks FundChatOneFragment implements to receive the income detail reply or an error, plus
 * the inherited loading methods.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.one

import com.talroren.lbf.bean.FundGroup.RtnPortflIncomeDetailListBean
import com.talroren.lbf.presenter.view.LoadingView

interface FundChatView : LoadingView {
    fun showIncomeList(obj: RtnPortflIncomeDetailListBean)

    override fun showError(respMessage: String)
}
