/*
 * Binds the hot-selling row, whose layout holds a GridView and a ScrollHorizontalScrollView.
 * onBindViewHolder takes the FundChannelHotViewBean and activity from the HotItem and gives both,
 * with the two cached views, to a new HotItemViewHelp each time.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.HotItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.HotItemViewHelp
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView
import com.talroren.lbf.bean.fund.channel.FundChannelHotViewBean
import me.drakeet.multitype.ItemViewBinder

/**
 *  热销delegate
 */
class HotDelegate : ItemViewBinder<HotItem, HotDelegate.HotHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HotHolder {
        val root = inflater.inflate(R.layout.fund_channel_hot_view, parent, false)
        return HotHolder(root)
    }

    override fun onBindViewHolder(holder: HotHolder, item: HotItem) {
        val helper = HotItemViewHelp()
        // item and activity are non-null only after the caller fills them on the HotItem; an unset
        // field throws a NullPointerException here.
        val bean: FundChannelHotViewBean = item.item!!
       val activity = item.activity!!
        helper.bind(bean, activity, holder.gridView, holder.scrollView)
    }


    /**
     * Unlike BannerHolder this holder is a nested, not inner, class, so it keeps no reference to
     * the delegate.
     */
    class HotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gridView: GridView = itemView.findViewById<View>(R.id.gridView_site) as GridView
        val scrollView: ScrollHorizontalScrollView = itemView.findViewById<View>(R.id.horizontalScrollView_scrollHorizontalScrollView) as ScrollHorizontalScrollView
    }
}
