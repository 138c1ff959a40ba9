/*
 * Binds a list entry of type IconItem in a multitype RecyclerView by inflating a layout that holds
 * a RelativeLayout and a GridView. On every bind it hands the entry's bean, its activity and both
 * views to a new ThemeGridBinder. The holder looks its two views up once, when it is created.
 * Binding asserts that the entry's item and activity are non-null and that the item is a
 * FundChannelIconBean.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.IconItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.ThemeGridBinder
import com.talroren.lbf.bean.fund.channel.FundChannelIconBean
import me.drakeet.multitype.ItemViewBinder

class ThemeGridsBinder : ItemViewBinder<IconItem, ThemeGridsBinder.ThemeGridsViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ThemeGridsViewHolder {
        val root: View = inflater.inflate(R.layout.include_fund_channel_theme_grids, parent, false)
        return ThemeGridsViewHolder(root)
    }

    override fun onBindViewHolder(holder: ThemeGridsViewHolder, themeGridsItem: IconItem) {
        // A new binder is made for each bind call, so no binder instance is shared between rows.
        val binder = ThemeGridBinder()
        binder.bind(
            themeGridsItem.item!! as FundChannelIconBean,
            themeGridsItem.activity!!,
            holder.gridsLayout,
            holder.gridView
        )
    }

    class ThemeGridsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gridsLayout: RelativeLayout = itemView.findViewById(R.id.grids_layout)
        val gridView = itemView.findViewById<View>(R.id.dragGrid) as GridView
    }
}
