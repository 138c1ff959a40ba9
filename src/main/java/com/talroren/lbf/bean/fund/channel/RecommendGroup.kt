/*
 * Recommended product entry listed by FundChannelHotViewBean, with every field a nullable string
 * that starts null, so flags, day counts and minimum amount need parsing before numeric or boolean
 * use.
 */
package com.talroren.lbf.bean.fund.channel

data class RecommendGroup(val empty : Int = 0) {

    var productName: String? = null
    var yieldRate: String? = null
    var unit: String? = null
    var yieldCycle: String? = null
    var recommendReason: String? = null
    var productCode: String? = null
    var productType: String? = null
    var link: String? = null
    var moduleCode: String? = null

    /**
     * Since empty is the only constructor property, data-class equals, hashCode and copy ignore
     * every field declared here.
     */
    var ldb_income_image: String? = null
    var qualifiedInvestorFlag: String? = null
    var qualifiedInvestorUrl: String? = null
    var recommendReason2: String? = null
    var yieldDays: String? = null
    var yearlyroe: String? = null
    var yieldDaysSuffix: String? = null
    var minAmount: String? = null
}
