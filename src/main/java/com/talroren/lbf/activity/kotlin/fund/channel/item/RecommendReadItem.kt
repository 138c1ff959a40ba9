package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.bean.fund.channel.RecommendReadViewBean

/** 基金推荐 精选文章
 *
 */
class RecommendReadItem : ChannelItem<RecommendReadViewBean>()
