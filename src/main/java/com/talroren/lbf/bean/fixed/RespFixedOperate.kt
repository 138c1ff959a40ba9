/*
 * Returns the order number and time after a fixed-investment operation.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse

@Keep
class RespFixedOperate : BaseResponse() {
    //订单号
    var orderNo: String? = null
    //订单时间
    var orderTime: String? = null
}
