/*
 * Login trust response with a switch-off flag and a scene string.
 */
package com.talroren.lbf.bean.login.resp

import com.syreno.libs.base.bean.BaseResponse

class RespLoginTrust : BaseResponse() {
    var switchOff: Boolean = false
    var scene: String = ""
}
