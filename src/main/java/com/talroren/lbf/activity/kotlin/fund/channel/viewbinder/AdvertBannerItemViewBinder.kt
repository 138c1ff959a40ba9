/*
 * Renders an advert banner row in a multitype RecyclerView list. onCreateViewHolder inflates the
 * banner layout, and the holder caches its MZBannerView. onBindViewHolder then hands that view,
 * the item's banner bean and its activity to a new FundBannerController.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.AdverBannerItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.FundBannerController
import com.talroren.lbf.bean.fund.channel.FundAdverBannerBean
import com.talroren.widgets.bigvbannerview.MZBannerView
import me.drakeet.multitype.ItemViewBinder

class AdvertBannerItemViewBinder : ItemViewBinder<AdverBannerItem, AdvertBannerItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: AdverBannerItem) {
        // The payload and the activity must both be set, or the !! throws. A payload that is not a
        // FundAdverBannerBean throws ClassCastException.
        FundBannerController().showBanner(item.item!! as FundAdverBannerBean, item.activity!!, holder.bannerView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.view_fund_channel_banner, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerView = itemView.findViewById(R.id.bannerView) as MZBannerView<*>

    }
}
