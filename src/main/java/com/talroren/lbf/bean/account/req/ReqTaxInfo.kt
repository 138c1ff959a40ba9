/*
 * Request with the same properties that TaxInfoBean declares, kept as separate nullable fields
 * without implementing that interface. An instance therefore cannot be passed where a TaxInfoBean
 * is expected.
 */
package com.talroren.lbf.bean.account.req

import com.syreno.libs.base.bean.request.BaseLBFRequest
import com.talroren.lbf.bean.my.tax.CustTaxStateBean

import java.util.ArrayList

/**
 * 海外纳税用户信息
 */
class ReqTaxInfo : BaseLBFRequest {
    constructor(requestType: String, requestTypeDesc: String) : super(requestType, requestTypeDesc)
    constructor(requestType: String, requestTypeDesc: String, isGeneral: Boolean) : super(
            requestType,
            requestTypeDesc,
            isGeneral
    )

    /**
     * 居住国
     */
    var liveCountry: String? = null

    /**
     * country and province stand alongside liveCountry and liveProvince as separate fields;
     * nothing here links them or fills one from the other.
     */
    var country: String? = null

    var province: String? = null

    /**
     * 居住地区
     */
    var liveProvince: String? = null

    /**
     * 居住地区
     */
    var liveProvinceEn: String? = null

    /**
     * 城市
     */
    var city: String? = null

    /**
     * firstName pairs with lastName below, and both stay null until set.
     */
    var firstName: String? = null

    /**
     * 账号Id
     */
    var accountId: String? = null

    /**
     * 生日
     */
    var birthDate: String? = null

    /**
     * 最后名字
     */
    var lastName: String? = null

    /**
     * 分类标签
     */
    var taxInfoType: String? = null

    /**
     * 海外用户纳税信息
     */
    var taxDetailList: ArrayList<CustTaxStateBean>? = null
}
