/*
 * Binds the first recommended product into the single-value layout: yieldRate, unit and yieldCycle
 * go in layout3, while layout1 and layout2 are hidden. This is the reverse of the default that
 * resetViews() restores.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps.oneprdoneline

import android.view.View
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.binders.OnePrdOneLineViewBinder.OnePrdOneLineViewHolder
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean

/**
 * 首页——推荐产品样式2
 */
class StyleTwoLineHelper(
        productBean: FirstPageOnePrdOneLineBean,
        homeFragment: HomeMainFragment,
        viewHolder: OnePrdOneLineViewHolder): BaseLineHelper(productBean, homeFragment, viewHolder) {
    override fun bind() {
        // A null or empty recommendation_chanpin list resets the row, which also brings back
        // layout1 and layout2 for the next bind.
        if (productBean.recommendation_chanpin != null && productBean.recommendation_chanpin.size > 0) {
            innerBean = productBean.recommendation_chanpin[0]
            bindTitleAndFlag()
            viewHolder.value.text = innerBean.yieldRate
            // The unit label copies the color states of the value text, so both change color
            // together.
            viewHolder.valueflag.setTextColor(viewHolder.value.textColors)
            viewHolder.valueflag.text = innerBean.unit
            viewHolder.valueStr.text = innerBean.yieldCycle
            viewHolder.layout1.visibility = View.GONE
            viewHolder.layout2.visibility = View.GONE
            viewHolder.layout3.visibility = View.VISIBLE
            setupClickListener()
        } else {
            resetViews(viewHolder)
        }

    }

}
