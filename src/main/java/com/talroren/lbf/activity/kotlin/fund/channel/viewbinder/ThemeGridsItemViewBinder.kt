/*
 * Shows a theme grid section. The holder caches a RelativeLayout container and a GridView.
 * onBindViewHolder passes both, with the item's FundChannelIconBean and activity, to a new
 * ThemeGridBinder.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.IconItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.ThemeGridBinder
import com.talroren.lbf.bean.fund.channel.FundChannelIconBean
import me.drakeet.multitype.ItemViewBinder

class ThemeGridsItemViewBinder : ItemViewBinder<IconItem, ThemeGridsItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, themeGridsItem: IconItem) {
        // The payload must be a non-null FundChannelIconBean and the activity must be non-null, or
        // binding throws at the !! or the cast.
        ThemeGridBinder().bind(themeGridsItem.item!! as FundChannelIconBean, themeGridsItem.activity!!, holder.gridsLayout, holder.gridView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        return ViewHolder(inflater.inflate(R.layout.view_fund_channel_theme_grids, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gridsLayout: RelativeLayout = itemView.findViewById(R.id.grids_layout)
        val gridView = itemView.findViewById(R.id.gridView) as GridView

    }
}
