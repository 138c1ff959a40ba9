/*
 * Sends SMS verification-code requests and checks entered codes, then routes each server reply
 * back to a ValidateCodeView. Both request methods build a request bean tagged with a fixed id and
 * hand it to the inherited requester. handleResponse later matches the reply's respId against the
 * same ids to pick the send or the validate callbacks. The view must be set through the
 * one-argument constructor before any response arrives, since the no-argument constructor leaves
 * the lateinit view unset.
 */
package com.talroren.lbf.activity.my.tradepwd

import android.text.TextUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.ReqGetAuthCodeBean
import com.talroren.lbf.bean.ReqValidateAuthCode
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.net.RespSendMemSMS
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils

class AuthCodePresenter : BasePresenter, AuthCodeRequester {
    private lateinit var view: ValidateCodeView
    /**
     * These ids come back as respId, so changing either string breaks the matching in
     * handleResponse.
     */
    private val qryCodeId = "qryValidateCode"
    private val validateCodeId = "validateSmsCode"

    constructor()

    constructor(view: ValidateCodeView) : this() {
        this.view = view
        this.baseView = view
    }

    override fun validateAuthCode(smsCode: String?, phone: String?, biz: String) {
        val code = ReqValidateAuthCode(validateCodeId, ResourceUtils.getString2(R.string.req_url_auth_code_validate))
        code.phone = phone
        code.smsCode = smsCode
        code.busType = biz
        requester?.request(code, RespSendMemSMS::class.java)
    }

    override fun handleResponse(response: BaseResponse?) {
        response?.apply {
            val respCode = response.respCode
            val id = response.respId
            //验证码校验
            if (id == validateCodeId) {
                // Only "000" counts as a valid code; any other code passes the server message to
                // the view.
                if (!TextUtils.equals("000", respCode)) {
                    view.onValidateFailed(response.respMessage)
                } else {
                    view.onValidateSuccess()
                }
            } else if (id == qryCodeId) {//发送验证码
                //000 或 777 均视为发送成功
                if (TextUtils.equals("000", respCode) || TextUtils.equals("777", respCode)) {
                    view.onAuthCodeSent()
                } else {
                    view.onSendFailed(response.respMessage)
                }
            } else {
                onError2(RuntimeException("unrecognized request"))
            }
        }
    }

    override fun sendAuthCode(verifyType: String?, phone: String?, biz: String) {
        val bean: ReqGetAuthCodeBean = ReqGetAuthCodeBean(qryCodeId, ResourceUtils.getString2(R.string.req_url_auth_code_qry))
        bean.businessType = biz
        bean.verifyType = verifyType
        bean.custMobile = phone
        requester?.request(bean, RespSendMemSMS::class.java)
    }
}
