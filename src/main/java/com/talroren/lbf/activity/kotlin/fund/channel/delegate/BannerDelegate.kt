/*
 * Binds an advert-banner row in a multitype RecyclerView list: onCreateViewHolder inflates the
 * banner layout and caches its MZBannerView, and onBindViewHolder hands the item's bean, its
 * activity and that view to a fresh FundBannerController. The delegate keeps no state between
 * binds.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.AdverBannerItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.FundBannerController
import com.talroren.widgets.bigvbannerview.MZBannerView
import me.drakeet.multitype.ItemViewBinder

/**
 *  banner view
 */
class BannerDelegate : ItemViewBinder<AdverBannerItem, BannerDelegate.BannerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerHolder {
        val root = inflater.inflate(R.layout.fund_channel_banner_view, parent, false)
        return BannerHolder(root)
    }


    override fun onBindViewHolder(holder: BannerHolder, item: AdverBannerItem) {
        val helper = FundBannerController()
        // Both item and activity must be set on the AdverBannerItem before binding; if either is
        // null, the !! here or on the next line throws.
        val bean = item.item!!
        val activity = item.activity!!
        helper.showBanner(bean, activity, holder.banner)
    }

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner: MZBannerView<*> = itemView.findViewById<View>(R.id.layout_fund_banner) as MZBannerView<*>
    }

}
