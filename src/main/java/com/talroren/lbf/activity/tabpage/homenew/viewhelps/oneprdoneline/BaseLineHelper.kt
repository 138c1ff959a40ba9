/*
 * Base for the home page's one-product-per-line helpers. A subclass's bind() assigns an entry to
 * innerBean and then calls bindTitleAndFlag() and setupClickListener(), which both read it, or
 * calls resetViews() when there is no entry. A click opens the product through ProductJumpHelper,
 * stores the entrance source in preferences and records a statistics event tagged with the
 * fragment's class name.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps.oneprdoneline

import android.view.View
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.binders.OnePrdOneLineViewBinder.OnePrdOneLineViewHolder
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ProductJumpHelper
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean
import com.talroren.lbf.bean.firstpage.base.FirstPageOnePrdOneLineInnerBean
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.library.util.log.Logger

/**
 * 首页——推荐产品Base
 */
abstract class BaseLineHelper(
        open val productBean: FirstPageOnePrdOneLineBean,
        open val homeFragment: HomeMainFragment,
        open val viewHolder: OnePrdOneLineViewHolder): LineBinder {

    /**
     * Must be assigned before bindTitleAndFlag() runs or a click happens, because reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var innerBean: FirstPageOnePrdOneLineInnerBean

    /**
     * Undoes resetViews() by making the row clickable again. The listener reads innerBean when the
     * click happens, not when it is set up.
     */
    open fun setupClickListener() {
        viewHolder.llyContent.isClickable = true
        viewHolder.llyContent.setOnClickListener {
            // A click for which CommonUtils.isRapidClick() returns true does nothing.
            if (!CommonUtils.isRapidClick()) {
                Logger.log("LeadOneProductOneLineHelp=======>onClick")
                ProductJumpHelper.openProduct(homeFragment, innerBean.productType, innerBean.productCode, innerBean.packageType, innerBean.link)
                //地址来源
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "首页/爆品区域")
                StatisticsTracker.recordEventWithParam(homeFragment.javaClass.name,
                        "event_home_faddish_area",
                        "productArea",
                        "首页/爆品区域: " + innerBean.productName)
            }
        }
    }


    open fun bindTitleAndFlag() {
        viewHolder.title.text = innerBean.productName
        viewHolder.flag.text = innerBean.recommendReason
    }

    /**
     * Restores the default state: empty texts, layout1 and layout2 visible, layout3 gone, and a
     * row that is not clickable.
     */
    open fun resetViews(holder: OnePrdOneLineViewHolder) {
        holder.title.text = ""
        holder.flag.text = ""
        holder.value1.text = ""
        holder.value1flag.text = ""
        holder.value1Str.text = ""
        holder.value2.text = ""
        holder.value2flag.text = ""
        holder.value2Str.text = ""
        holder.layout1.visibility = View.VISIBLE
        holder.layout2.visibility = View.VISIBLE
        holder.layout3.visibility = View.GONE
        holder.llyContent.isClickable = false
    }


}
