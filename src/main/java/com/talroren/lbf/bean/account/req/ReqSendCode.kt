/*
 * Request asking for an SMS code for a mobile number. Because app defaults to true, a caller must
 * set it to false explicitly whenever it should not apply.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

/**
 * 获取短信验证码
 */
class ReqSendCode : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
            requestType,
            requestTypeDesc,
            isGeneral
    )

    // app 是否发送到app上
    var app = true

    // mobile	手机号
    var mobile: String? = null


}
