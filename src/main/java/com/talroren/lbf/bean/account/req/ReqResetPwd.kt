/*
 * Request carrying a recommend code, password, name, SMS code, ID number and mobile number, all
 * nullable and null by default.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

/**
 * 修改密码
 */
class ReqResetPwd : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
        requestType,
        requestTypeDesc,
        isGeneral
    )

    //邀请码
    //密码
    //姓名
    //短信验证码 注册短信验证码
    //身份证
    //手机号码
    var recommendCode: String? = null
    var password: String? = null
    var name: String? = null
    var code: String? = null
    var idNo: String? = null
    var mobile: String? = null
    /**
     * pictureCode is the only non-nullable field here, and it defaults to an empty string instead
     * of null.
     */
    var pictureCode: String = ""
}
