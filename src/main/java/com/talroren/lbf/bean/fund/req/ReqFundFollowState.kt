/*
 * Request carrying a fund code and follow flag to the base request type.
 */
package com.talroren.lbf.bean.fund.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqFundFollowState : BaseLBFRequest {

    var fundCode: String? = null
    var follow: Boolean? = null

    constructor(url: String?, appid: String?) : super(url, appid)

    /**
     * The extra flag goes straight to the base constructor.
     */
    constructor(url: String?, appid: String?, flag: Boolean) : super(url, appid, flag)
}
