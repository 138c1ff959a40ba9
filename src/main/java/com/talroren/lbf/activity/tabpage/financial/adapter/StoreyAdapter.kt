/*
 * Binds NewFinancialStoreyItemBean rows into the i_f_items4 layout, picking one of two
 * presentations per row from the bean's is_insure flag. setData swaps the list without notifying,
 * so the caller must refresh the adapter afterwards. Each holder keeps the link of the row it last
 * bound, and its click listener opens that link through UrlOpener.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.NewFinancialStoreyItemBean
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView

class StoreyAdapter : RecyclerView.Adapter<StoreyAdapter.StoreyViewHolder>() {
    private var items: List<NewFinancialStoreyItemBean> = listOf()

    fun setData(data: List<NewFinancialStoreyItemBean>) {
        items = data
    }

    /**
     * Both branches set every text view and the value view's color and size, because holders are
     * recycled and a row of the other kind may have set them before.
     */
    override fun onBindViewHolder(holder: StoreyViewHolder, position: Int) {
        val bean = items[position]
        holder.link = bean.link

        // Only the exact string "Y" selects this branch; null or any other value falls through to
        // the product layout below.
        if (bean.is_insure == "Y") {
            holder.valueView.textSize = 15f
            // Clearing the unit text hides any unit a product row left in a recycled holder.
            holder.unitView.text = null
            holder.valueView.text = bean.txt_info_1
            holder.nameView.text = bean.txt_info_2
            holder.valueNameView.text = bean.txt_info_3
            holder.reasonView.text = bean.txt_info_4

            holder.valueView.setTextColor(ResourceUtils.getColor2(R.color.color_007AFF));
            return
        }

        holder.valueView.setTextColor(ResourceUtils.getColor2(R.color.color_FF7400))
        holder.valueView.textSize = 25f
        holder.valueView.text = bean.productVal
        holder.unitView.textSize = 15f
        holder.unitView.text = bean.unit
        // The unit copies the orange just set on the value, so both read as one figure.
        holder.unitView.setTextColor(holder.valueView.getCurrentTextColor())
        holder.nameView.text = bean.productName
        holder.valueNameView.text = bean.productValName
        holder.reasonView.text = bean.recommendReason
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreyViewHolder {
        return StoreyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.i_f_items4, parent, false), viewType, parent.context)
    }

    class StoreyViewHolder(itemView: View, type: Int, context: Context) : RecyclerView.ViewHolder(itemView) {
        val valueView: CustomizationTextView = itemView.findViewById(R.id.tv_percentage)
        val nameView: TextView = itemView.findViewById(R.id.tv_bold_desc)
        val unitView: TextView = itemView.findViewById(R.id.tv_percentage_unit)
        val valueNameView: TextView = itemView.findViewById(R.id.tv_bottom_left_desc)
        val reasonView: TextView = itemView.findViewById(R.id.tv_bottom_right_desc)
        /**
         * Reassigned on each bind and read only on click, so a click opens the link of the row
         * currently shown.
         */
        var link: String? = null
        init {
            itemView.setOnClickListener {
                UrlOpener.open(context, link)
            }
        }
    }
}
