/*
 * Declares the archive screen's view contract: loading state from LoadingView plus a callback that
 * receives the archive bean.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.generalsituation

import com.talroren.lbf.bean.fund.RtnFundGeneralSituationBean
import com.talroren.lbf.presenter.view.LoadingView

interface GeneralSituationView : LoadingView {
    /**
     * 显示基金归档信息
     * */
    fun showSituation(bean: RtnFundGeneralSituationBean)
}
