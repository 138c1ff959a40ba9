/*
 * Response carrying a fund's dividend flag and the tip text to show.
 */
package com.talroren.lbf.bean.fund.rate

import com.syreno.libs.base.bean.BaseResponse

class RespDividendPopup : BaseResponse() {

    var hasDividend: Boolean = false
    var dividendTipsText: String? = null
    var fundCode: String? = null
}
