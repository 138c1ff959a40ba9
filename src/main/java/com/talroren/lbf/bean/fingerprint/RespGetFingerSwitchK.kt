/*
 * Response carrying the fingerprint switch state and message as strings that default to empty.
 */
package com.talroren.lbf.bean.fingerprint

import com.vise.xsnow.http.mode.b_2

class RespGetFingerSwitchK(var empty: String) : b_2() {
    /*指纹开关状态*/
    var isOn: String = ""
    var fingerprintMsg: String = ""

}
