package com.talroren.lbf.activity.tabpage.homenew.items.model

import com.talroren.lbf.activity.tabpage.homenew.items.HomeSectionData
import com.talroren.lbf.bean.firstpage.FirstPageRecommendReadViewMap

/**
 * 推荐阅读列表
 */
class RecommendReadMapItem : HomeSectionData<FirstPageRecommendReadViewMap>()
