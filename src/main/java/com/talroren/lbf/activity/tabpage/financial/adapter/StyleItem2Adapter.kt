/*
 * Renders yield products as cards showing a rate with its unit, a cycle description, a unit yield
 * and its explanation. Taps go to an optional listener along with the product code. Binding stores
 * the bean on the item view and its code in the holder, and the click handler sends that code with
 * the position and the view.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem2
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.view.CorlTextView

class StyleItem2Adapter(private var listener: OnItemClickListener2? = null) : RecyclerView.Adapter<StyleItem2Adapter.ViewHolder>() {
    private var beans: List<StyleItem2.Bean> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_item2, parent, false)
        return ViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        val percent = SpannableStringBuilder(bean.yieldRate + bean.unit)
        val s = AbsoluteSizeSpan(15, true)
        // Example: rate "4.5" with unit "%" gives "4.5%", so the span covers index 3 up to length
        // 4 and the percent sign is drawn at 15 dp.
        val indexStart = percent.indexOf('%')
        // 没有 % 时不设置字号
        if (indexStart >= 0) {
            // Exclusive-inclusive means text later appended at the end also takes the 15 dp size,
            // while text inserted before the percent sign does not.
            percent.setSpan(s, indexStart, percent.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        holder.percentage.text = percent
        holder.percentageDes.text = bean.yieldCycle

        holder.amount.text = bean.unityield
        holder.amountDes.text = bean.unityieldExplain
        // The bean is kept on the item view so the listener, which receives the view, can reach
        // the whole entry.
        holder.itemView.tag = bean
        holder.code = bean.code
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    class ViewHolder(itemView: View, var listener: OnItemClickListener2?) : RecyclerView.ViewHolder(itemView) {
        val percentage: CorlTextView = itemView.findViewById(R.id.tv_percent)
        val amount: TextView = itemView.findViewById(R.id.tv_amount)
        val amountDes: TextView = itemView.findViewById(R.id.tv_description_amount)
        val percentageDes: TextView = itemView.findViewById(R.id.tv_description_percent)
        /**
         * Starts empty and is overwritten on each bind, so a reused holder reports the current
         * bean's code.
         */
        var code = ""

        init {
            itemView.setOnClickListener {
                listener?.onItemClick(adapterPosition, it, code)
            }
        }
    }
}
