/*
 * Shows the recommended reading section as a list row. Each holder keeps its NestedListView and
 * its title layout, and each bind gives the item's data, its fragment and the whole holder to a
 * new RecommendReadHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.items.model.RecommendReadMapItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.RecommendReadHelper
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

//推荐阅读对应的view
class RecommendReadViewBinder :
    ItemViewBinder<RecommendReadMapItem, RecommendReadViewBinder.RecommendReadViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendReadViewHolder {
        val layout =
            inflater.inflate(R.layout.item_layout_first_page_recommend_read, parent, false)
        return RecommendReadViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecommendReadViewHolder, item: RecommendReadMapItem) {
        // 调用模块bind函数进行bind
        val helper = RecommendReadHelper()
        // The whole holder is passed rather than a single view, so the helper can reach both the
        // list and the title layout; data is asserted non-null.
        helper.bind(item.data!!, item.fragment, holder)

    }

    class RecommendReadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listView: NestedListView = itemView.findViewById(R.id.listView)
        val titleLayout: LinearLayout = itemView.findViewById(R.id.titleLayout)
    }
}
