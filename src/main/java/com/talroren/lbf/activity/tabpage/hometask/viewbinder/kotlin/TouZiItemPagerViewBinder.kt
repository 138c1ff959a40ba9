/*
 * Binds a TouZiItem to a row that holds a ViewPager and an indicator. The item's beans, fragment
 * and presenter are handed to a TouZiItemPagerViewHelp, which builds the pages.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.RecyclerView
import android.support.v4.view.ViewPager
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.hometask.model.TouZiItem
import com.talroren.lbf.activity.tabpage.hometask.viewhelps.TouZiItemPagerViewHelp
import com.talroren.lbf.view.indicator.RectangleLoopCuteIndicator
import me.drakeet.multitype.ItemViewBinder

class TouZiItemPagerViewBinder : ItemViewBinder<TouZiItem, TouZiItemPagerViewBinder.ViewHolder>() {
    /**
     * This is replaced on every onCreateViewHolder, so binding uses the helper from the holder
     * created most recently. onCreateViewHolder must have run before the first bind.
     */
    private lateinit var viewHelp: TouZiItemPagerViewHelp

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder from the inflated layout.
         */
        val pager: ViewPager = itemView.findViewById(R.id.custom_viewpager)
        val indicator: RectangleLoopCuteIndicator = itemView.findViewById(R.id.indicator)

    }

    override fun onBindViewHolder(holder: ViewHolder, item: TouZiItem) {
        // beans must be non-null here, or !! throws.
        viewHelp.bindData(item.beans!!, item.fragment, holder.pager, holder.indicator, item.presenter)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        Logger.log("TouZiItemPagerViewBinder", " TouZiItemPagerViewHelp onCreateViewHolder")
        viewHelp = TouZiItemPagerViewHelp();
        return ViewHolder(inflater.inflate(R.layout.touzyitem_pager_layout, parent, false))
    }

}
