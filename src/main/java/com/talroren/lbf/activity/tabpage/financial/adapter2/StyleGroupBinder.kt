/*
 * Binds a StyleItem7 to a row containing a vertical nested RecyclerView backed by Style7Adapter.
 * Each GroupHolder creates its layout manager and adapter once and passes them the click listener
 * and the activity. Every bind hands the item's sypz_group1 list to the adapter and refreshes it.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.Style7Adapter
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem7
import com.talroren.lbf.tab.ItemClickListener

class StyleGroupBinder(private var itemListener: ItemClickListener?, private var activity: Activity?) :
    me.drakeet.multitype.ItemViewBinder<StyleItem7, StyleGroupBinder.GroupHolder>() {

    override fun onBindViewHolder(holder: GroupHolder, item: StyleItem7) {
        holder.setGroups(item.sypz_group1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GroupHolder {
        val itemView = inflater.inflate(R.layout.list_style7, parent, false)
        return GroupHolder(itemView, itemListener, activity)
    }


    class GroupHolder(itemView: View, private var itemListener: ItemClickListener?, private var activity: Activity?) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion means the inflated layout must contain a RecyclerView with id
         * recyclerView, or holder creation throws.
         */
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        private val adapter: Style7Adapter

        init {
            val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            adapter = Style7Adapter(itemListener, activity)
            recyclerView.adapter = adapter
        }

        fun setGroups(list: List<StyleItem7.Bean>) {
            // A full refresh after setData, so every nested row is rebound whenever the outer row
            // is bound.
            adapter.setData(list)
            adapter.notifyDataSetChanged()
        }
    }
}
