/*
 * Binds StyleItem3.Bean rows into the item_company_content layout. onCreateViewHolder inflates a
 * row and gives its holder the adapter's listener; onBindViewHolder fills the texts and stores the
 * bean's code on the holder. A click then reports the row's position, the clicked view and that
 * stored code.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem3
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.view.CorlTextView

class StyleItem3Adapter(private var listener: OnItemClickListener2? = null) :
    RecyclerView.Adapter<StyleItem3Adapter.ViewHolder>() {
    private var beans: List<StyleItem3.Bean> = emptyList()

    class ViewHolder(itemView: View, var listener: OnItemClickListener2?) :
        RecyclerView.ViewHolder(itemView) {
        val percentage: CorlTextView
        val name: TextView
        val percentageDes: TextView
        val des: TextView
        // Rewritten on every bind, so a recycled holder's click reports the code of the bean it
        // shows now; it stays "" until the first bind.
        var code: String = ""

        init {
            percentage = itemView.findViewById(R.id.tv_percentage)
            name = itemView.findViewById(R.id.tv_name)
            percentageDes = itemView.findViewById(R.id.tv_percentage_des)
            des = itemView.findViewById(R.id.tv_des)
            // adapterPosition is read when the click happens, not when the holder is created, so
            // it follows the row's current place in the adapter. A null listener makes the click
            // do nothing.
            itemView.setOnClickListener { view -> this.listener?.onItemClick(adapterPosition, view, code) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        // The rate and its unit are joined into one string, e.g. "4.5" + "%" gives "4.5%".
        val sb = SpannableStringBuilder(bean.yieldRate + bean.unit)
        if (!bean.yieldRate.isEmpty() || !bean.unit.isEmpty()) {
            //设置%及其后文字的字体大小
            val absoluteSize = AbsoluteSizeSpan(15, true)
            // Only the first '%' and everything after it get the 15dp size, e.g. in "4.5%" only
            // index 3 does, and "4.5" keeps the view's own size; without a '%' no span is set.
            val percentIndex = sb.indexOf('%')
            if (percentIndex >= 0) {
                sb.setSpan(absoluteSize, percentIndex, sb.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        holder.percentage.text = sb
        holder.name.text = bean.productName
        holder.percentageDes.text = bean.yieldCycle
        // productExplain wins whenever it is not null, even when it is empty; recommendReason
        // shows only when productExplain is null.
        if (bean.productExplain == null) holder.des.text = bean.recommendReason
        else holder.des.text = bean.productExplain
        // The bean is kept on the row view so code holding only the view can reach its data.
        holder.itemView.tag = bean
        holder.code = bean.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_company_content,
            parent, false
        )
        return ViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return beans.size
    }
}
