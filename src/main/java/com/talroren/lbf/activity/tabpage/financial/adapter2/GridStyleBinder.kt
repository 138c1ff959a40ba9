/*
 * Binds a grid-style feed item as a nested list of icons, four per row. The binder inflates and
 * pads each row, and each GridHolder wires its inner RecyclerView to a GridStyleAdapter once.
 * After that, every bind only swaps the adapter's icon list and redraws it. The click listener is
 * passed from the binder through the holder into the adapter.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.GridStyleAdapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGridEx
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.widget.util.DensityUtil
import me.drakeet.multitype.ItemViewBinder

class GridStyleBinder(private val clickListener: ItemClickListener?) :
        ItemViewBinder<StyleItemGridEx, GridStyleBinder.GridHolder>() {

    override fun onBindViewHolder(holder: GridHolder, item: StyleItemGridEx) {
        holder.updateIcons(item.attributes)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GridHolder {
        val view = inflater.inflate(R.layout.view_money_ad_recycler, parent, false)
        // Adds 10dp above and 15dp below the whole row, converted to pixels for this context's
        // density.
        view.setPadding(0, DensityUtil.dip2px(parent.context, 10f), 0, DensityUtil.dip2px(parent.context, 15f))
        return GridHolder(view, clickListener)
    }

    class GridHolder(itemView: View, private val clickListener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        }
        private val adapter by lazy {
            GridStyleAdapter(clickListener)
        }

        init {
            // Four spans per row, so six icons fill one full row and a second row of two.
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // setPadding takes raw pixels, so these 40s are not scaled by density.
            recyclerView.setPadding(40, 0, 40, 0)
            recyclerView.layoutParams = params
            recyclerView.adapter = adapter
        }

        fun updateIcons(list: List<StyleItemGridEx.Icon>) {
            adapter.icons = list
            adapter.notifyDataSetChanged()
        }
    }


}
