/*
 * Presents a StyleItem3 as a vertical inner list. The holder inflates the same
 * view_financial_item_style2 layout as Style2Binder and attaches a Style3Adapter carrying the
 * click listener. Each bind passes the beans from item.getList() into that adapter.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.Style3Adapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem3
import com.talroren.lbf.tab.ItemClickListener
import me.drakeet.multitype.ItemViewBinder

class Style3Binder(private val listener: ItemClickListener?) : ItemViewBinder<StyleItem3, Style3Binder.Style3ViewHolder>() {

    override fun onBindViewHolder(holder: Style3ViewHolder, item: StyleItem3) {
        holder.setItems(item.getList())

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Style3ViewHolder {
        val view = inflater.inflate(R.layout.view_financial_item_style2, parent, false)
        return Style3ViewHolder(view, listener)
    }

    class Style3ViewHolder(itemView: View, private val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fails with a NullPointerException at holder creation if the layout lacks this
         * RecyclerView id.
         */
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_view_financial_item_style)!!
        private val adapter = Style3Adapter(listener)

        init {
            // The layout manager and adapter are attached once here; binds never rebuild them and
            // only swap the data.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }

        fun setItems(list: List<StyleItem3.Bean>) {
            adapter.setData(list)
            // notifyDataSetChanged after setData makes every inner row rebind, whatever the size
            // of the new list.
            adapter.notifyDataSetChanged()
        }
    }

}
