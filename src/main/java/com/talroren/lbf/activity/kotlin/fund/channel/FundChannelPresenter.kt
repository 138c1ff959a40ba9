/*
 * Presenter contract whose getData requests the fund channel page.
 */
package com.talroren.lbf.activity.kotlin.fund.channel

import com.talroren.lbf.presenter.view.PresenterMarker

interface FundChannelPresenter : PresenterMarker {
    fun getData()
}
