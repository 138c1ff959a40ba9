/*
 * Gives the next fixed-investment date twice, as compact digits and as formatted display text.
 */
package com.talroren.lbf.bean.fixed

import androidx.annotation.Keep
import com.syreno.libs.base.bean.BaseResponse

@Keep
class RespNextFixDate : BaseResponse() {
    //格式：YYYYMMDD
    var nextDate: String? = null
    //格式：YYYY年MM月DD日
    var nextDateFormat: String? = null
}
