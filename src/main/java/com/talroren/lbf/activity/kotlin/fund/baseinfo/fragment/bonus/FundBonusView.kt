/*
 * Callback surface the dividend presenter uses to hand results to the fragment.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.bonus

import com.talroren.lbf.bean.fund.RtnFundBoundsBean
import com.talroren.lbf.presenter.view.LoadingView

interface  FundBonusView:LoadingView {

    fun showDividends(resp: RtnFundBoundsBean, flag: Boolean)
}
