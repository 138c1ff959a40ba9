package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.bean.fund.channel.FundAdverBannerBean

/**
 *  banner item
 */
class AdverBannerItem : ChannelItem<FundAdverBannerBean>() {

}
