/*
 * Contract for beans carrying overseas tax residency details, with every property mutable and
 * nullable. ReqTaxInfo declares the same properties but does not implement this interface.
 */
package com.talroren.lbf.bean.account

import com.talroren.lbf.bean.my.tax.CustTaxStateBean

import java.util.ArrayList

interface TaxInfoBean {
    var liveCountry: String?//居住国
    var country: String?
    var province: String?
    var liveProvince: String?
    var liveProvinceEn: String?
    var city: String?//城市
    var firstName: String?
    var accountId: String?//账号Id
    var birthDate: String?//生日
    var lastName: String? //最后名字
    var taxInfoType: String? //分类标签
    var taxDetailList: ArrayList<CustTaxStateBean>?//海外用户纳税信息


}
