/*
 * Displays a StyleItem5 as a vertical inner list. The holder inflates the shared
 * view_financial_item_style2 layout and creates one Style5Adapter with the click listener. On each
 * bind it replaces that adapter's data with the item's attributes beans.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.Style5Adapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem5
import com.talroren.lbf.tab.ItemClickListener
import me.drakeet.multitype.ItemViewBinder

class Style5Binder(private val listener: ItemClickListener?) : ItemViewBinder<StyleItem5, Style5Binder.Style5ViewHolder>() {

    override fun onBindViewHolder(holder: Style5ViewHolder, item: StyleItem5) {
        holder.setItems(item.attributes)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Style5ViewHolder {
        val view = inflater.inflate(R.layout.view_financial_item_style2, parent, false)
        return Style5ViewHolder(view, listener)
    }

    class Style5ViewHolder(itemView: View, private val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_view_financial_item_style)!!
        /**
         * The listener goes only to this adapter; the holder sets no click handler itself.
         */
        private val adapter = Style5Adapter(listener)

        init {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }

        fun setItems(list: List<StyleItem5.Bean>) {
            adapter.setData(list)
            // The data is swapped first, so the redraw triggered here reads the new list.
            adapter.notifyDataSetChanged()
        }
    }
}
