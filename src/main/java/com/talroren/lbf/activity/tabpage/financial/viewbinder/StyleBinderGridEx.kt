/*
 * Renders a StyleItemGridEx as a four-column icon grid nested in one list row. It works like the
 * plain grid binder but takes no grid type, and it sets vertical padding on the row itself. The
 * Holder builds its inner RecyclerView and StyleGridExAdapter once, at creation. Each bind passes
 * the item's attributes to that adapter and refreshes it.
 */
package com.talroren.lbf.activity.tabpage.financial.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.StyleGridExAdapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGridEx
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.util.DensityUtils
import me.drakeet.multitype.ItemViewBinder

class StyleBinderGridEx(private val callback: OnItemClickListener2?) : ItemViewBinder<StyleItemGridEx, StyleBinderGridEx.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: StyleItemGridEx) {
        holder.setIcons(item.attributes)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val itemView = inflater.inflate(R.layout.view_style_grid, parent, false)
        // Top padding of 10 dp and bottom padding of 15 dp are converted to pixels for the screen
        // density; left and right stay 0.
        itemView.setPadding(0, DensityUtils.dp2px(parent.context, 10F), 0, DensityUtils.dp2px(parent.context, 15F))
        return Holder(itemView, callback)
    }

    class Holder(itemView: View, private val callback: OnItemClickListener2?) : RecyclerView.ViewHolder(itemView) {

        private val recyclerView: RecyclerView
        private val adapter: StyleGridExAdapter

        init {
            recyclerView = itemView.findViewById(R.id.recycler_view)
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The side padding of 40 is in raw pixels; bottom spacing comes from the row's own
            // padding instead.
            recyclerView.setPadding(40, 0, 40, 0)
            recyclerView.layoutParams = lp
            adapter = StyleGridExAdapter(callback)
            recyclerView.adapter = adapter
        }

        fun setIcons(list: List<StyleItemGridEx.Icon>) {
            adapter.setIcons(list)
            // Redraws every cell, because the recycled holder may have shown a list of a different
            // size.
            adapter.notifyDataSetChanged()
        }
    }

}
