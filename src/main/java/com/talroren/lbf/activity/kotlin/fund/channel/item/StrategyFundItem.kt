package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.bean.fund.channel.StrategyFundViewBean

/**
 *  策略基金
 */
class StrategyFundItem : ChannelItem<StrategyFundViewBean>()
