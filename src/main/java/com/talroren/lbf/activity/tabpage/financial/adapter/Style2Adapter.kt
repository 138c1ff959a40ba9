/*
 * Lists yield products, each showing a yield figure with its unit, a cycle description, a unit
 * yield and that yield's explanation. setData swaps the list without notifying the adapter, so the
 * caller must refresh afterwards. Each bind puts the Bean on the row's tag and copies its code
 * into the holder. The click listener, created once in the holder's init, passes the current
 * adapter position, the row view and that code to the ItemClickListener.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem2
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.view.CorlTextView
import java.util.Collections

class Style2Adapter constructor(private val listener: ItemClickListener?) :
    RecyclerView.Adapter<Style2Adapter.YieldViewHolder>() {

    private var items = Collections.emptyList<StyleItem2.Bean>()

    fun setData(data: List<StyleItem2.Bean>) {
        items = data
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: YieldViewHolder, position: Int) {
        val item = items[position]
        val spannable = SpannableStringBuilder(item.yieldRate + item.unit)
        // Everything from the first '%' to the end is drawn at 15 dip. For example, yieldRate
        // "4.5" and unit "%" give "4.5%", so the span covers index 3 to 4. Text without a '%'
        // keeps the view's own size.
        val indexOfPercent = spannable.indexOf('%')
        val percentStyleSpan = AbsoluteSizeSpan(15, true)
        if (indexOfPercent >= 0) {
            spannable.setSpan(percentStyleSpan, indexOfPercent, spannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        holder.percentage.text = spannable
        holder.percentageDes.text = item.yieldCycle
        holder.amount.text = item.unityield
        holder.amountDes.text = item.unityieldExplain
        holder.itemView.tag = item
        holder.code = item.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Style2Adapter.YieldViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_financial_style2, parent, false)
        return YieldViewHolder(view, listener)
    }

    class YieldViewHolder constructor(itemView: View, var listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        val percentage = itemView.findViewById(R.id.percentage_tv) as CorlTextView
        val percentageDes = itemView.findViewById(R.id.percentage_des_tv) as TextView
        val amount = itemView.findViewById(R.id.amount_tv) as TextView
        val amountDes = itemView.findViewById(R.id.amount_des_tv) as TextView

        /**
         * Empty until the holder is first bound; a tap reports whatever code the most recent bind
         * stored.
         */
        var code: String = ""

        init {
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition, it, code) }
        }
    }
}
