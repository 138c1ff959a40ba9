/*
 * Investment section data that also carries a nullable HomePresenter host, which TouZiViewBinder
 * forwards to its helper.
 */
package com.talroren.lbf.activity.tabpage.homenew.items

import com.talroren.lbf.activity.tabpage.homenew.HomePresenter
import com.talroren.lbf.bean.firstpage.FirstPageTouZiViewBean

/**
 * 投资模块的数据
 */

class FirstPageInvestItem : HomeSectionData<FirstPageTouZiViewBean>() {

    var host: HomePresenter? = null

}
