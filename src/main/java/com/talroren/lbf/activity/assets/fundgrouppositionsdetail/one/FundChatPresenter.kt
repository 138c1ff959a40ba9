/*
 * Presenter contract: load income data for one portfolio id.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.one

import com.talroren.lbf.presenter.view.PresenterMarker

interface FundChatPresenter : PresenterMarker {
    fun loadIncomeData(id: String)
}
