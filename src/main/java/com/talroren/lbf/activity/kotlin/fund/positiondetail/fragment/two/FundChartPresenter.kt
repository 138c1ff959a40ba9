/*
 * Contract for requesting fund chart data by fund code and data type.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import com.talroren.lbf.presenter.view.PresenterMarker

interface FundChartPresenter : PresenterMarker {
    fun queryChartData(fundCode: String, dataType: String)
}
