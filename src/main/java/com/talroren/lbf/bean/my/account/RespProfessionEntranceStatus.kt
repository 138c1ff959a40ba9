/*
 * Response flag saying whether the profession entrance is displayed, false by default.
 */
package com.talroren.lbf.bean.my.account

import com.syreno.libs.base.bean.BaseResponse

class RespProfessionEntranceStatus : BaseResponse() {
    var display: Boolean = false
}
