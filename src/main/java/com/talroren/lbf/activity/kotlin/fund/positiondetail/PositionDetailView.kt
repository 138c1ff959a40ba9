/*
 * Screen side of the position detail flow: it gets the detail bean on success, the response object
 * on a result error, or an error message.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail

import com.talroren.lbf.bean.fund.position.RtnFundPositionDetailsBean
import com.talroren.lbf.presenter.view.LoadingView
import com.vise.xsnow.http.mode.b_2

/**
 * @class 持仓详情
 */
interface PositionDetailView : LoadingView {

    fun showPositionDetail(mRtnFundPositionDetailsBean: RtnFundPositionDetailsBean)

    fun showResultError(baseResponse: b_2)

    fun showError44(errMsg:String)


}
