/*
 * Shows a StyleItem2 as a nested vertical list. Each holder owns one RecyclerView with its own
 * Style2Adapter, built once with the click listener, and every bind hands the item's gdsy_group1
 * beans to that adapter.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.Style2Adapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem2
import com.talroren.lbf.tab.ItemClickListener
import me.drakeet.multitype.ItemViewBinder

class Style2Binder(private val listener: ItemClickListener?) : ItemViewBinder<StyleItem2, Style2Binder.Style2ViewHolder>() {

    override fun onBindViewHolder(holder: Style2ViewHolder, item: StyleItem2) {
        holder.setItems(item.gdsy_group1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Style2ViewHolder {
        val view = inflater.inflate(R.layout.view_financial_item_style2, parent, false)
        return Style2ViewHolder(view, listener)
    }

    class Style2ViewHolder(itemView: View, private val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_view_financial_item_style)!!
        /**
         * Created per holder, so a recycled holder keeps its adapter and only the data changes
         * between binds.
         */
        private val adapter = Style2Adapter(listener)

        init {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }

        fun setItems(list: List<StyleItem2.Bean>) {
            adapter.setData(list)
            // A full refresh is used because the whole list is replaced, so no per-row change
            // ranges are computed.
            adapter.notifyDataSetChanged()
        }

    }
}
