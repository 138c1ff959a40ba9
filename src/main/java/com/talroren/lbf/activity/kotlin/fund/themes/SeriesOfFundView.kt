/*
 * Declares the callbacks SeriesOfFundPresenter uses to deliver rose types, fund list pages, theme
 * detail and error messages, on top of LoadingView.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import com.talroren.lbf.bean.fund.SeriesOfFund.RoseTypeListBean
import com.talroren.lbf.bean.fund.SeriesOfFund.SeriesOfFundListBean
import com.talroren.lbf.bean.fund.SeriesOfFund.ThemeDetailBean
import com.talroren.lbf.presenter.view.LoadingView

interface SeriesOfFundView : LoadingView {
    fun showRoseTypeList(bean: RoseTypeListBean)
    override fun showError(errMsg: String)
    fun showSeriesOfFundList(bean: SeriesOfFundListBean)
    fun showThemeDetail(bean: ThemeDetailBean)
}
