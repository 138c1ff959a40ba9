/*
 * Shared storey header fields that the hot-sale and choiceness data beans inherit; only the name
 * defaults to a single space.
 */
package com.talroren.lbf.bean.fund.channel

open class FundChannelBaseBean {
    var storeyIcon: String? = null
    var storeyLink: String? = null
    var storeyName: String = " "
    var storeySubTitle: String? = null
    var titleShowFlag: String? = null

    var code: String? = null
}
