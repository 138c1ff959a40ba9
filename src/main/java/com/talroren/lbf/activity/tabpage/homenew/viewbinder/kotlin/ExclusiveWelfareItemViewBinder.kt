/*
 * Binds an ExclusiveWelfareItem row. The ViewHolder finds the NestedListView once, when the row is
 * inflated. Each bind passes the item's data, its fragment and that list to a new
 * ExclusiveWelfareHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.items.model.ExclusiveWelfareItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ExclusiveWelfareHelper
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

class ExclusiveWelfareItemViewBinder : ItemViewBinder<ExclusiveWelfareItem, ExclusiveWelfareItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(2131559335, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ExclusiveWelfareItem) {
        // Only data is asserted non-null here, so a null data throws; fragment is passed on
        // without an assertion.
        ExclusiveWelfareHelper().bind(item.data!!, item.fragment, holder.listView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listView: NestedListView = itemView.findViewById(R.id.listView)
    }
}
