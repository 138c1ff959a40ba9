/*
 * Single featured fund entry whose fields are all nullable strings that start null, so yield rate,
 * unit and cycle arrive as separate text values.
 */
package com.talroren.lbf.bean.fund.channel

data class FundChoicenessViewDataInnerBean(val empty : Int = 0) {

    var productName: String? = null
    var yieldRate: String? = null
    var unit: String? = null
    var yieldCycle: String? = null
    var recommendReason:  String? = null
    var productCode:  String? = null
    var productType: String? = null
    var link: String? = null
    var moduleCode: String? = null
    var common_image: String? = null

    var recommendReason2: String? = null
    var trendChart_image: String? = null
}
