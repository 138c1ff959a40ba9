/*
 * Turns a StyleItem4 into a nested vertical list of its attributes beans. Each holder reuses the
 * view_financial_item_style2 layout and owns one Style4Adapter given the click listener. It
 * forwards every bound list to that adapter before forcing a redraw.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.Style4Adapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem4
import com.talroren.lbf.tab.ItemClickListener
import me.drakeet.multitype.ItemViewBinder

class Style4Binder(private val listener: ItemClickListener?) : ItemViewBinder<StyleItem4, Style4Binder.Style4ViewHolder>() {

    override fun onBindViewHolder(holder: Style4ViewHolder, item: StyleItem4) {
        holder.setItems(item.attributes)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Style4ViewHolder {
        val view = inflater.inflate(R.layout.view_financial_item_style2, parent, false)
        return Style4ViewHolder(view, listener)
    }

    class Style4ViewHolder(itemView: View, private val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_view_financial_item_style)!!
        private val adapter = Style4Adapter(listener)

        init {
            // VERTICAL with reverseLayout false lists the beans top to bottom in list order.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }

        fun setItems(list: List<StyleItem4.Bean>) {
            adapter.setData(list)
            // A recycled holder may have shown another item's beans, so the full refresh is needed
            // to keep stale rows from surviving.
            adapter.notifyDataSetChanged()
        }
    }

}
