package com.talroren.lbf.activity.tabpage.homenew.items.model

import com.talroren.lbf.activity.tabpage.homenew.items.HomeSectionData
import com.talroren.lbf.bean.firstpage.FirstPageAdverBannerBean

/**
 * banner
 */
class BannerItem : HomeSectionData<FirstPageAdverBannerBean>()
