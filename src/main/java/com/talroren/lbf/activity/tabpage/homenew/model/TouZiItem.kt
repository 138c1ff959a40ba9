/*
 * Adds a mutable horizontal scroll offset, starting at 0, to this floor's typed section data.
 */
package com.talroren.lbf.activity.tabpage.homenew.model

import com.talroren.lbf.activity.tabpage.homenew.items.HomeSectionData
import com.talroren.lbf.bean.firstpage.FirstPageTouZiViewBean

/**
 * 投资模块（横向滚动宫格），带该行的横向滚动位置
 */
class TouZiItem : HomeSectionData<FirstPageTouZiViewBean>() {
    var scrollPosition = 0
}
