/*
 * Callbacks through which the presenter delivers fee rates or an error message.
 */
package com.talroren.lbf.activity.kotlin.fund.transactionrules

import com.talroren.lbf.bean.fund.rate.RespFundRate
import com.talroren.lbf.presenter.view.LoadingView

interface TransactionRulesView : LoadingView {
    fun showFundRate(fundRate: RespFundRate)

    fun showError49(toString: String)

}
