/*
 * Binds a category row with a title, the flag text as its subtitle, an optional icon and an
 * optional link that makes the whole row clickable. onCreateViewHolder inflates the layout once
 * per holder, and the holder looks up its five views. RecyclerView reuses holders across items, so
 * onBindViewHolder rewrites the visible views on every bind.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.CategoryItem
import com.talroren.lbf.util.link.FundLinkNavigator
import com.talroren.lbf.util.image.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class CategoryItemViewBinder : ItemViewBinder<CategoryItem, CategoryItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, categoryItem: CategoryItem) {
        holder.titleView.text = categoryItem.title
        holder.subtitleView.text = categoryItem.flag
        // Visibility is set in both branches because a reused holder may still hide the icon from
        // an earlier item that had none.
        if (categoryItem.iconUrl != null) {
            ImageLoader.loadImage(categoryItem.iconUrl, holder.iconView)
            holder.iconView.visibility = View.VISIBLE
        } else {
            holder.iconView.visibility = View.GONE
        }
        // A link counts only when clickUrl is non-null and non-empty. An empty string hides the
        // link text and leaves the row unclickable.
        if (categoryItem.clickUrl != null && categoryItem.clickUrl.isNotEmpty()) {
            holder.linkView.visibility = View.VISIBLE
            holder.clickLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The listener captures this item's code and clickUrl, so a tap navigates for
                    // the item bound at that moment.
                    FundLinkNavigator.navigate(categoryItem.code, categoryItem.clickUrl)
                }
            })
        } else {
            holder.linkView.visibility = View.GONE
            // Clearing the listener stops a reused row from still navigating to a previous item's
            // link.
            holder.clickLayout.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.view_fund_channel_category, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView = itemView.findViewById(R.id.iconView) as ImageView
        val titleView = itemView.findViewById(R.id.titleView) as TextView
        val subtitleView = itemView.findViewById(R.id.subtitleView) as TextView
        val linkView = itemView.findViewById(R.id.linkView) as TextView
        val clickLayout = itemView.findViewById(R.id.clickLayout) as RelativeLayout

    }
}
