package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.one

import com.talroren.lbf.presenter.view.PresenterMarker

/**
 * Asks for the income chart data of one fund.
 */
interface FundChatOnePresenter: PresenterMarker {
    /**
     * 查询基金收益明细
     * @param allFid 基金代码
     * @param dateType 查询的时间跨度
     */
    fun loadIncomeDetail(allFid: String, dateType: String)
}
