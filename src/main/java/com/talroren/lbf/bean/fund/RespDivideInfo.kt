/*
 * Holds the dividend dates, the per-share amount and the fund code of one record; every field is
 * nullable and starts as null.
 */
package com.talroren.lbf.bean.fund

import com.syreno.libs.base.bean.BaseResponse

class RespDivideInfo : BaseResponse() {
    /** 除息日 */
    var divExDate: String? = null
    /** 派息日 */
    var divPayDate: String? = null
    /** 每份分红 */
    var divPerShare: Double? = null
    var divPerShareFormat: String? = null
    /** 登记日 */
    var divRegDate: String? = null
    /** 基金代码 */
    var fundCode: String? = null
}
