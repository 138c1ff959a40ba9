/*
 * Binds the strategy-fund row by inflating a layout with a NestedListView and, on each bind,
 * passing the item's StrategyFundViewBean, its activity and that list to a new
 * StrategyFundListHelper.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.StrategyFundItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.StrategyFundListHelper
import com.talroren.lbf.bean.fund.channel.StrategyFundViewBean
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

/**
 *  策略基金 delegate
 */
class StrategyFundDelegate : ItemViewBinder<StrategyFundItem, StrategyFundDelegate.StrategyFundHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StrategyFundHolder {
        val root = inflater.inflate(R.layout.fund_channel_strategy_fund_view, parent, false)
        return StrategyFundHolder(root)
    }

    override fun onBindViewHolder(holder: StrategyFundHolder, item: StrategyFundItem) {
        val helper = StrategyFundListHelper()
        // A StrategyFundItem whose item or activity was never assigned fails here with a
        // NullPointerException rather than showing an empty row.
        val bean: StrategyFundViewBean = item.item!!
        val activity = item.activity!!
        helper.bind(bean, activity, holder.listView)
    }

    class StrategyFundHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If the layout lacks this id, assigning to the non-null property makes holder creation
         * fail.
         */
        val listView: NestedListView = itemView.findViewById(R.id.listView)
    }
}
