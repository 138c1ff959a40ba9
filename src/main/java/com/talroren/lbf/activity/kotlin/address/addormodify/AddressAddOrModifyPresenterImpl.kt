/*
 * Sends address requests through the inherited requester and routes replies back to the view.
 * operateAddress shows loading first. handleResponse hides it for any reply, including null,
 * reports non-000 codes as messages, and forwards successful address replies as RespOperateAdress.
 */
package com.talroren.lbf.activity.kotlin.address.addormodify

import com.talroren.lbf.R
import com.talroren.lbf.bean.address.ReqOperateAddress
import com.talroren.lbf.bean.address.RespOperateAdress
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourcesGet

class AddressAddOrModifyPresenterImpl() : BasePresenter(),
    AddressAddOrModifyPresenter {
    lateinit var view: AddressAddOrModifyView

    /**
     * Use this constructor, not the no-argument one, because view is lateinit and is read by both
     * methods.
     */
    constructor(view: AddressAddOrModifyView) : this() {
        baseView = view
        this.view = view
    }

    override fun operateAddress(bean: ReqOperateAddress) {
        view.showLoading(null)
        requester.request(bean, RespOperateAdress::class.java)
    }

    override fun handleResponse(response: BaseResponse?) {
        view.hideLoading()
        response?.apply {
            if (!this.respCode.equals("000")) {
                view.showMessage(this.respMessage)
                return
            }
            if (this.respId.contains(ResourcesGet.getString(R.string.operateAddress))) {
                view.onOperateResult(this as RespOperateAdress)
            }
        }
    }

}
