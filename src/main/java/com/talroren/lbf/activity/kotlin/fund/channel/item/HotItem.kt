/*
 * Pairs a FundChannelHotViewBean with ChannelItem's item and activity fields.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.bean.fund.channel.FundChannelHotViewBean

class HotItem : ChannelItem<FundChannelHotViewBean>()
