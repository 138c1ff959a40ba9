/*
 * Callbacks a position screen implements: the loading-state methods plus delivery of the loaded
 * position data.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.position

import com.talroren.lbf.bean.fund.RtnFundDetailPosition
import com.talroren.lbf.presenter.view.LoadingView

interface PositionView : LoadingView {
    fun onPositionLoaded(bean: RtnFundDetailPosition);
}
