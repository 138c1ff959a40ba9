/*
 * Builds the home page banner row for a multitype RecyclerView list. onCreateViewHolder inflates
 * the banner layout and looks up its MZBannerView once per holder. Each onBindViewHolder then
 * hands the item's data, its fragment and that view to a new HomeBannerHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.items.model.BannerItem
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.HomeBannerHelper
import com.talroren.widgets.bigvbannerview.MZBannerView
import me.drakeet.multitype.ItemViewBinder

class BannerViewBinder : ItemViewBinder<BannerItem, BannerViewBinder.BannerViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
        val layout = inflater.inflate(R.layout.item_layout_first_banner, parent, false)
        return BannerViewHolder(layout)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, item: BannerItem) {
        // 调用模块bind函数进行bind
        val helper = HomeBannerHelper()
        // Both data and fragment are asserted non-null, so an item bound before either is set
        // throws.
        helper.bind(item.data!!, item.fragment!!, holder.bannerView)
    }


    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val bannerView: MZBannerView<*> = itemView.findViewById<View>(R.id.homeBanner) as MZBannerView<*>

    }

}
