/*
 * Screen callbacks for the income list: the decoded detail-list reply, an error message and the
 * inherited loading methods.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist

import com.talroren.lbf.bean.FundGroup.RtnPortflIncomeDetailListBean
import com.talroren.lbf.presenter.view.LoadingView

interface IncomeListView : LoadingView {
    fun showIncomeList(obj: RtnPortflIncomeDetailListBean)

    override fun showError(respMessage: String)
}
