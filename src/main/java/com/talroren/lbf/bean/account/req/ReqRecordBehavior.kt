/*
 * Request logging one page behavior event. Unlike most requests here, its fields are non-nullable
 * Strings that default to empty strings rather than null. Its constructors only forward to
 * BaseLBFRequest.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqRecordBehavior : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
            requestType,
            requestTypeDesc,
            isGeneral
    )

    /**
     * 页面日志
     */
    var trailType = ""
    var trailEventType = ""
    var tradeAccount = ""
    var productCode = ""
    var desc = ""
}
