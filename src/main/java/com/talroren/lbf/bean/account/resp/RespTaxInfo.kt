/*
 * Personal tax-residency details for an account: name, birth date, nationality, residence address
 * and a list of tax states.
 */
package com.talroren.lbf.bean.account.resp

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.lbf.bean.my.tax.CustTaxStateBean

import java.util.ArrayList

class RespTaxInfo : BaseResponse() {
    var accountId: String? = null

    //生日
    var birthDate: String? = null

    //城市
    var city: String? = null

    //个人信息归属国（国籍）
    var country: String? = null

    //姓
    var firstName: String? = null

    //名
    var lastName: String? = null

    var liveCountry: String? = null

    var liveProvince: String? = null
    var liveProvinceEn: String? = null

    //居住地1级地址
    var province: String? = null

    /**
     * Both the list and its CustTaxStateBean entries may be null, so readers must check each
     * element.
     */
    var taxDetailList: ArrayList<CustTaxStateBean?>? = null

    var taxInfoType: String? = null
}
