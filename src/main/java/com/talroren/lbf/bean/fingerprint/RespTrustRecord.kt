/*
 * Fingerprint trust record: remaining attempts, guide status type, switch flag and scene.
 */
package com.talroren.lbf.bean.fingerprint

import com.syreno.libs.base.bean.BaseResponse

class RespTrustRecord : BaseResponse() {

    var errorCount: Int = 0    //剩余次数
    var type: String? = ""         //引导状态 current|legacy|deregister
    var switchOff: Boolean = false  //指纹开关 true开
    var scene: String? = ""
}
