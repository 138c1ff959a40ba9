/*
 * Drives a tabbed list of fund recommendations: each key of the LinkedHashMap becomes a tab in map
 * order, and the bean under the selected key supplies the rows of the NestedListView. bindData
 * must be called first, since it sets the lateinit fields that both setup steps read. setupTabs
 * must run before setupListView, because it records the first key in currentKey, and setupListView
 * uses that key for the initial rows. selectedBean is shared: the tab listener replaces it, and
 * the item click handler reads the clicked row's link from it.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.support.design.widget.TabLayout
import android.view.View
import android.widget.AdapterView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.fund.channel.FundChoicenessViewDataBean
import com.talroren.lbf.util.LinkRouter
import com.talroren.lbf.view.NestedListView

class ChoicenessTabController {
    private lateinit var activity: ViewActivity
    private lateinit var dataMap: LinkedHashMap<String, FundChoicenessViewDataBean>
    private lateinit var tabLayout: TabLayout
    private lateinit var listView: NestedListView
    private var selectedBean: FundChoicenessViewDataBean? = null
    private var adapter: ChoicenessRecommendAdapter? = null
    /**
     * With an empty map no tab is added and this stays empty.
     */
    private var currentKey = ""

    fun bindData(
        map: LinkedHashMap<String, FundChoicenessViewDataBean>, activity: ViewActivity,
        tabLayout: TabLayout, listView: NestedListView
    ) {
        this.activity = activity
        this.dataMap = map
        this.tabLayout = tabLayout
        this.listView = listView

        setupTabs()
        setupListView()
    }

    private fun setupTabs() {
        // A transparent drawable as the indicator hides the usual marker under the selected tab.
        this.tabLayout.setSelectedTabIndicator(this.activity.resources.getDrawable(R.drawable.transparent_1dp))
        // Old tabs are cleared so that binding again doesn't stack new tabs on top of earlier
        // ones.
        this.tabLayout.removeAllTabs()
        var index = 0
        for (key in dataMap.keys) {
            // The first key is added already selected and is remembered as currentKey. The tag
            // holds the key so the listener can look the bean up, and the content description
            // holds the index as text.
            if (index == 0) {
                currentKey = key
                this.tabLayout.addTab(tabLayout.newTab().setText(key).setTag(key)
                    .setContentDescription(index.toString()), index, true)
            } else {
                this.tabLayout.addTab(this.tabLayout.newTab().setText(key).setTag(key)
                    .setContentDescription(index.toString()), index, false)
            }
            index++
        }
        this.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tag with no matching bean leaves selectedBean null, and the adapter keeps its
                // previous rows.
                selectedBean = dataMap[tab.tag]
                if (selectedBean != null) {
                    adapter?.setItems(selectedBean?.fund_group2)
                }
               }

            })
    }
    private fun setupListView() {
        adapter = ChoicenessRecommendAdapter(activity)
        this.selectedBean = this.dataMap[this.currentKey]
        if (this.selectedBean != null) {
            this.adapter?.setItems(this.selectedBean?.fund_group2)
        }
        this.listView.setAdapter(this.adapter)
        this.listView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Opens, through LinkRouter, the link of the clicked row in the selected bean's
                // fund_group2 list, asserting that the list is non-null.
                LinkRouter.UrlOpener.open(activity, selectedBean?.fund_group2!!.get(position).link)
            }

        })
    }
}
