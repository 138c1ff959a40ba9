/*
 * Request whose code, newMobile and newCode fields all start null. Its constructors only forward
 * the type, the description and the optional isGeneral flag to BaseLBFRequest.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqUpdateSettingMobile : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
            requestType,
            requestTypeDesc,
            isGeneral
    )

    //辅助验证的验证码
    //新手机号
    //修改的验证码
    var code: String? = null
    var newMobile: String? = null
    var newCode: String? = null
}
