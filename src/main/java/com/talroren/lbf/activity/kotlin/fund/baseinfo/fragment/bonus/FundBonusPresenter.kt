/*
 * Contract for loading one page of a product's dividend records.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.bonus

import com.talroren.lbf.presenter.view.PresenterMarker

interface FundBonusPresenter : PresenterMarker {
    fun requestDividends(productId: String, pageIndex: String,refresh: Boolean)
}
