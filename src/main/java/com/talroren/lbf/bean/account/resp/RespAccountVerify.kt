package com.talroren.lbf.bean.account.resp

import com.drabenia.netrequest.bean.resp.BaseResponse

/**
 * Response bean carrying only a code id; it is null until the response supplies one.
 */
class RespAccountVerify : BaseResponse() {
    /**
     * 验证码
     */
    var codeId: String? = null
}
