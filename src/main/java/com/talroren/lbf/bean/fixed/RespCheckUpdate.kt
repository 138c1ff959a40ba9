/*
 * Carries two nullable SMS-verification flags, one general and one per product; both start false.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse

@Keep
class RespCheckUpdate : BaseResponse() {
    //短信验证 false-不需要短信验证，true-需要短信验证
    var updateFlag: Boolean? = false

    /** 校验产品控制位 */
    //短信验证，产品级别开关 false不需要 true需要
    var updateFlagByProduct: Boolean? = false
}
