/*
 * fragment is lateinit, so reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.talroren.lbf.activity.tabpage.homenew.model.item

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment

/**
 * 首页数据为空时的重试行，点击后由所在页面重新请求
 */
class EmptyItem {
    lateinit var fragment: HomeMainFragment
}
