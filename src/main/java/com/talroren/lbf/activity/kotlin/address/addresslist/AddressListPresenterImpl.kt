/*
 * Loads the address list through the inherited requester and passes the result back to the view. A
 * loading state is shown before the request and hidden when any response arrives. Error codes are
 * reported, and the response is then matched by respId before the cast.
 */
package com.talroren.lbf.activity.kotlin.address.addresslist

import com.talroren.lbf.R
import com.talroren.lbf.bean.address.RespQueryAddressList
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.base.RequestZeroParameters
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils

/**
 * The no-argument constructor leaves view unset, so only the secondary constructor yields a usable
 * presenter.
 */
class AddressListPresenterImpl() : BasePresenter(), AddressListPresenter {

    lateinit var view: AddressListView

    constructor(view: AddressListView) : this() {
        this.view = view
        // Setting baseView lets BasePresenter drive the same view's loading state.
        this.baseView = view
    }

    override fun requestAddressList() {
        view.showLoading(null)
        // the same query key serves as both request parameters
        val parameters = RequestZeroParameters(ResourceUtils.getString2(R.string.kotlin_api_query_address),
                ResourceUtils.getString2(R.string.kotlin_api_query_address))
        requester.request(parameters, RespQueryAddressList::class.java)
    }

    override fun handleResponse(response: BaseResponse?) {
        // Runs even when response is null, so loading never stays visible.
        view.hideLoading()
        response?.let {
            // Any code other than "000" shows the message, and the response still reaches the
            // respId check below.
            if (!it.respCode.equals("000")) {
                view.showErrorMessage(it.respMessage)
            }
            // The cast relies on the requester having parsed this respId as RespQueryAddressList,
            // the class passed with the request.
            if (it.respId == ResourceUtils.getString2(R.string.kotlin_api_query_address)) {
                view.showAddressList(it as RespQueryAddressList)
            }
        }
    }

}
