package com.talroren.lbf.activity.tabpage.homenew.items.model

import com.talroren.lbf.activity.tabpage.homenew.items.HomeSectionData
import com.talroren.lbf.bean.firstpage.FirstPageExclusiveWelfareViewBean

/**
 * 专属福利模块
 */
class ExclusiveWelfareItem : HomeSectionData<FirstPageExclusiveWelfareViewBean>()
