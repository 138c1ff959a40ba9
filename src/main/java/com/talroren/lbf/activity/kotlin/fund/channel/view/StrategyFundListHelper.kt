/*
 * Connects a nested list view to the first strategy fund group of a bean. bind stores the activity
 * and list, then initList builds a StrategyFundViewAdapter, fills it only when the group is
 * non-null, and opens an item's link when it is tapped.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.widget.AdapterView
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fund.channel.StrategyFundViewBean
import com.talroren.lbf.bean.fund.channel.StrategyFundViewInnerBean
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.NestedListView

class StrategyFundListHelper {
    private lateinit var listView: NestedListView
    private lateinit var activity: ViewActivity
    private lateinit var adapter: StrategyFundViewAdapter

    /**
     * bind must run before initList, because initList reads the lateinit activity and listView.
     */
    fun bind(bean: StrategyFundViewBean, activity: ViewActivity, list: NestedListView) {
        this.activity = activity
        listView = list

        initList(bean.policy_fund_group1)
    }


    private fun initList(beans: ArrayList<StrategyFundViewInnerBean>?) {
        adapter = StrategyFundViewAdapter(activity)
        if (null != beans) {
            adapter.setItems(beans)
        }
        listView.adapter = adapter
        // The tapped position is used as an index into the same group list that was given to
        // initList.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> UrlOpener.open(activity, beans!![position].link) }
    }
}
