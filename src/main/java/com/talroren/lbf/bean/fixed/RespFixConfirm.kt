/*
 * Reports signing status for a fixed investment, with its trade account and protocol number.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse

@Keep
class RespFixConfirm : BaseResponse() {
    //是否签约
    var exist: String? = null
    //是否需要签约
    var needSign = false
    //交易账号
    var tradeAccount: String? = null
    //协议编号
    var protocolNo: String? = null
}
