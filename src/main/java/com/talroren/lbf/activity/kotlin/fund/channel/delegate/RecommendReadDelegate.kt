/*
 * Binds the recommended-articles row: the holder caches a NestedListView, and each bind hands the
 * item's RecommendReadViewBean, its activity and that list to a new RecommendReadViewHelp.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.delegate

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.channel.item.RecommendReadItem
import com.talroren.lbf.activity.kotlin.fund.channel.view.RecommendReadViewHelp
import com.talroren.lbf.view.NestedListView
import me.drakeet.multitype.ItemViewBinder

/**
 *  精选文章delegate
 */
class RecommendReadDelegate : ItemViewBinder<RecommendReadItem, RecommendReadDelegate.RecommendReadHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendReadHolder {
        val root = inflater.inflate(R.layout.fund_channel_recommend_read_view, parent, false)
        return RecommendReadHolder(root)
    }

    override fun onBindViewHolder(holder: RecommendReadHolder, item: RecommendReadItem) {
        val help = RecommendReadViewHelp()
        // Both fields of the RecommendReadItem must be set before binding, since the !! calls
        // throw on null.
        val bean = item.item!!
        val activity = item.activity!!
        help.bind(bean, activity, holder.listView)
    }

    class RecommendReadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view type is inferred from the declared property type, so the listView id must point
         * at a NestedListView in the inflated layout.
         */
        val listView: NestedListView = itemView.findViewById(R.id.listView)
    }
}
