/*
 * Binds the first recommended product into the two-column layout: yieldRate, unit and yieldCycle
 * go in layout1, and the days with their suffix and explanation go in layout2, with layout3
 * hidden.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps.oneprdoneline

import android.view.View
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.binders.OnePrdOneLineViewBinder.OnePrdOneLineViewHolder
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean

/**
 * 首页——推荐产品样式1
 */
class StyleOneLineHelper(
        private val bean: FirstPageOnePrdOneLineBean,
        homeFragment: HomeMainFragment,
        viewHolder: OnePrdOneLineViewHolder): BaseLineHelper(bean, homeFragment, viewHolder) {

    override fun bind() {
        // Only the first entry is shown. A null or empty list falls back to resetViews(), which
        // leaves the row blank and not clickable.
        if (bean.recommendation_chanpin != null && bean.recommendation_chanpin.size > 0) {
            innerBean = bean.recommendation_chanpin[0]
            bindTitleAndFlag()
            viewHolder.value1.text = innerBean.yieldRate
            // The unit label copies the color states of the rate text, so both change color
            // together. The days suffix does the same with value2.
            viewHolder.value1flag.setTextColor(viewHolder.value1.textColors)
            viewHolder.value1flag.text = innerBean.unit


            viewHolder.value1Str.text = innerBean.yieldCycle
            viewHolder.value2.text = innerBean.yieldDays
            viewHolder.value2flag.setTextColor(viewHolder.value2.textColors)
            viewHolder.value2flag.text = innerBean.yieldDaysSuffix
            viewHolder.value2Str.text = innerBean.yieldDaysExplain
            viewHolder.layout1.visibility = View.VISIBLE
            viewHolder.layout2.visibility = View.VISIBLE
            viewHolder.layout3.visibility = View.GONE
            setupClickListener()
        } else {
            resetViews(viewHolder)
        }
    }
}
