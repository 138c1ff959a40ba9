/*
 * Carries the field values for a plan-change request; every field except defaultShareType and
 * redeemShareRate starts as null until the caller sets it.
 */
package com.talroren.lbf.bean.fixed.redeem.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

/**
 * 定投修改 request
 */
class ReqFixedUpdate : BaseLBFRequest {

    var capitalSource: String? = null
    var cycle: String? = null
    var cycleType: String? = null
    var defaultShareType: Boolean = false
    var planEffectiveDate: String? = null
    var productCode: String? = null
    var protocolName: String? = null
    var protocolNo: String? = null
    var redeemCount: String? = null
    var redeemEndDate: String? = null
    var redeemEndDateType: String? = null
    var redeemMethod: String? = null
    /**
     * Starts as an empty string, not null, so this field always has a value.
     */
    var redeemShareRate = ""
    var share: String? = null
    var tradeAccount: String? = null
    var tradePwd: String? = null

    /**
     * Both constructors only forward functionCode, token and, in the second, flag to
     * BaseLBFRequest.
     */
    constructor(functionCode: String?, token: String?) : super(functionCode, token)
    constructor(functionCode: String?, token: String?, flag: Boolean) : super(functionCode, token, flag)
}
