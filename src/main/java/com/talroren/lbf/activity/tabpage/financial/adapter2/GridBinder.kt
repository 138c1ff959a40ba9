/*
 * Binds a StyleItemGrid to a row holding a nested RecyclerView of icons laid out in a four-span
 * grid. onCreateViewHolder inflates the row, gives it full-width wrap-content layout params and
 * builds a GridHolder. GridHolder's init wires a GridAdapter carrying the listener and column
 * count, once per holder. Each bind passes the item's icon list to that adapter and refreshes it
 * in full.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.GridAdapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.widget.util.DensityUtil

class GridBinder(private var itemListener: ItemClickListener?, private var columns: Int) :
    me.drakeet.multitype.ItemViewBinder<StyleItemGrid, GridBinder.GridHolder>() {


    override fun onBindViewHolder(holder: GridHolder, item: StyleItemGrid) {
        holder.bindIcons(item.attributes)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GridHolder {
        val itemView = inflater.inflate(R.layout.list_style7, parent, false)
        val lap = LinearLayout.LayoutParams(
            android.support.constraint.ConstraintLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The top margin is converted from 0 dp, so the row ends up with no margins.
        lap.setMargins(0, DensityUtil.dpToPx(parent.context, 0f), 0, 0)
        itemView.layoutParams = lap
        return GridHolder(itemView, itemListener, columns)
    }

    class GridHolder(itemView: View, private var itemListener: ItemClickListener?, private var columns: Int) :
        RecyclerView.ViewHolder(itemView) {
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        private val adapter: GridAdapter

        init {
            // The span count is fixed at 4 here; the columns value goes only to GridAdapter.
            val layoutManager = GridLayoutManager(itemView.context, 4)
            recyclerView.layoutManager = layoutManager
            val lap = LinearLayout.LayoutParams(
                android.support.constraint.ConstraintLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Raw pixel padding of 40 on the left, right and bottom, with none on top.
            recyclerView.setPadding(40, 0, 40, 40)
            recyclerView.layoutParams = lap
            adapter = GridAdapter(itemListener, columns)
            recyclerView.adapter = adapter
        }

        fun bindIcons(list: List<StyleItemGrid.Icon>) {
            // The list is assigned as given. No diff is computed, so notifyDataSetChanged rebinds
            // every icon cell.
            adapter.icons = list
            adapter.notifyDataSetChanged()
        }
    }
}
