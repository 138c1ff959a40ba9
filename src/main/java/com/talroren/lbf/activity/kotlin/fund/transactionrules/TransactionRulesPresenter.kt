/*
 * Contract for loading a fund's fee rates by fund code.
 */
package com.talroren.lbf.activity.kotlin.fund.transactionrules

import com.talroren.lbf.presenter.view.PresenterMarker

interface TransactionRulesPresenter : PresenterMarker {
    fun loadFundRate(fundCode : String)
}
