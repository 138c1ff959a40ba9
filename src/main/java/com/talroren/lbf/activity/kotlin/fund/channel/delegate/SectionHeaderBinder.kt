/*
 * Binds a floor title item to its row: title and tip text always, plus a "more" entry only when
 * the item carries a link. onCreateViewHolder inflates the row, and the holder finds its views
 * once. onBindViewHolder then fills them for each item, setting both the action visibility and the
 * click listener on every bind.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.SectionHeaderItem
import com.talroren.lbf.util.link.UrlOpener
import me.drakeet.multitype.ItemViewBinder

/**
 * 楼层标题：有链接时显示"更多"入口，点击打开该链接
 */
class SectionHeaderBinder : ItemViewBinder<SectionHeaderItem, SectionHeaderBinder.SectionHeaderHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SectionHeaderHolder {
        val root = inflater.inflate(R.layout.layout_fund_recommend_category, parent, false)
        return SectionHeaderHolder(root)
    }

    override fun onBindViewHolder(holder: SectionHeaderHolder, item: SectionHeaderItem) {
        holder.titleView.text = item.title
        holder.flagView.text = item.tip
        // Both branches set visibility and the listener because holders are reused; without the
        // else, a row with no link would keep the previous item's "more" entry and open its link.
        if (item.urlAddress.isNotBlank()) {
            // An empty moreName leaves the action text as it already is in the view.
            if (item.moreName.isNotEmpty()) {
                holder.actionView.text = item.moreName
            }
            holder.actionView.visibility = View.VISIBLE
            // The whole container takes the click, not only the action text. The listener opens
            // item.urlAddress with item.activity, which may be null.
            holder.container.setOnClickListener { UrlOpener.open(item.activity, item.urlAddress) }
        } else {
            holder.actionView.visibility = View.GONE
            holder.container.setOnClickListener(null)
        }
    }

    /**
     * Looks each view up once per holder, so binding does no lookups.
     */
    inner class SectionHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById<View>(R.id.tv_title) as TextView
        val flagView: TextView = itemView.findViewById<View>(R.id.tv_flag) as TextView
        val actionView: TextView = itemView.findViewById<View>(R.id.tv_action) as TextView
        val container: RelativeLayout = itemView.findViewById<View>(R.id.rlyt_recommend_category) as RelativeLayout
    }
}
