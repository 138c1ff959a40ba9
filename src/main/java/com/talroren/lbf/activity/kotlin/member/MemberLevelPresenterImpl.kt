/*
 * Fetches member level data and routes the reply to a MemberLevelView. requestMemberLevel shows
 * loading and sends the request through the inherited requester. handleResponse then hides loading
 * and either shows the error message or, for the matching respId, passes the typed response to
 * showMemberLevel.
 */
package com.talroren.lbf.activity.kotlin.member

import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.vip.net.ReqQryPlatinumMember
import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember
import com.talroren.lbf.presenter.view.BasePresenter

class MemberLevelPresenterImpl : BasePresenter, MemberLevelPresenter {

    /**
     * Must be set through the view constructor before either method runs; the no-argument
     * constructor leaves it uninitialized.
     */
    lateinit var view103: MemberLevelView

    constructor()

    constructor(view: MemberLevelView) : this() {
        this.view103 = view
        this.view = view
    }

    override fun handleResponse(response: BaseResponse?) {
        view103.hideLoading()
        response?.apply {
            // "000" marks a successful response
            if (!respCode.equals("000")) {
                view103.showError50(respMessage)
                return
            }
            // A reply with any other respId is ignored once loading is hidden.
            when (respId) {
                "/qryPlatinumMember.app" -> {
                    view103.showMemberLevel(this as RespQryPlatinumMember)
                }
            }
        }
    }

    override fun requestMemberLevel() {
        view103.showLoading(null)
        val req = ReqQryPlatinumMember("/qryPlatinumMember.app", "/qryPlatinumMember.app")
        requester.request(req, RespQryPlatinumMember::class.java)
    }
}
