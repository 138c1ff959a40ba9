/*
 * Renders a strategy-fund block. The layout holds a single NestedListView, and each bind gives
 * that list, the item's StrategyFundViewBean and its activity to a new StrategyFundListHelper.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.StrategyFundItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.StrategyFundListHelper
import com.talroren.lbf.bean.fund.channel.StrategyFundViewBean
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

class StrategyFundItemViewBinder : ItemViewBinder<StrategyFundItem, StrategyFundItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: StrategyFundItem) {
        // Nothing is cached between binds, because a fresh helper is made every time. A null
        // payload or activity throws at the !!.
        StrategyFundListHelper().bind(item.item!! as StrategyFundViewBean, item.activity!!, holder.listView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.view_fund_channel_strategy_fund, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listView: NestedListView = itemView.findViewById(R.id.listView)

    }
}
