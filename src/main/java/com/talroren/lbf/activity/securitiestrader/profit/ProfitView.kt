/*
 * Receives list data by tab position, an empty-dividend notice, and an end-of-loading signal.
 */
package com.talroren.lbf.activity.securitiestrader.profit

import com.talroren.lbf.bean.fund.DayGainInfo
import com.talroren.lbf.presenter.view.LoadingView

interface ProfitView : LoadingView {
    fun onDividendsEmpty()

    fun showData(position: Int, list: List<DayGainInfo>, isRefresh: Boolean)

    fun onLoadFinished()
}
