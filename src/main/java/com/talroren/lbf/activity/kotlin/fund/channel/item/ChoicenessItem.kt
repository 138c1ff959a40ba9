package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.bean.fund.channel.FundChoicenessViewBean
import com.talroren.lbf.bean.fund.channel.FundChoicenessViewDataBean

/**
 *  精选
 */
class ChoicenessItem : ChannelItem<FundChoicenessViewBean>() {

    // 用于保存数据Bean
    var dataMap: LinkedHashMap<String, FundChoicenessViewDataBean> = linkedMapOf()
}
