/*
 * Carries the fields of a plan request, all nullable and null until set, including the Boolean?
 * flags getCode and investToday, which stay null rather than false when unset.
 */
package com.talroren.lbf.bean.fixed.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

/**
 * 定投 request
 */
class ReqFixed : BaseLBFRequest {

    var amount: String? = null
    var businCode: String? = null
    var channelId: String? = null
    var code: String? = null
    var fundCode: String? = null
    var getCode: Boolean? = null
    var investToday: Boolean? = null
    var paymentMethod: String? = null
    var periodType: String? = null
    var periodValue: String? = null
    var protocolNo: String? = null
    var tradeAccount: String? = null
    var tradePassword: String? = null

    /**
     * The constructors forward their arguments unchanged to BaseLBFRequest.
     */
    constructor(functionCode: String?, token: String?) : super(functionCode, token)
    constructor(functionCode: String?, token: String?, flag: Boolean) : super(functionCode, token, flag)
}
