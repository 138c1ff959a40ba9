/*
 * Callbacks for a real-time valuation screen: the chart data on success, or a message on failure,
 * plus loading state.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import com.talroren.lbf.bean.fund.position.RtnFundThreeChartData
import com.talroren.lbf.presenter.view.LoadingView

/**
 * 实时估值
 */
interface ActuTimeAssessView : LoadingView {
    fun showActuTimeAssess(data: RtnFundThreeChartData)

    fun showAssessError(msg:String)
}
