/*
 * Callbacks the earnings presenters use to hand pages or error messages to the screen.
 */
package com.talroren.lbf.activity.kotlin.earnings

import com.talroren.lbf.bean.income.InComeList
import com.talroren.lbf.bean.income.InComeListOld
import com.talroren.lbf.presenter.view.LoadingView

interface EarningsView : LoadingView {
    //展示收益明细
    fun showIncomeList(data: InComeList)
    fun showOldIncomeList(data: InComeListOld)
    fun showError42(msg: String)
}
