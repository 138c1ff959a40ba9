/*
 * Response that carries only the verification code id, which is null until assigned.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseResponse

class RespAccountVerify : BaseResponse() {
    /**
     * 验证码
     */
    var codeId: String? = null
}
