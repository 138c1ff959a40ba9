/*
 * Declares the presenter contract for loading a fund portfolio's history performance from a fund
 * code, an interval type and the position details.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.two

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean
import com.talroren.lbf.presenter.view.PresenterMarker

interface HistoryPerformancePresenter : PresenterMarker {
    fun requestHistoryPerformance(
        fundCode: String,
        type: String,
        data: RtnFundGroupPositionDetailsBean
    )
}
