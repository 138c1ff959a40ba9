/*
 * Sends a nickname change through the inherited requester and reports the reply to a NicknameView,
 * which is also stored as baseView.
 */
package com.talroren.lbf.activity.my.nickname

import android.text.TextUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.ReqUpdateNickname
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourcesGet

/**
 * @description 更新用户昵称
 */
class NicknamePresenterImpl() : BasePresenter(), NicknamePresenter {

    private val requestId = "modifyNickName"
    private lateinit var view: NicknameView

    constructor(view: NicknameView) : this() {
        this.view = view
        baseView = view
    }

    override fun handleResponse(response: BaseResponse?) {
        response?.let {
            val msg = it.respMessage
            // The reply message is shown on every response, success or failure, before the view
            // learns the outcome.
            baseView.showError(msg)
            // Success needs both the matching request id and code "000"; any other reply calls
            // error().
            if (TextUtils.equals(requestId, it.respId) && TextUtils.equals("000", it.respCode)) {
                view.onSuccess()
            } else {
                view.error()
            }
        }
    }

    override fun updateNickname(name: String) {
        val req = ReqUpdateNickname(requestId, ResourcesGet.getString(R.string.url_modify_data))
        req.setNickname(name)
        requester.request(req, EmptyResp::class.java)
    }
}
