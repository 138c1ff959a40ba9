/*
 * Request holding a verification code and a password, both null until set. Its constructors only
 * forward the type, the description and the optional isGeneral flag to BaseLBFRequest.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

/**
 * 注册登录
 */
class ReqRegisterLogin : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
            requestType,
            requestTypeDesc,
            isGeneral
    )

    var code: String? = null
    var password: String? = null
}
