/*
 * Binds the "more" row, a plain view whose tap reports the bound item's code to the click
 * listener, with the item kept on the view's tag.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemMore
import com.talroren.lbf.tab.ItemClickListener
import me.drakeet.multitype.ItemViewBinder

class MoreStyleBinder(private val clickListener: ItemClickListener?) :
        ItemViewBinder<StyleItemMore, MoreStyleBinder.MoreHolder>() {

    override fun onBindViewHolder(holder: MoreHolder, item: StyleItemMore) {
        holder.itemView.tag = item
        holder.code = item.code
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MoreHolder {
        val view = inflater.inflate(R.layout.view_more_holder, parent, false)
        return MoreHolder(view, clickListener)
    }


    class MoreHolder(itemView: View, val clickListener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds "more" until the first bind, then each bind overwrites it with the item's code.
         */
        var code = "more"

        init {
            // Reads code and adapterPosition at tap time, so a reused holder reports its current
            // item.
            itemView.setOnClickListener { v ->
                clickListener?.onItemClick(adapterPosition, v, code)
            }

        }
    }
}
