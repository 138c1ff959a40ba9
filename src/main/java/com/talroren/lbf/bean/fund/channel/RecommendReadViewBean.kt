/*
 * Holds an optional list of recommended-read items for a fund channel section.
 */
package com.talroren.lbf.bean.fund.channel

data class RecommendReadViewBean(
    val empty: Int = 0,
) : FundChannelBaseBean() {

    var recommend_read1: ArrayList<RecommendReadViewInnerBean>? = null

}
