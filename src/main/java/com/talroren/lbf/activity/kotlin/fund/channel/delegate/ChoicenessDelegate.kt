/*
 * Binds the curated-picks row, which pairs a TabLayout with a NestedListView inside one list cell.
 * onBindViewHolder passes the item's dataMap, its activity and both views to a new
 * ChoicenessTabController on every bind, so the delegate itself holds nothing between rows.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.ChoicenessItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.ChoicenessTabController
import com.talroren.lbf.bean.fund.channel.FundChoicenessViewDataBean
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

/**
 *  精选delegate
 */
class ChoicenessDelegate : ItemViewBinder<ChoicenessItem, ChoicenessDelegate.ChoicenessHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChoicenessHolder {
        val root = inflater.inflate(R.layout.fund_channel_choiceness_view, parent, false)
        return ChoicenessHolder(root)
    }


    override fun onBindViewHolder(holder: ChoicenessHolder, item: ChoicenessItem) {
        val helper = ChoicenessTabController()
        // dataMap is a LinkedHashMap, so its entries keep insertion order; it defaults to an empty
        // map, while the item's activity must be non-null or the next line throws.
        val dataMap: LinkedHashMap<String, FundChoicenessViewDataBean> = item.dataMap
        val activity = item.activity!!
        helper.bindData(dataMap, activity, holder.tabLayout, holder.listView)
    }

    inner class ChoicenessHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabLayout: TabLayout = itemView.findViewById<View>(R.id.editorTabLayout_choiceness_tab) as TabLayout
        val listView: NestedListView = itemView.findViewById<View>(R.id.listView) as NestedListView
    }
}
