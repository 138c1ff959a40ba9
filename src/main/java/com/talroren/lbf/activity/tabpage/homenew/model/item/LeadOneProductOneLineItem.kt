package com.talroren.lbf.activity.tabpage.homenew.model.item

import com.talroren.lbf.activity.tabpage.homenew.items.HomeSectionData
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean

/**
 * 一个产品加一行
 */
class LeadOneProductOneLineItem : HomeSectionData<FirstPageOnePrdOneLineBean>()
