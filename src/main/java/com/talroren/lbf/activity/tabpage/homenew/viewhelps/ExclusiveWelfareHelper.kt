/*
 * Shows the welfare_group1 entries of a FirstPageExclusiveWelfareViewBean in a NestedListView
 * through an ExclusiveWelfareItemAdapter and opens an entry's link when its row is tapped. The
 * lateinit fields are first assigned in bind, and each bind call builds a new adapter and a new
 * click listener.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps

import android.view.View
import android.widget.AdapterView
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.bean.firstpage.FirstPageExclusiveWelfareInnerBean
import com.talroren.lbf.bean.firstpage.FirstPageExclusiveWelfareViewBean
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.NestedListView

class ExclusiveWelfareHelper {

    private lateinit var activity: HomeMainFragment

    private lateinit var listView: NestedListView
    private lateinit var adapter: ExclusiveWelfareItemAdapter

    fun bind(bean: FirstPageExclusiveWelfareViewBean, activity: HomeMainFragment, list: NestedListView) {
        this.activity = activity
        this.listView = list
        setupList(bean.welfare_group1)
    }

    private fun setupList(items: ArrayList<FirstPageExclusiveWelfareInnerBean>?) {
        adapter = ExclusiveWelfareItemAdapter(activity.mContext)
        // With null items the adapter keeps its empty list, so no rows exist and the click handler
        // below cannot run.
        if (items != null) {
            adapter.setItems(items)
        }
        listView.adapter = adapter

        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The row position equals the index in items, because the adapter shows this same
                // list in order.
                UrlOpener.open(activity.mContext, items!![position].link)
            }
        }
    }


}
