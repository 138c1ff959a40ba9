/*
 * Holds one premium fund for lists and categories, with flags, a sort number, display strings and
 * an optional tag list. Flags start false, sorter starts at zero and strings start empty.
 */
package com.talroren.lbf.bean.home

import com.syreno.libs.base.bean.BaseDataBean

import java.util.ArrayList

/**
 * 文件描述：优选基金
 */
class PremiumFundBean : BaseDataBean() {
    var follow = false
    var homePage = false
    var issued = false
    var sorter = 0
    /**
     * Unlike the string fields, this list defaults to null, so readers must handle a missing tag
     * list.
     */
    var tagNameList: ArrayList<String>? = null
    var premiumFundId = ""
    var fundCode = ""
    var fundName = ""
    var fundType = ""
    var fundTypeFormat = ""
    var riskLevel = ""
    var riskLevelFormat = ""
    var fullRateValueTypeFormat = ""

    var rateValue = ""
    var rateValueFormat = ""
    var rateValueType = ""
    var rateValueTypeFormat = ""
    var recommendReason = ""
    var tradeLimitRemark = ""
    /**
     * 口号
     */
    var slogan = ""
}
