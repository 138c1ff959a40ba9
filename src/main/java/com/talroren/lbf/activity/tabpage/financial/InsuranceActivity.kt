/*
 * Shows a scrollable insurance page built from typed items that an InsurancePresenter delivers
 * back through the FinancialCallback methods. The presenter's callbacks fill the shared items
 * list: clear empties it, addCategory and addItems append, and onLoadFinished appends a trailing
 * spacer and refreshes the adapter. A MultiTypeAdapter maps each item class to a binder, and
 * clicks come back through onItemClick to be tracked and opened. A ScrollHandler shared with the
 * banner binder gets a delayed message while the page is resumed. Pull-to-refresh, the empty
 * view's refresh text and login callbacks all restart the presenter.
 */
package com.talroren.lbf.activity.tabpage.financial

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.tabpage.financial.adapter2.BannerBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.BannerBinder.ScrollHandler
import com.talroren.lbf.activity.tabpage.financial.adapter2.CategoryItemBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style4Binder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style5Binder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style6Binder
import com.talroren.lbf.activity.tabpage.financial.adapter2.AdvertBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.SpaceBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.GridBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.GridStyleBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.ImageStyleBinder
import com.talroren.lbf.activity.tabpage.financial.items.CategoryItem
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem4
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem5
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem6
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemAdvert
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemBanner
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGridEx
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemImage
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemVoid
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.user.UserSession
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.widget.util.DensityUtil
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.library.util.log.Logger
import me.drakeet.multitype.MultiTypeAdapter

class InsuranceActivity : ViewActivity(), ItemClickListener, FinancialRecommendPresenter.FinancialCallback, PullToRefreshLayoutLbf.OnRefreshListener {

    /**
     * Binders are registered in initVariables; any class appended to items must be one of those
     * registered there.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * The adapter's backing list; mutated in place by the presenter callbacks, so the adapter sees
     * changes only after notifyDataSetChanged.
     */
    private val items = mutableListOf<Any>()
    private var refreshLayout: PullToRefreshLayoutLbf? = null
    private var presenter: InsurancePresenter? = null
    /**
     * The same instance is passed to BannerBinder, so the timer methods and the banner binder
     * share one message queue.
     */
    private var handler: ScrollHandler? = null

    override fun getLayoutId(): Int = R.layout.activity_insurance

    override fun onClickWidget(v: View?) {}

    /**
     * Runs initVariables here so the refresh layout, RecyclerView and binder registrations are set
     * up in this step.
     */
    override fun initViews() {
        setTitleText("保险")
        initVariables()
    }

    /**
     * Binds the items list to the adapter before the presenter starts, so callbacks that fill
     * items write into the list the adapter reads.
     */
    override fun initListeners() {
        adapter.items = items
        presenter = InsurancePresenter(this)
        presenter!!.start()

        //网络错误时重新加载
        findViewById<TextView>(R.id.txt_refresh).setOnClickListener(this)
    }

    /**
     * Sets the pull-to-refresh layout to its INIT state with pulling enabled, and lays out the
     * list vertically.
     */
    override fun initVariables() {
        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout!!.setOnRefreshListener(this)
        refreshLayout!!.pullEnabled = true
        refreshLayout!!.setState(PullToRefreshLayoutLbf.INIT)

        val view = findViewById<RecyclerView>(R.id.rv_content)
        view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        handler = ScrollHandler()

        // Each item class gets one binder; GridBinder and BannerBinder receive an extra argument
        // of 1, and ImageStyleBinder receives false.
        adapter.register(CategoryItem::class.java, CategoryItemBinder())
        adapter.register(StyleItemImage::class.java, ImageStyleBinder(false, this))
        adapter.register(StyleItemBanner::class.java, BannerBinder(this, handler, 1))
        adapter.register(StyleItem4::class.java, Style4Binder(this))
        adapter.register(StyleItem5::class.java, Style5Binder(this))
        adapter.register(StyleItem6::class.java, Style6Binder(this))
        adapter.register(StyleItemAdvert::class.java, AdvertBinder(this))
        adapter.register(StyleItemGrid::class.java, GridBinder(this, 1))
        adapter.register(StyleItemGridEx::class.java, GridStyleBinder(this))
        adapter.register(StyleItemVoid::class.java, SpaceBinder())

        view.adapter = adapter
    }

    override fun initData() {
    }

    /**
     * Only the empty view's refresh text is handled; it reloads the whole page by restarting the
     * presenter.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.txt_refresh) {
            presenter!!.start()
        }
    }

    /**
     * Clears pending messages and drops the handler, so later startTimer or stopTimer calls do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Shows the message, finishes both refresh and load-more with status 1, then switches to the
     * empty view.
     */
    public override fun onError(errMsg: String) {
        showToast(errMsg)
        refreshLayout?.refreshFinish(1)
        refreshLayout?.loadMoreFinish(1)
        showEmptyView()
    }

    /**
     * Hides the list and shows the empty layout; addItems reverses this when content arrives.
     */
    fun showEmptyView() {
        refreshLayout?.refreshFinish(0)
        findViewById<RelativeLayout>(R.id.rlyEmpty).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_content).visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    /**
     * Removes any pending message first, so repeated resumes leave at most one delayed message 0,
     * due 3000 ms later.
     */
    fun startTimer() {
        handler?.removeCallbacksAndMessages(null)
        handler?.sendEmptyMessageDelayed(0, 3000)
    }

    fun stopTimer() {
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onRefreshComplete(layout: PullToRefreshLayoutLbf?) {
        refreshLayout?.loadMoreFinish(0)
    }

    /**
     * Empties the list and redraws immediately, before new items are appended.
     */
    override fun clear() {
        items.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * The only callback that notifies the adapter; items added earlier stay invisible until this
     * runs. Ends the list with a 10 dp spacer.
     */
    override fun onLoadFinished() {
        items.add(StyleItemVoid(DensityUtil.dp2px(this, 10f)))
        adapter.notifyDataSetChanged()

        refreshLayout?.refreshFinish(0)
        refreshLayout?.loadMoreFinish(0)
    }

    override fun addCategory(category: CategoryItem) {
        items.add(category)
    }

    /**
     * Appends without notifying the adapter. Example: an "advert" item followed by a grid item
     * adds spacer, advert, grid, three entries.
     */
    override fun <T : StyleItem<out Link>> addItems(vararg styleItem: T) {
        for (item in styleItem) {
            Logger.info(InsuranceActivity::class.java.simpleName, "what's inside? $item")

            // A 10 dp spacer goes before "adviser" and "advert" items and before every StyleItem6,
            // whatever its code.
            if (item.code == "adviser" || item.code == "advert" || item is StyleItem6) {
                this.items.add(StyleItemVoid(DensityUtil.dp2px(this, 10f)))
            }
            this.items.add(item)
        }
        // Showing the list and hiding the empty view here undoes showEmptyView once any items
        // arrive.
        if (findViewById<RecyclerView>(R.id.rv_content) != null) {
            findViewById<RecyclerView>(R.id.rv_content).visibility = View.VISIBLE
        }
        if (findViewById<RelativeLayout>(R.id.rlyEmpty) != null) {
            findViewById<RelativeLayout>(R.id.rlyEmpty).visibility = View.GONE
        }
    }

    override fun onRefresh(layout: PullToRefreshLayoutLbf?) {
        presenter?.start()
    }

    /**
     * The clicked view's tag carries the data: a Link opens directly, a StyleItem opens its
     * childLink if it has one, and any other tag is only tracked.
     */
    override fun onItemClick(i: Int, view: View, code: String) {
        val tag = view.tag
        Logger.info(InsuranceActivity::class.java.simpleName, "adapter position: $i, tag: $tag")

        trackEvent(code, tag, i)

        when (tag) {
            is Link -> {
                openLink(tag)
            }
            is StyleItem<*> -> {
                (tag.childLink)?.let {
                    openLink(it)
                }
            }
        }
    }

    /**
     * Codes not listed here record nothing.
     */
    fun trackEvent(code: String, tag: Any, index: Int) {
        when (code) {
            "advert" -> {
                StatisticsTracker.recordEvent(InsuranceActivity::class.java.name, "event_financial_insurance_activity")
            }
            "companion" -> {
                StatisticsTracker.recordEvent(InsuranceActivity::class.java.name, "event_financial_insurance_partner")
            }
            "adviser" -> {
                StatisticsTracker.recordEvent(InsuranceActivity::class.java.name, "event_financial_insurance_adviser")
            }
            "hotProduct" -> {
                // For "hotProduct" the tag is cast to StyleItem4.Bean; for "hotScene" it is cast
                // to StyleItemGridEx.Icon.
                val name = (tag as StyleItem4.Bean).productShortName
                StatisticsTracker.recordEventWithParam(InsuranceActivity::class.java.name, "event_financial_insurance_hot_sell", "name", "金融商城/保险/热销产品: $name")
            }
            "hotScene" -> {
                val name = (tag as StyleItemGridEx.Icon).name
                StatisticsTracker.recordEventWithParam(InsuranceActivity::class.java.name, "event_financial_insurance_hot_scene", "name", "金融商城/理财/精选基金: $name")
            }
            "recommend" -> {
                // The event records a one-based position, so adapter position 0 is recorded as 1.
                StatisticsTracker.recordEventWithParam(InsuranceActivity::class.java.name, "event_financial_insurance_recommend", "index", "金融商城/保险/推荐产品: ${index + 1}")
            }
        }
    }

    /**
     * Opens the link only when the user is logged in and the link is non-empty; in every other
     * case control falls to the login request below.
     */
    private fun openLink(link: Link) {
        if (UserSession.isLogin() && !TextUtils.isEmpty(link.link)) {
            // An "h5" link opens the in-app web page with the URL under the "url" key; any other
            // type goes to UrlOpener.
            if (link.linkType == "h5") {
                val bundle = Bundle()
                bundle.putString("url", link.link)
                jumpToPage("webview.WebviewCommonActivity", bundle)
            } else {
                UrlOpener.open(this, link.link)
            }
            return
        }

        // The Refreshable reloads the page through the presenter, which is how this screen
        // refreshes after a login.
        AppUtil.requireLogin(this, object : Refreshable {
            override fun refresh() {
                presenter?.start()
            }
        })
    }

    companion object

}
