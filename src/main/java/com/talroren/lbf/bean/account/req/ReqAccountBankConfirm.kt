/*
 * Request carrying an SMS code, its code ID and the bank card phone number, all null until set.
 * Both constructors only forward the type, the description and the optional isGeneral flag to
 * BaseLBFRequest.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqAccountBankConfirm : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
            requestType,
            requestTypeDesc,
            isGeneral
    )

    // 短信校验验证码字段ID
    var codeId: String? = null

    // 验证码
    var code: String? = null

    // 绑定的银行卡手机号
    var mobilePhone: String? = null
}
