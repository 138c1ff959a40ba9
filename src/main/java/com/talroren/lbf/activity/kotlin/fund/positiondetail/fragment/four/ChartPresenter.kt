/*
 * Declares the presenter contract for fetching one fund's chart data by date type.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.four

import com.talroren.lbf.presenter.view.PresenterMarker

interface ChartPresenter : PresenterMarker {
    fun fetchChart(fundCode: String, dateType: String)
}
