package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.bean.fund.channel.FundChannelIconBean

/**
 *  icon
 */
class IconItem : ChannelItem<FundChannelIconBean>()
