/*
 * Declares the single request entry point the activity uses for every address operation.
 */
package com.talroren.lbf.activity.kotlin.address.addormodify

import com.talroren.lbf.bean.address.ReqOperateAddress
import com.talroren.lbf.presenter.view.PresenterMarker

interface AddressAddOrModifyPresenter : PresenterMarker {
    fun operateAddress(bean: ReqOperateAddress)
}
