/*
 * Hot-sale funds section: the inherited storey header plus a nullable list of recommended
 * products.
 */
package com.talroren.lbf.bean.fund.channel

import java.util.ArrayList

/**
 * 基金渠道 - 热销好基
 */
data class FundChannelHotViewBean(val empty : Int = 0) : FundChannelBaseBean()  {

    var recommend_group1: ArrayList<RecommendGroup>? = null

}
