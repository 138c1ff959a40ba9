package com.talroren.lbf.activity.kotlin.fund.channel.item

import com.talroren.lbf.activity.base.ViewActivity

/** 基础item
 *
 */
open class ChannelItem<T> {

    /** 数据实体
     *
     */
    var item: T? = null

    /** activity引用
     *
     */
    var activity: ViewActivity? = null

}
