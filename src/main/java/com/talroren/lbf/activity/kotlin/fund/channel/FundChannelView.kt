/*
 * Callbacks through which the presenter hands the view either the page or an error message.
 */
package com.talroren.lbf.activity.kotlin.fund.channel

import com.talroren.lbf.bean.net.RespGetIndexPageNew
import com.talroren.lbf.presenter.view.LoadingView

interface FundChannelView : LoadingView {
    fun showData(data: RespGetIndexPageNew)

    fun showRequestError(msg: String)
}
