/*
 * Carries one strategy fund item: two images, a link and two recommendation reasons, each
 * nullable.
 */
package com.talroren.lbf.bean.fund.channel

data class StrategyFundViewInnerBean(
    val empty: Int = 0,
) {
    var G_image: String? = null
    var link: String? = null
    var common_image: String? = null
    var recommendReason1: String? = null
    var recommendReason2: String? = null

}
