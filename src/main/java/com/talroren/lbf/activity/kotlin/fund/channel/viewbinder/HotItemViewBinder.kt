/*
 * Displays a hot-item section. The holder caches a GridView and a ScrollHorizontalScrollView.
 * onBindViewHolder passes both views, with the item's payload and activity, to a new
 * HotItemViewHelp.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.HotItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.HotItemViewHelp
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView
import com.talroren.lbf.bean.fund.channel.FundChannelHotViewBean
import me.drakeet.multitype.ItemViewBinder

class HotItemViewBinder : ItemViewBinder<HotItem, HotItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: HotItem) {
        // The payload must be a non-null FundChannelHotViewBean and the activity must be non-null.
        // Otherwise the !! or the cast throws during binding.
        HotItemViewHelp().bind(item.item!! as FundChannelHotViewBean, item.activity!!, holder.gridView, holder.scrollView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.view_fund_channel_hot, parent, false))
    }

    /**
     * This is a plain nested class, so the holder keeps no reference to the binder instance.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gridView = itemView.findViewById(R.id.hotGridView) as GridView
        val scrollView = itemView.findViewById(R.id.scrollView) as ScrollHorizontalScrollView

    }
}
