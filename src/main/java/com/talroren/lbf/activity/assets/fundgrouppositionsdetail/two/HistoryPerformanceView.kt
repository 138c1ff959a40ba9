/*
 * Declares the screen callbacks for history performance: showing the loaded chart data or a
 * request error message.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.two

import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean
import com.talroren.lbf.presenter.view.LoadingView

interface HistoryPerformanceView : LoadingView {
    fun showHistoryPerformance(data: RtnFundGroupPortflHistoryPerforBean)

    fun showRequestError(msg: String)
}
