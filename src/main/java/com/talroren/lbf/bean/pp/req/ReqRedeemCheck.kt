/*
 * Request bean for checking a redemption; it adds the share amount to redeem, the trade account
 * and the fund code, all nullable strings, to the base request.
 */
package com.talroren.lbf.bean.pp.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqRedeemCheck : BaseLBFRequest {
    constructor(methodName: String?, version: String?) : super(methodName, version)

    constructor(methodName: String?, version: String?, login: Boolean) : super(methodName, version, login)

    /** 赎回份额 */
    var requestShare: String? = null
    /** 交易账户 */
    var tradeAccount: String? = null
    /** 基金代码 */
    var fundCode: String? = null
}
