/*
 * Shows a retry row when loading fails. The holder finds its retry text view once, and each bind
 * attaches a RetryClickListener for the current item, so a tap reloads through the fragment's
 * presenter.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.homenew.items.model.RecommendReadItem
import me.drakeet.multitype.ItemViewBinder

//数据加载失败，重试的view
class RetryViewBinder : ItemViewBinder<RecommendReadItem, RetryViewBinder.RetryViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RetryViewHolder {
        val layout = inflater.inflate(R.layout.item_layout_recommend_retry, parent, false)
        return RetryViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RetryViewHolder, item: RecommendReadItem) {
        // 重试点击事件
        holder.retryView.setOnClickListener(RetryClickListener(item))
    }

    class RetryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val retryView: TextView = itemView.findViewById(R.id.afresh)
    }

}
