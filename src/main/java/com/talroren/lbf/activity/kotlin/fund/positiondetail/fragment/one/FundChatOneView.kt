/*
 * Callbacks the presenter uses to show either the loaded income chart or an empty state, along
 * with loading indicators.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.one

import com.talroren.lbf.bean.fund.position.RtnFundAllIncomeChartBean
import com.talroren.lbf.presenter.view.LoadingView

interface FundChatOneView : LoadingView {
    /** 接口查询走势图成功 */
    fun showIncomeChart(data: RtnFundAllIncomeChartBean)
    /** 走势图无数据 */
    fun showEmptyView(errMsg: String)
}
