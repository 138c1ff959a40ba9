/*
 * Renders a recommended-reading block by inflating a layout that holds one NestedListView. On each
 * bind it hands that list, the item's RecommendReadViewBean and its activity to a new
 * RecommendReadViewHelp.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.RecommendReadItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.RecommendReadViewHelp
import com.talroren.lbf.bean.fund.channel.RecommendReadViewBean
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

class RecommendReadItemViewBinder : ItemViewBinder<RecommendReadItem, RecommendReadItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: RecommendReadItem) {
        // A null payload or activity fails at the !!. A payload of another type fails at the cast.
        RecommendReadViewHelp().bind(item.item!! as RecommendReadViewBean, item.activity!!, holder.listView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.view_fund_channel_recommend_read, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The declared property type lets findViewById infer NestedListView, so no as cast is
         * needed.
         */
        val listView: NestedListView = itemView.findViewById(R.id.listView)

    }
}
