/*
 * Holds an optional list of strategy fund items for a fund channel section.
 */
package com.talroren.lbf.bean.fund.channel

data class StrategyFundViewBean(
    val empty: Int = 0,
) : FundChannelBaseBean() {

    var policy_fund_group1: ArrayList<StrategyFundViewInnerBean>? = null

}
