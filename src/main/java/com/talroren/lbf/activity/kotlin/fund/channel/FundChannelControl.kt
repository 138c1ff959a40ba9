/*
 * Contract for turning a page response into list items.
 */
package com.talroren.lbf.activity.kotlin.fund.channel

import com.talroren.lbf.bean.net.RespGetIndexPageNew

interface FundChannelControl {
    fun buildItems(data: RespGetIndexPageNew)
}
