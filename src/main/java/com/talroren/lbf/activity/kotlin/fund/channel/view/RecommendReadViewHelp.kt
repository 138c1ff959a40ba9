/*
 * Binds a nested list of reading recommendations. bind stores the activity and list, then
 * setupList builds a fresh adapter, feeds it recommend_read1 and opens a bean's link when a row is
 * tapped.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.view.View
import android.widget.AdapterView
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fund.channel.RecommendReadViewBean
import com.talroren.lbf.bean.fund.channel.RecommendReadViewInnerBean
import com.talroren.lbf.util.Links
import com.talroren.lbf.view.NestedListView
import java.util.ArrayList

 class RecommendReadViewHelp {

    private lateinit var activity: ViewActivity
    private lateinit var adapter: RecommendReadViewAdapter
    private lateinit var listView: NestedListView

    /**
     * Each call replaces the list's adapter and click listener, so rebinding drops the previous
     * data.
     */
    fun bind(bean: RecommendReadViewBean, activity: ViewActivity, listView: NestedListView) {
        this.activity = activity
        this.listView = listView
        setupList(bean.recommend_read1)
    }

    private fun setupList(beans: ArrayList<RecommendReadViewInnerBean>?) {
        this.adapter = RecommendReadViewAdapter(this.activity)

        // With a null list the adapter stays empty, so the list shows no rows and no tap can reach
        // the click handler.
        if (beans != null) {
            this.adapter.setBeans(beans)
        }

        this.listView.adapter = this.adapter
        this.listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Indexes the same list handed to the adapter, so row positions match beans.
                Links.UrlOpener.openUrl(activity, beans!![position].link)
            }

        }
    }
}
