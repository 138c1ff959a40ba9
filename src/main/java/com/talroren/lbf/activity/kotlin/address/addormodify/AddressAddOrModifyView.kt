/*
 * Callbacks through which the presenter delivers a successful address reply or an error message.
 */
package com.talroren.lbf.activity.kotlin.address.addormodify

import com.talroren.lbf.bean.address.RespOperateAdress
import com.talroren.lbf.presenter.view.LoadingView

interface AddressAddOrModifyView : LoadingView {
    fun onOperateResult(data: RespOperateAdress)
    fun showMessage(respMessage: String)
}
