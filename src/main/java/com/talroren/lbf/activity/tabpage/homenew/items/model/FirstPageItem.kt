/*
 * Base for home page section items: it holds a section bean and its HomeMainFragment, and both
 * stay null until they are assigned.
 */
package com.talroren.lbf.activity.tabpage.homenew.items.model

import android.app.Activity
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.bean.firstpage.FirstPageBaseBean

/**
 * 首页模块数据的基类
 */
open class FirstPageItem {
    var bean: FirstPageBaseBean? = null

    var fragment: HomeMainFragment? = null

    fun bindActivity(activity: Activity?) {

    }
}
