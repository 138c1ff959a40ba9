/*
 * Binds a row that shows one product on a single line. The holder looks up every child view once.
 * Each bind reads the first recommended product from the item's bean, picks a style key from its
 * product type and asks a LineStyleSelector for a helper. The selector is built from the bean, the
 * fragment and the holder, so the helper's bind takes no arguments and works from those. If the
 * first product matches no known type, or the selector returns a null helper, nothing is set and
 * the row keeps what it already shows.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.items.model.OnePrdOneLineItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.oneprdoneline.LineBinder as BaseLineStyleHelper
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.oneprdoneline.LineStyleSelector
import com.talroren.lbf.bean.firstpage.FirstPageOnePrdOneLineBean
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView
import me.drakeet.multitype.ItemViewBinder

//一个产品加一行的view
class OnePrdOneLineViewBinder : ItemViewBinder<OnePrdOneLineItem, OnePrdOneLineViewBinder.OnePrdOneLineViewHolder>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): OnePrdOneLineViewHolder {
        val layout = layoutInflater.inflate(R.layout.item_layout_one_prd_oneline, viewGroup, false)
        return OnePrdOneLineViewHolder(layout)
    }

    /**
     * Worked case: LDB or BROKER takes styleOneKey; LMG takes styleTwoKey; FUND with fundType 04
     * takes styleOneKey, and FUND with any other fundType takes styleTwoKey.
     */
    override fun onBindViewHolder(viewHolder: OnePrdOneLineViewHolder, item: OnePrdOneLineItem) {
        // 调用模块bind函数进行bind
        val oneLineBean = item.bean as FirstPageOnePrdOneLineBean
        if (oneLineBean != null) {

            val inner = oneLineBean.recommendation_chanpin
            // Only the first element is used below, so an empty list returns early instead of
            // failing on index 0.
            if (inner.isEmpty()) {
                return
            }

            val prdBaseBean = inner[0]
            // fragment is asserted non-null, so the item must have its fragment set before
            // binding.
            val selector = LineStyleSelector(oneLineBean, item.fragment!!, viewHolder)
            if ("LDB" == prdBaseBean.productType || "BROKER" == prdBaseBean.productType) {
                    // 产品类型 理债宝 样式1
                    var binder: BaseLineStyleHelper? = selector.createHelper(selector.styleOneKey)
                    binder?.bind()

                } else if ("LMG" == prdBaseBean.productType) {
                    // 产品类型 理慢钱 样式2
                    var binder: BaseLineStyleHelper? = selector.createHelper(selector.styleTwoKey)
                    binder?.bind()

                } else if ("FUND" == prdBaseBean.productType) {
                    //判断是 活期宝还是基金类型,活期宝样式一，基金样式二
                    if ("04" == prdBaseBean.fundType) {
                        // 活期宝 样式一
                        var binder: BaseLineStyleHelper? = selector.createHelper(selector.styleOneKey)
                        binder?.bind()

                    } else {
                        // 普通基金 样式二
                        var binder: BaseLineStyleHelper? = selector.createHelper(selector.styleTwoKey)
                        binder?.bind()
                    }
                }

        }

    }

    /**
     * Views are looked up once, when the holder is built, and are reused whenever the holder is
     * recycled for another item.
     */
    class OnePrdOneLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.title)
        val subtitleView = itemView.findViewById<TextView>(R.id.subtitle)

        val valueView = itemView.findViewById<CustomizationTextView>(R.id.tv_expectedRevenue)
        val firstInfoView = itemView.findViewById<TextView>(R.id.tv_one_threeTitle)
        /**
         * The info view numbering follows declaration order, not the ids: secondInfoView is
         * tv_four_threeTitle and thirdInfoView is tv_two_threeTitle.
         */
        val secondInfoView = itemView.findViewById<TextView>(R.id.tv_four_threeTitle)
        val thirdInfoView = itemView.findViewById<TextView>(R.id.tv_two_threeTitle)
        val fourthInfoView = itemView.findViewById<TextView>(R.id.tv_three_threeTitle)
        val fifthInfoView = itemView.findViewById<TextView>(R.id.tv_five_threeTitle)

        init {
            val button = itemView.findViewById<Button>(R.id.btn_purchase)
        }


        val layoutOne = itemView.findViewById<LinearLayout>(R.id.ll_one);
        val layoutTwo = itemView.findViewById<LinearLayout>(R.id.ll_two);
        val layoutThree = itemView.findViewById<LinearLayout>(R.id.ll_three);
        val tagCustomView = itemView.findViewById<CustomizationTextView>(R.id.tv_tag)

        val sixthInfoView = itemView.findViewById<TextView>(R.id.tv_expectedYearRate)
        val seventhInfoView = itemView.findViewById<TextView>(R.id.tv_purchaseBegin)
        val footerLayout = itemView.findViewById<LinearLayout>(R.id.ll_footer)

        /**
         * 样式 helper（BaseLineHelper 及其子类）使用的视图名，按声明顺序对应上面的视图（按钮除外）
         */
        val title: TextView get() = titleView
        val flag: TextView get() = subtitleView
        val value1: CustomizationTextView get() = valueView
        val value1flag: TextView get() = firstInfoView
        val value1Str: TextView get() = secondInfoView
        val value2: TextView get() = thirdInfoView
        val value2flag: TextView get() = fourthInfoView
        val value2Str: TextView get() = fifthInfoView
        val layout1: LinearLayout get() = layoutOne
        val layout2: LinearLayout get() = layoutTwo
        val layout3: LinearLayout get() = layoutThree
        /**
         * value points at the tag view tv_tag, while value1 is the expected revenue view; both are
         * CustomizationTextView.
         */
        val value: CustomizationTextView get() = tagCustomView
        val valueflag: TextView get() = sixthInfoView
        val valueStr: TextView get() = seventhInfoView
        val llyContent: LinearLayout get() = footerLayout
    }
}
