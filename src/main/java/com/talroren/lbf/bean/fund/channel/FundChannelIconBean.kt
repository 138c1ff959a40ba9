/*
 * Icon section holding a nullable ThemeBean list with its own code, icon and name, not inherited.
 */
package com.talroren.lbf.bean.fund.channel

data class FundChannelIconBean(var empty : Int = 0)  {
    var icon_group1: List<ThemeBean>? = null

    var code: String? = null
    var storeyIcon: String? = null
    var storeyName: String? = null
}
