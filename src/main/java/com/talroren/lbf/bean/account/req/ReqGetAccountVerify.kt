/*
 * Request carrying bank card details: the account, the card ID, the province and city each as an
 * ID plus a name, the bound phone number and the bank short name. Every field starts null, so any
 * field left unset stays null.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest

class ReqGetAccountVerify : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(
            requestType: String,
            requestTypeDesc: String,
            isGeneral: Boolean
    ) : super(requestType, requestTypeDesc, isGeneral)

    var bankAccount: String? = null

    var bankCardId: String? = null

    var bankCityId: String? = null

    var bankCityName: String? = null

    var bankMobile: String? = null

    var bankProvinceId: String? = null

    // 银行卡省名
    var bankProvinceName: String? = null

    var shortName: String? = null // 银行简称
}
