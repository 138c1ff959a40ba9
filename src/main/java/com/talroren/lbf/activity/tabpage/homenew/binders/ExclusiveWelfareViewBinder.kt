/*
 * Renders the exclusive welfare section as a list row. The holder finds its NestedListView once
 * when it is created, and each bind passes the item's data, its fragment and that list to a new
 * ExclusiveWelfareHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.items.model.ExclusiveWelfareItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ExclusiveWelfareHelper
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

/**
 * 专属福利模块的view
 */
class ExclusiveWelfareViewBinder :
    ItemViewBinder<ExclusiveWelfareItem, ExclusiveWelfareViewBinder.ExclusiveWelfareViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ExclusiveWelfareViewHolder {
        val layout = inflater.inflate(R.layout.item_layout_first_page_exclusive_welfare, parent, false)
        return ExclusiveWelfareViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ExclusiveWelfareViewHolder, item: ExclusiveWelfareItem) {
        // 调用模块bind函数进行bind
        val helper = ExclusiveWelfareHelper()
        // Only data is asserted non-null here; fragment is passed as it stands, unlike the banner
        // and invest binders, which assert it too.
        helper.bind(item.data!!, item.fragment, holder.listView)
    }

    class ExclusiveWelfareViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val listView: NestedListView = itemView.findViewById(R.id.listView)
    }
}
