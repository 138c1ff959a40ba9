/*
 * Renders an advert banner row in a MultiType RecyclerView list. onCreateViewHolder inflates the
 * row and the ViewHolder looks up the MZBannerView once. Each time the row is bound,
 * onBindViewHolder hands the item's data, its fragment and that banner to a new
 * AdvertBannerHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.items.model.BannerItem as AdvertBannerItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.HomeBannerHelper as AdvertBannerHelper
import com.talroren.widgets.bigvbannerview.MZBannerView
import me.drakeet.multitype.ItemViewBinder

class AdvertBannerItemViewBinder : ItemViewBinder<AdvertBannerItem, AdvertBannerItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(2131558802, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AdvertBannerItem) {
        // Both item.data and item.fragment are asserted non-null, so binding an item with either
        // one missing throws a NullPointerException.
        AdvertBannerHelper().bind(item.data!!, item.fragment!!, holder.bannerView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerView: MZBannerView<*> = itemView.findViewById<View>(R.id.vp_recommend) as MZBannerView<*>
    }
}
