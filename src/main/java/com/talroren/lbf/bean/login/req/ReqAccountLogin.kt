/*
 * Login request body holding the mobile number, the encrypted password and a picture code.
 */
package com.talroren.lbf.bean.login.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqAccountLogin : BaseLBFRequest {
    var mobile: String = ""
    var passwordEncrypt: String = ""

    var pictureCode: String = ""

    /**
     * Both constructors pass their arguments straight to the base request.
     */
    constructor(rest: String?, interfaceMethod: String?) : super(rest, interfaceMethod)
    constructor(rest: String?, interfaceMethod: String?, isUseMock: Boolean) : super(rest, interfaceMethod, isUseMock)
}
