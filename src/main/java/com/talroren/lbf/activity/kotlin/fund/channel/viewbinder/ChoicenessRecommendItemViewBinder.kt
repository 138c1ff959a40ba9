/*
 * Shows a tabbed recommendation block inside the list. The holder caches a TabLayout and a
 * NestedListView from the inflated layout. Each bind passes both views, with the item's dataMap
 * and activity, to bindData on a new ChoicenessTabController.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import android.support.design.widget.TabLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.ChoicenessItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.ChoicenessTabController
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

class ChoicenessRecommendItemViewBinder : ItemViewBinder<ChoicenessItem, ChoicenessRecommendItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: ChoicenessItem) {
        // The activity must be non-null or the !! throws. The dataMap is passed on as is, with no
        // null check in this binder.
        ChoicenessTabController().bindData(item.dataMap, item.activity!!, holder.tabLayout, holder.listView)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.view_fund_channel_choiceness_recommend, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabLayout = itemView.findViewById(R.id.tabLayout) as TabLayout
        val listView = itemView.findViewById(R.id.listView) as NestedListView

    }
}
