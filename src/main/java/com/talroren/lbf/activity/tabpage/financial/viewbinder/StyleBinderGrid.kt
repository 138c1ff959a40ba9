/*
 * Renders a StyleItemGrid as a four-column grid of icons nested inside one row of a multitype
 * list. onCreateViewHolder inflates the row and builds a Holder. The Holder sets up its inner
 * RecyclerView once, with a GridLayoutManager and a StyleGridAdapter that carries the click
 * callback and gridType. onBindViewHolder then hands the item's attributes to that adapter and
 * refreshes it. Each recycled Holder keeps its own adapter, so binding only swaps the icon list.
 */
package com.talroren.lbf.activity.tabpage.financial.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.StyleGridAdapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.listener.OnItemClickListener2
import com.talroren.lbf.util.DensityUtils
import me.drakeet.multitype.ItemViewBinder

/**
 * 一屏幕展示4个入口的(样式)
 */
class StyleBinderGrid(private val callback: OnItemClickListener2?, private val gridType: Int) : ItemViewBinder<StyleItemGrid, StyleBinderGrid.Holder>() {

    override fun onBindViewHolder(holder: Holder, item: StyleItemGrid) {
        holder.setIcons(item.attributes)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val itemView = inflater.inflate(R.layout.view_style_grid, parent, false)
        // The row is full width and its height wraps the grid; the top margin is converted from dp
        // to pixels through DensityUtils, and here it is 0 dp.
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                setMargins(0, DensityUtils.dp2px(parent.context, 0f), 0, 0)
            }
        itemView.layoutParams = lp
        return Holder(itemView, callback, gridType)
    }

    class Holder(itemView: View, private val callback: OnItemClickListener2?, private val gridType: Int) : RecyclerView.ViewHolder(itemView) {

        private val recyclerView: RecyclerView
        private val adapter: StyleGridAdapter

        init {
            recyclerView = itemView.findViewById(R.id.recycler_view)
            // Four columns: eight icons fill two rows, while five icons leave three empty cells in
            // the second row.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These paddings are raw pixels, not dp, so their visible size changes with screen
            // density.
            recyclerView.setPadding(40, 0, 40, 40)
            recyclerView.layoutParams = lp
            adapter = StyleGridAdapter(callback, gridType)
            recyclerView.adapter = adapter
        }

        fun setIcons(list: List<StyleItemGrid.Icon>) {
            adapter.setIcons(list)
            // A full refresh is needed because the new list may differ in length and content from
            // what this recycled holder last showed.
            adapter.notifyDataSetChanged()
        }
    }

}
