/*
 * Drives the phone-number change steps: each of the three request methods shows loading, builds a
 * request tagged with its own request id and URL resource, and sends it through the inherited
 * requester, expecting an EmptyResp. Replies come back through handleResponse, which hides loading
 * and routes on the response id to the matching PhoneView callback. The view is set only by the
 * secondary constructor and also stored as baseView, so that constructor must be used, or the
 * lateinit view is read before it is set.
 */
package com.talroren.lbf.activity.my.phone

import android.text.TextUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.my.nickname.EmptyResp
import com.talroren.lbf.bean.ReqCheckUserPhoneBean
import com.talroren.lbf.bean.ReqGetAuthCodeBean
import com.talroren.lbf.bean.ReqUpdatePhone
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourcesGet

/**
 * @description 更新用户手机号
 */
class PhonePresenterImpl() : BasePresenter(), PhonePresenter {

    private val changeMobileRequestId = "changeMobileNumber"
    private val checkUserRequestId = "checkUser"
    private val authCodeRequestId = "qryValidateCode"
    private lateinit var view: PhoneView

    constructor(view: PhoneView) : this() {
        this.view = view
        baseView = view
    }

    override fun handleResponse(response: BaseResponse?) {
        response?.let {
            val code = it.respCode
            view.hideLoading()
            if (TextUtils.equals(code, "000")) {
                val rspId = it.respId
                when (rspId) {
                    changeMobileRequestId -> {
                        view.onChangeMobileSuccess()
                    }
                    checkUserRequestId -> {
                        view.onCheckUserSuccess()
                    }
                    // A successful validation-code request has no callback; only its failure
                    // reaches the view.
                    authCodeRequestId -> {
                    }
                    else -> {
                        view.showError("Unrecognized request")
                    }
                }
            } else if (!TextUtils.equals(code, "777")) {
                view.showError(it.respMessage)

                val rspId = it.respId
                when (rspId) {
                    // Failures for these two ids only show the message above, with no dedicated
                    // failure callback.
                    changeMobileRequestId, checkUserRequestId -> {

                    }
                    authCodeRequestId -> {
                        view.onValidateCodeFailed()
                    }
                    else -> {
                        // An unknown id on a failed reply shows two errors in a row: the server
                        // message, then this one.
                        view.showError("Unrecognized request")
                    }
                }
            }
        }
    }

    override fun checkUser(biz: String, phone: String, code: String, pwd: String) {
        view.showLoading(null)
        val req = ReqCheckUserPhoneBean(checkUserRequestId, ResourcesGet.getString(R.string.url_check_user_phone))
        req.custMobile = phone
        req.validateCode = code
        req.custLoginPsw = pwd
        req.busType = biz
        requester.request(req, EmptyResp::class.java)
    }

    override fun changeMobile(biz: String, phone: String, code: String) {
        view.showLoading(null)
        val req = ReqUpdatePhone(changeMobileRequestId, ResourcesGet.getString(R.string.url_change_mobile_number))
        req.custMobile = phone
        req.validateCode = code
        req.busType = biz
        requester.request(req, EmptyResp::class.java)
    }

    override fun getAuthCode(biz: String, //业务类型api
                             type: String, //鉴定类型api
                             phone: String) {
        view.showLoading(null)
        val req = ReqGetAuthCodeBean(authCodeRequestId, ResourcesGet.getString(R.string.qry_validate_code))
        req.businessType = biz
        req.verifyType = type
        req.custMobile = phone
        requester.request(req, EmptyResp::class.java)
    }
}
