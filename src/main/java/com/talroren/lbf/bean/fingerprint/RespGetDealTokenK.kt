/*
 * Response holding a deal token string, empty until assigned.
 */
package com.talroren.lbf.bean.fingerprint

import com.vise.xsnow.http.mode.b_2

class RespGetDealTokenK(var empty: String) : b_2() {
    var dealToken: String = ""
}
