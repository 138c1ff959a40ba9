/*
 * Shows a product's history in two tabs, net value history and dividend records, each backed by a
 * BrokerListFragment found by its tab label. The strings in tabTags serve as tab text, fragment
 * tags and, by index, the position passed to showData, so their order must match the presenter's
 * positions 0 and 1. initViews adds the first fragment and starts the first ranking load. The
 * dividend fragment is created, and its first page requested, only when its tab is first selected.
 * Fragment callbacks are routed by tag to the ProfitPresenter, and results return through the
 * ProfitView methods.
 */
package com.talroren.lbf.activity.securitiestrader.profit

import android.support.design.widget.TabLayout
import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.daygain.DayGainAdapter
import com.talroren.lbf.bean.fund.DayGainInfo

class BrokerHistoryActivity : ViewActivity(), TabLayout.OnTabSelectedListener, ProfitView,
    BrokerListFragment.InterActionListener {
    private val tabTags = arrayOf("历史净值", "分红配送")
    private var productType = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_broker_history
    }

    override fun onDividendsEmpty() {
        val fragment = fragmentManager.findFragmentByTag(tabTags[1])
        if (fragment != null && fragment is BrokerListFragment) {
            fragment.showEmptyView()
        }
    }

    override fun onFragmentCreated(tag: String) {
        // Gives a newly created fragment an empty list so its adapter gets a UI type before data
        // arrives; tags outside tabTags are ignored.
        val ls = ArrayList<DayGainInfo>()
        val type: DayGainAdapter.UIType
        if (tag == tabTags[0]) {
            type = DayGainAdapter.UIType.TYPE_1
        } else if (tag == tabTags[1]) {
            type = DayGainAdapter.UIType.TYPE_2
        } else {
            return
        }
        val fragment = fragmentManager.findFragmentByTag(tag) as BrokerListFragment
        fragment.setData(ls, false, type)
    }

    override fun onClickWidget(v: View?) {
    }

    override fun initData() {}

    override fun onFragmentDestroyed(tag: String) {}

    override fun initViews() {
        setTitleText("净值和分红")
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addTab(tabLayout.newTab().setText(tabTags[0]), 0, true)
        tabLayout.addTab(tabLayout.newTab().setText(tabTags[1]), 1)
        tabLayout.setOnTabSelectedListener(this)
        // productType must be read before the fragment is built and before showData runs, because
        // both branch on whether it equals "E".
        productType = intent.getStringExtra("productType") ?: ""
        val f = if (productType == "E") {
            BrokerListFragment.newInstance(
                arrayOf(
                    "日期",
                    "万份收益",
                    "",
                    "七日年化"
                ),
                productType
            )
        } else {
            BrokerListFragment.newInstance(arrayOf("日期", "单位净值", "累计净值", "日增长率"))
        }

        val ft = fragmentManager.beginTransaction()
        ft.add(R.id.fl_fragment, f, tabTags[0])
        ft.commit()
        // The presenter reads productId from this activity's intent and requires its view to be an
        // Activity.
        mPresenter = ProfitPresenterImpl(this)
        mPresenter.loadRanking(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        var fragment = fragmentManager.findFragmentByTag(tabTags[tab.position])
       val ft = fragmentManager.beginTransaction()
        if (fragment == null) {
            when (tab.position) {
                0 -> {
                }
                1 -> {
                    fragment =
                        BrokerListFragment.newInstance(arrayOf("权益登记日", "除息日", "每份分红", "分红发放日"))
                    mPresenter.loadDividends(true)
                }
            }
        }
        // Every existing tab fragment is hidden before the selected one is shown or added, so only
        // one list is visible at a time.
        for (tag in tabTags) {
            val fmt = fragmentManager.findFragmentByTag(tag)
            if (fmt != null) ft.hide(fmt)
        }
        if (fragment!!.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.fl_fragment, fragment, tabTags[tab.position])
        }
        ft.commit()
    }

    private lateinit var mPresenter: ProfitPresenter

    override fun onLoadMore(tag: String) {
        if (tag == tabTags[0]) mPresenter.loadRanking(false) else if (tag == tabTags[1]) mPresenter.loadDividends(
            false
        )
    }

    override fun onPullDownRefresh(tag: String) {
        // A pull-down on the dividends tab sends no request.
        if (tag == tabTags[0]) mPresenter.loadRanking(true) else if (tag == tabTags[1]) {
        }
    }

    override fun onLoadFinished() {
        for (tag in tabTags) {
            val fmt = fragmentManager.findFragmentByTag(tag)
            // Called by the presenter after errors; stops the loading state on every list fragment
            // present.
            if (fmt != null && fmt is BrokerListFragment) fmt.finishLoadingWithError()
        }
    }

    override fun showData(position: Int, list: List<DayGainInfo>, isRefresh: Boolean) {
        val fragment = fragmentManager.findFragmentByTag(tabTags[position])
        if (fragment != null && fragment is BrokerListFragment) {
            // Position 0 uses TYPE_0 when productType is "E" and TYPE_1 otherwise; any other
            // position uses TYPE_2.
            fragment.setData(
                list,
                isRefresh,
                if (position == 0) (if (productType == "E") DayGainAdapter.UIType.TYPE_0 else DayGainAdapter.UIType.TYPE_1) else DayGainAdapter.UIType.TYPE_2
            )
        }
    }
}
