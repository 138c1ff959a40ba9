/*
 * Maps a style key to the row helper that renders a recommended product, passing the same bean,
 * fragment and view holder to either style.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps.oneprdoneline

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.binders.OnePrdOneLineViewBinder.OnePrdOneLineViewHolder
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean

/**
 * 首页——推荐产品选择器
 */
class LineStyleSelector(
        private val productBean: FirstPageOnePrdOneLineBean,
        private val homeFragment: HomeMainFragment,
        private val viewHolder: OnePrdOneLineViewHolder) {

    val styleOneKey: String = "style_one"
    val styleTwoKey: String = "style_two"

    /**
     * Matching is exact and case-sensitive. "style_one" gives StyleOneLineHelper and "style_two"
     * gives StyleTwoLineHelper, while null or any other key, such as "Style_One", returns null and
     * no helper is made.
     */
    fun createHelper(lineStyleType: String?): LineBinder? {
        if (null == lineStyleType) {
            return null
        }
        return when {
            lineStyleType == styleOneKey -> StyleOneLineHelper(productBean, homeFragment, viewHolder)
            lineStyleType == styleTwoKey -> StyleTwoLineHelper(productBean, homeFragment, viewHolder)
            else -> null
        }
    }
}
