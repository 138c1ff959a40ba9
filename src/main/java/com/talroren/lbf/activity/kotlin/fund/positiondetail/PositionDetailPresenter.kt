/*
 * Presenter contract for the position detail screen; each request takes a fund code, a product id
 * or a ReqFundSetDividendBean.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail

import com.talroren.lbf.bean.ReqFundSetDividendBean
import com.talroren.lbf.presenter.view.PresenterMarker

/**
 * @class 持仓详情
 */
interface PositionDetailPresenter : PresenterMarker {

    fun setDividend(bean:ReqFundSetDividendBean)

    fun queryPositionDetail(fundCode:String)

    fun queryProductInfo(proId:String)
}
