/*
 * Binds NewFinancialStoreyItemBean rows into item_storey_financial_product_item in one of two
 * modes, chosen by whether is_insure equals "Y". onBindViewHolder stores the bean on its holder.
 * The click listener, set once in the holder's init, reads that stored bean at click time. It
 * opens newlink through WebNavigator.openNewLink, or link through openLink when ClickUtils.isEmpty
 * says newlink is empty. Both calls pass the application instance as context.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.NewFinancialStoreyItemBean
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView

/**
 * <p>
 * description: 新 分层理财产品栏 适配器类
 * </p>
 *
 */
class StyleItemNewFinancialAdapter :
    RecyclerView.Adapter<StyleItemNewFinancialAdapter.ViewHolder?>() {
    /**
     * Empty until setItems replaces it, so getItemCount returns 0 before then.
     */
    private var items: List<NewFinancialStoreyItemBean> = emptyList()

    /**
     * Stores the given list as is, without copying it or calling notify.
     */
    fun setItems(list: List<NewFinancialStoreyItemBean>) {
        items = list
    }

    class ViewHolder(
        itemView: View,
        viewType: Int, context: Context
    ) : RecyclerView.ViewHolder(itemView) {
        //数据
        var bean: NewFinancialStoreyItemBean? = null  //s 保留用于 itemView 点击事件

        //组件
        val percentage: CustomizationTextView =
            itemView.findViewById(R.id.tv_percentage)  //定制化 TextView

        val percentageUnit: TextView =
            itemView.findViewById(R.id.tv_percentage_unit)

        val boldDesc: TextView = itemView.findViewById(R.id.tv_bold_desc)
        val bottomLeftDesc: TextView = itemView.findViewById(R.id.tv_bottom_left_desc)
        val bottomRightDesc: TextView = itemView.findViewById(R.id.tv_bottom_right_desc)

        init {
            // The bean!! calls need onBindViewHolder to have run first; a click on a holder that
            // was never bound throws a NullPointerException.
            itemView.setOnClickListener {
                //newlink 为空时使用 link
                if (ClickUtils.isEmpty(bean!!.newlink)) {
                    WebNavigator.openLink(ZApplication.getInstance(), bean!!.link)
                } else {
                    WebNavigator.openNewLink(ZApplication.getInstance(), bean!!.newlink)
                }
            }
        }
    }

    /**
     * The comparison is exact and null-safe: "y", "N" and null all take the non-insurance branch.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items[position]
        // This must be set on every bind so that a click on a recycled row opens the current
        // item's link.
        holder.bean = bean
        //此处开始数据绑定
        if ("Y" == bean.is_insure) {
            //保险类型使用 txt_info_x
            holder.percentage.setTextSize(15f)
            // The unit is cleared because this holder may have shown a unit while bound in the
            // other mode.
            holder.percentageUnit.text = null
            holder.percentage.text = bean.txt_info_1
            holder.boldDesc.text = bean.txt_info_2
            holder.bottomLeftDesc.text = bean.txt_info_3
            holder.bottomRightDesc.text = bean.txt_info_4
            // The colour and the 15f size are set on every bind, because a recycled holder may
            // carry the other mode's 25f black style.
            holder.percentage.setTextColor(ResourceUtils.getColor(R.color.new_lead_red_FFFF6239))
        } else {

            // 不是 保险类型使用 productVal，
            holder.percentage.setTextColor(ResourceUtils.getColor(R.color.lead_text_black_343434))
            // Size and colour are set in both branches, so neither mode keeps the other's styling
            // on a reused holder.
            holder.percentage.setTextSize(25f)
            holder.percentage.text = bean.productVal  //百分比值，公式化数值
            holder.percentageUnit.setTextSize(15f)
            holder.percentageUnit.text = bean.unit  //百分比单位
            // This copies the colour set on percentage a few lines above, so that setTextColor
            // call must run before this one.
            holder.percentageUnit.setTextColor(holder.percentage.currentTextColor) // 单位 使用 百分比颜色

            holder.boldDesc.text = bean.productName //产品名称
            holder.bottomLeftDesc.text = bean.productValName //百分比 描述
            holder.bottomRightDesc.text = bean.recommendReason //下方 右侧 描述
        }
    }

    /**
     * viewType and the parent's context are handed to the holder along with the inflated row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_storey_financial_product_item, parent, false
        )
        //ViewHolder 内部封装一个点击事件
        return ViewHolder(view, viewType, parent.context)
    }

    override fun getItemCount(): Int {

        return items.size
    }
}
