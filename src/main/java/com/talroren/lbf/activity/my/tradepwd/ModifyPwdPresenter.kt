/*
 * Submits a password change for a mobile number and reports the outcome to a ModifyPwdView. The
 * request is tagged with a fixed id, and handleResponse accepts only replies carrying that id,
 * treating "000" as success.
 */
package com.talroren.lbf.activity.my.tradepwd

import android.text.TextUtils
import com.talroren.lbf.R
import com.talroren.lbf.bean.ReqModifyPwdBean
import com.talroren.lbf.bean.base.BaseResponse
import com.talroren.lbf.bean.net.RespSendMemSMS
import com.talroren.lbf.presenter.view.BasePresenter
import com.talroren.lbf.util.ResourceUtils

class ModifyPwdPresenter() : BasePresenter(), ModifyPwdActions {
    private lateinit var view: ModifyPwdView
    private val modifyPwdId = "modifyPwd"

    constructor(parentContract: ModifyPwdView): this() {
        this.view = parentContract
        this.baseView = this.view
    }

    override fun modifyPassword(phoneNum: String, newPwd: String, oldPwd: String, flag: String) {
        val bean = ReqModifyPwdBean(modifyPwdId, ResourceUtils.getString2(R.string.req_url_modify_pwd))
        bean.custMobile = phoneNum
        bean.oldPassword = oldPwd
        bean.password = newPwd
        bean.passwordFlag = flag
        // Fixed flag sent on every request from this presenter, separate from the caller-supplied
        // passwordFlag.
        bean.pwdResetOrModifyFlag = "M"
        requester.request(bean, RespSendMemSMS::class.java)
    }

    override fun handleResponse(response: BaseResponse?) {
        response?.apply {
            if (response.respId == modifyPwdId) {
                if (TextUtils.equals("000", response.respCode)) view.onModifySuccess()
                else view.onModifyFailed(response.respMessage)
            } else {
                // Replies with any other id go to the inherited error handler instead of the view.
                onError2(RuntimeException("Unrecognized request"))
            }
        }
    }
}
