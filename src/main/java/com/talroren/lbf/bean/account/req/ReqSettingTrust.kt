/*
 * Request toggling a trusted credential setting for a device and a payment scene. It carries both
 * a signature and a separate biometric signature, and its constructors only forward to
 * BaseLBFRequest.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqSettingTrust : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
        requestType,
        requestTypeDesc,
        isGeneral
    )

    var credential: String? = null   // 凭证
    var type: String? = null         // 类型
    /**
     * switchOn is a nullable Boolean, so null is a third state separate from on and off, and it
     * stays null unless a caller sets it.
     */
    var switchOn: Boolean? = null            // 开关 true开启 false 关闭
    var scene: String? = null        // 支付场景 payFund购买 payScc工资微存管
    var deviceId: String? = null     // 设备ID
    var deviceName: String? = null   // 设备名称
    var sign: String? = null         // 签名
    var biometricSign: String? = null


    //生物识别二次验签用
}
