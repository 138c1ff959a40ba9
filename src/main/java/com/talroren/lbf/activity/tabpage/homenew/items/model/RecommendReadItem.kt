package com.talroren.lbf.activity.tabpage.homenew.items.model

import com.talroren.lbf.activity.tabpage.homenew.items.HomeSectionData
import com.talroren.lbf.bean.fund.channel.RecommendReadViewBean

/**
 * 推荐阅读
 */
class RecommendReadItem : HomeSectionData<RecommendReadViewBean>()
