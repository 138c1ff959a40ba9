/*
 * Binds a recommended-reading row. On bind, a RecommendReadHelper receives the item's data and
 * fragment, together with a RecommendReadViewBinder.RecommendReadViewHolder built over this row's
 * itemView.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.binders.RecommendReadViewBinder
import com.talroren.lbf.activity.tabpage.homenew.items.model.RecommendReadMapItem as RecommendReadItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.RecommendReadHelper
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

class RecommendReadItemViewBinder : ItemViewBinder<RecommendReadItem, RecommendReadItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(2131558821, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendReadItem) {
        // A new wrapper holder is built on every bind, so the helper gets that wrapper rather than
        // this holder's listView and titleLayout fields. Data is asserted non-null.
        RecommendReadHelper().bind(item.data!!, item.fragment, RecommendReadViewBinder.RecommendReadViewHolder(holder.itemView))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val listView: NestedListView = itemView.findViewById(R.id.listView)
        val titleLayout: LinearLayout = itemView.findViewById(R.id.titleLayout)
    }
}
