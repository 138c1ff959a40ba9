/*
 * Carries the four fields of a plan status-change request, all null until set; both constructors
 * just forward their arguments to BaseLBFRequest.
 */
package com.talroren.lbf.bean.fixed.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

/**
 * 定投修改状态 request
 */
class ReqFixRedeem : BaseLBFRequest {

    var operate: String? = null
    var protocolNo: String? = null
    var tradeAccount: String? = null
    var tradePwd: String? = null

    constructor(functionCode: String?, token: String?) : super(functionCode, token)
    constructor(functionCode: String?, token: String?, flag: Boolean) : super(functionCode, token, flag)
}
