/*
 * Binds a row that shows one recommended product from a FirstPageOnePrdOneLineBean. On bind, the
 * item's data is cast to the bean and the first entry of recommendation_chanpin is taken. A
 * display style is picked from that entry's productType, and also from fundType when it is a fund.
 * A ProductActionHelper built from the bean, the fragment and the holder then selects that style
 * and shows it. The ViewHolder caches the views the helper can fill.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.model.item.LeadOneProductOneLineItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.product.ProductActionHelper
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView
import me.drakeet.multitype.ItemViewBinder

class LeadOneProductOneLineViewBinderK : ItemViewBinder<LeadOneProductOneLineItem, LeadOneProductOneLineViewBinderK.ViewHolder>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewHolder {
        val view = layoutInflater.inflate(2131559381, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: LeadOneProductOneLineItem) {
        // The cast throws if data is null or is not a FirstPageOnePrdOneLineBean.
        val obj = item.data as FirstPageOnePrdOneLineBean
        obj?.let {
            val productList = obj.recommendation_chanpin
            // An empty recommendation list binds nothing, so the views keep whatever an earlier
            // bind left in them.
            if (productList.isNotEmpty()) {
                val product = productList[0]
                // The style is chosen by the type of the first recommended product
                ProductActionHelper(it, item.fragment!!, viewHolder).apply {
                    // For example, productType "BROKER" takes termStyle and "LMG" takes
                    // yieldStyle. A type that matches none of the branches shows no style at all.
                    if ("LDB" == product.productType || "BROKER" == product.productType) {
                        select(termStyle())?.show()
                    } else if ("LMG" == product.productType) {
                        select(yieldStyle())?.show()
                    } else if ("FUND" == product.productType) {
                        // A FUND with fundType "04" uses termStyle, like LDB does. Any other
                        // fundType, including null, falls through to yieldStyle.
                        if ("04" == product.fundType) {
                            select(termStyle())?.show()
                        } else {
                            select(yieldStyle())?.show()
                        }
                    }
                }
            }
        }

    }

    /**
     * Every view is looked up once per inflated row. The whole holder is passed to
     * ProductActionHelper, so these fields are public; actionButton is private and is only looked
     * up.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView = itemView.findViewById<TextView>(R.id.title)
        val subtitleView = itemView.findViewById<TextView>(R.id.tv_subtitle)

        val mainValueView = itemView.findViewById<CustomizationTextView>(R.id.tv_main_value)

        val leftValueView = itemView.findViewById<TextView>(R.id.tv_left_value)

        val middleValueView = itemView.findViewById<TextView>(R.id.tv_middle_value)

        val rightValueView = itemView.findViewById<TextView>(R.id.tv_right_value)

        val leftLabelView = itemView.findViewById<TextView>(R.id.tv_left_label)

        val middleLabelView = itemView.findViewById<TextView>(R.id.tv_middle_label)

        private val actionButton = itemView.findViewById<Button>(R.id.btn_buy)

        val leftLayout = itemView.findViewById<LinearLayout>(R.id.ll_left)

        val middleLayout = itemView.findViewById<LinearLayout>(R.id.ll_middle)

        val rightLayout = itemView.findViewById<LinearLayout>(R.id.ll_right)

        val bottomValueView = itemView.findViewById<CustomizationTextView>(R.id.tv_bottom_value)

        val bottomLeftView = itemView.findViewById<TextView>(R.id.tv_left)

        val bottomRightView = itemView.findViewById<TextView>(R.id.tv_right)

        val bottomLayout = itemView.findViewById<LinearLayout>(R.id.ll_bottom)
    }
}
