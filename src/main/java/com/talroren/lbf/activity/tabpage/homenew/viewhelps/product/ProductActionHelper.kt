/*
 * Fills one home-page product card from the first recommended product in the bean, using one of
 * two layouts chosen by a style string. The caller sets the layout with select and then calls
 * show. The "term" layout fills the left and middle blocks and hides the bottom block. Any other
 * style, including none, uses the bottom block instead. Tapping the card opens the product.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps.product

import android.view.View
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.viewbinder.kotlin.LeadOneProductOneLineViewBinderK
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ProductJumpHelper
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean
import com.talroren.lbf.util.CommonUtils

/**
 * 首页——一个产品加一行：期限样式（理债宝/券商/活期宝）或收益样式（理慢钱/基金）
 */
class ProductActionHelper(
        private val bean: FirstPageOnePrdOneLineBean,
        private val fragment: HomeMainFragment,
        private val holder: LeadOneProductOneLineViewBinderK.ViewHolder) {

    /**
     * Stays null until select gets a non-null value, and show then treats it as the yield layout.
     */
    private var style: String? = null

    fun termStyle() = "term"

    fun yieldStyle() = "yield"

    fun select(style: String?): ProductActionHelper? {
        // On a null style, returns null before assigning, so any style chosen earlier is kept.
        this.style = style ?: return null
        return this
    }

    fun show() {
        // A null or empty recommendation list returns at once, leaving the views and click
        // listener from the previous show.
        val product = bean.recommendation_chanpin?.firstOrNull() ?: return
        holder.titleView.text = product.productName
        holder.subtitleView.text = product.recommendReason
        // Compares by value, so a null style gives false and selects the bottom layout.
        val term = termStyle() == style
        if (term) {
            holder.mainValueView.text = product.yieldRate
            holder.leftValueView.text = product.unit
            holder.leftLabelView.text = product.yieldCycle
            holder.middleValueView.text = product.yieldDays
            holder.rightValueView.text = product.yieldDaysSuffix
            holder.middleLabelView.text = product.yieldDaysExplain
        } else {
            holder.bottomValueView.text = product.yieldRate
            holder.bottomLeftView.text = product.unit
            holder.bottomRightView.text = product.yieldCycle
        }
        // All three visibilities are set on every call, so a holder last shown in the other layout
        // is switched over.
        holder.leftLayout.visibility = if (term) View.VISIBLE else View.GONE
        holder.middleLayout.visibility = if (term) View.VISIBLE else View.GONE
        holder.bottomLayout.visibility = if (term) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // When CommonUtils.isRapidClick reports true, the tap is dropped and no page opens.
            if (!CommonUtils.isRapidClick()) {
                ProductJumpHelper.openProduct(fragment, product.productType, product.productCode, product.packageType, product.link)
            }
        }
    }
}
