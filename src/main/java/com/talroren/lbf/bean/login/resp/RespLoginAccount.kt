/*
 * Response fields returned by account login, such as account id, state, warning text and a trust
 * flag.
 */
package com.talroren.lbf.bean.login.resp

import com.syreno.libs.base.bean.BaseResponse

class RespLoginAccount : BaseResponse() {
    var accountId: String = ""

    var millis: String = ""
    var netNo: String = ""
    var deviceId: String = ""
    var accountState: String = ""
    var warningMessage: String = ""
    var keyword: String = ""
    var showTrust: Boolean = false
    var merchantUserId: String = ""
}
