/*
 * Shows a pull-to-refresh list of mixed financial items and routes taps on those items to detail
 * pages, web pages or URLs. FinancialRecommendPresenter is started on first setup, on
 * pull-to-refresh and on the button tap. It calls back addItems and addCategory, which append to
 * the shared items list, then onLoadFinished appends a spacer and redraws once; onError shows the
 * empty view instead. Taps come back through onItemClick, which navigates, records statistics
 * events and saves an event label to preferences. A banner scroll handler is shared with
 * BannerBinder and is driven by the activity's resume, pause and destroy callbacks.
 */
package com.talroren.lbf.activity.tabpage.financial

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.currency.recharge.RechargeActivity
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity
import com.talroren.lbf.activity.tabpage.financial.adapter2.BannerBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.CategoryItemBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.GridBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.HoriStyleBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.ImageStyleBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.MoreStyleBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.ProductBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.SpaceBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style2Binder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style3Binder
import com.talroren.lbf.activity.tabpage.financial.adapter2.StyleGroupBinder
import com.talroren.lbf.activity.tabpage.financial.items.CategoryItem
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem1
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem2
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem3
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem7
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemBanner
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemGrid
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemHori
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemImage
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemMore
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemVoid
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.widget.util.DensityUtil
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.util.uri.UriParser
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.library.util.log.Logger
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 理财Tab
 */
class FinancialActivity : ViewActivity(), FinancialRecommendPresenter.FinancialCallback, PullToRefreshLayoutLbf.OnRefreshListener, ItemClickListener {
    override fun getLayoutId(): Int = R.layout.activity_financial
    override fun initListeners() {
        // items is only changed in place afterwards and the adapter is only notified, never handed
        // a new list, so rows appear only if the adapter keeps this same list.
        adapter.items = items
        presenter = FinancialRecommendPresenter(this)
        // Starts the first load as soon as listeners are set; results arrive through the
        // FinancialCallback methods below.
        presenter!!.start()
        // The activity itself is the listener, so the tap lands in onClick, which starts the
        // presenter again.
        findViewById<TextView>(R.id.btn_financial).setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClickWidget(v: View?) {
    }

    /**
     * Created in initListeners and released in onDestroy; onClick uses it with !!, so it must be
     * set before the button can be tapped.
     */
    private var presenter: FinancialRecommendPresenter? = null
    private var refreshLayout: PullToRefreshLayoutLbf? = null
    /**
     * One handler instance is passed to BannerBinder and also started and stopped by
     * startTimer/stopTimer; it is nulled in onDestroy, which makes later timer calls no-ops.
     */
    private var timerHandler: BannerBinder.ScrollHandler? = null

    private val adapter = MultiTypeAdapter()
    /**
     * Backing list for the adapter, filled by addItems, addCategory and onLoadFinished, and
     * emptied by clear.
     */
    private val items = java.util.ArrayList<Any>()

    override fun initViews() {
        this.initVariables()
    }

    override fun initVariables() {
        refreshLayout = this.findViewById(R.id.pullToRefreshLayout) as PullToRefreshLayoutLbf
        refreshLayout!!.loadConfig = true
        refreshLayout!!.state = 0
        // Pull and load-more gestures call back onRefresh and onLoadMore on this activity.
        refreshLayout!!.setOnRefreshListener(this)

        val recyclerView = this.findViewById(R.id.rv_content) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Created before the binders are registered because BannerBinder takes it as a constructor
        // argument.
        timerHandler = BannerBinder.ScrollHandler()

        // adapter
        adapter.register(CategoryItem::class.java, CategoryItemBinder())
        // Each item class is bound to one binder, and the adapter picks the binder by the runtime
        // class of each entry in items.
        adapter.register(StyleItemBanner::class.java, BannerBinder(this, timerHandler,0))
        adapter.register(StyleItemHori::class.java, HoriStyleBinder(this))
        adapter.register(StyleItem1::class.java, ProductBinder(this))
        adapter.register(StyleItem2::class.java, Style2Binder(this))
        adapter.register(StyleItem3::class.java, Style3Binder(this))
        adapter.register(StyleItem7::class.java, StyleGroupBinder(this, this))
        adapter.register(StyleItemGrid::class.java, GridBinder(this,0))
        adapter.register(StyleItemImage::class.java, ImageStyleBinder(false, this))
        adapter.register(StyleItemMore::class.java, MoreStyleBinder(this))
        // StyleItemVoid is the spacer row that onLoadFinished appends after each load.
        adapter.register(StyleItemVoid::class.java, SpaceBinder())
        recyclerView.adapter = adapter
    }

    /**
     * Empties the shared list and redraws, so rows from an earlier load are removed before new
     * ones are appended.
     */
    override fun clear() {
        items.clear()
        adapter.notifyDataSetChanged()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_financial ->
                presenter!!.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, so no delayed banner scroll
        // runs after the activity is gone.
        timerHandler?.removeCallbacksAndMessages(null)
        timerHandler = null
        presenter?.release()
    }

    override fun onError(errMsg: String) {
        refreshLayout?.stopLoadMore(1)
        refreshLayout?.refreshFinish(1)
        // showEmptyView then swaps the list for the empty-state view.
        showEmptyView()
    }

    fun showEmptyView() {
        refreshLayout?.stopLoadMore(0)
        findViewById<TextView>(R.id.rlyEmpty).visibility = View.VISIBLE
        findViewById<View>(R.id.rv_content).visibility = View.GONE
    }

    fun startTimer() {
        // Clearing first keeps repeated onResume calls from queuing more than one pending message;
        // the message (what = 0) is sent after 3000 ms.
        timerHandler?.removeCallbacksAndMessages(null)
        timerHandler?.sendEmptyMessageDelayed(0, 3000L)
    }

    fun stopTimer() {
        timerHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * The event label and the navigation depend on the runtime type of v.tag; the checks run in
     * order and the first type that matches wins.
     */
    override fun onItemClick(position: Int, v: View, code: String) {
        val tag = v.tag
        Logger.info(FinancialActivity::class.java.simpleName, "adapter position: $position, tag: $tag")

        val label: String
        if (tag is Link) {
            val link = tag as Link?
            val defaultLabel = getEventLabel(link!!.code, -1)
            handleLink(link)
            // Example: code "access" with linkType "h5" on a StyleItem1.Bean tag gives level 1,
            // i.e. the "access|…/产品区" label; the same tag with linkType "app" gives level 0.
            label = if ("app" == link.linkType) getEventLabel(link.code, 0) else if (tag is StyleItem1.Bean) getEventLabel(link.code, 1) else defaultLabel
        } else if (tag is StyleItem<*>) {
            label = getEventLabel(tag.code, -1)
            if (tag.childLink != null)
                handleLink(tag.childLink)
        } else if (tag is StyleItemMore) {
            // The suffix is added only to a non-empty label, e.g. "gdsy" becomes
            // "gdsy|金融商城/理财/固定收益/更多", while an unknown code stays "".
            label = getEventLabel(tag.code, -1).run {
                if(length>0) "$this/更多" else this
            }
            // The link is opened only when UriParser.parse returns a non-null result for it.
            if (tag.link?.let { UriParser.parse(it) } != null)
                tag.link?.let { UrlOpener.open(this, it) }
            // The "more" event uses the code passed in by the caller, not tag.code.
            reportMoreEvent(code)
        } else if (tag is StyleItemImage) {
            label = getEventLabel(tag.code, 0)
            if (tag.childLink != null)
                handleLink(tag.childLink)
        } else if (tag is StyleItem1) {
            label = getEventLabel(tag.code, 1)
            if (tag.childLink != null)
                handleLink(tag.childLink)
        } else {
            // Unrecognised tags still reach the statistics call and the preference write below,
            // with an empty label.
            label = ""
        }
        reportItemEvent(code, tag,position)  //数据统计
        //友盟统计
        ZApplication.getPreferenceHelper()!!.saveString("UM_EVENT_ENTRENCE_VALUE", label)
        Logger.info(FinancialActivity::class.java.simpleName, "adapter position: $position, tag: $tag${ZApplication.getPreferenceHelper()!!.getString("UM_EVENT_ENTRENCE_VALUE")}")
    }

    /**
     * Records one statistics event picked by code; "banner", "icon" and unknown codes record
     * nothing, and for "access" the event depends on whether tag is a StyleItem1.Bean or a Link.
     */
    fun reportItemEvent(code: String, tag: Any, position: Int) {
        Logger.debug("zhangsan", "positon-------" + (position + 1))
        when (code) {
            "access" -> {
                if (code == "access") {
                    if (tag is StyleItem1.Bean) {
                        // The product-area value always ends in 1 and does not use position.
                        StatisticsTracker.recordEventWithParam(FinancialActivity::class.java.name, "event_financial_manage_access", "productArea", "金融商城/理财/随存随取/产品区：" + 1)
                    } else if (tag is Link) {
                        StatisticsTracker.recordEventWithParam(FinancialActivity::class.java.name, "event_financial_manage_access", "imageArea", "金融商城/理财/随存随取/图片区")
                    }

                }
            }

            "banner" -> {
                if (code == "banner") {

                }
            }

            "millionManage" -> {
                if (code == "millionManage") {
                    StatisticsTracker.recordEvent(FinancialActivity::class.java.name, "event_financial_manage_million_manage")
                }
            }
            "handpick" -> {
                if (code == "handpick") {
                    // The index is 1-based, e.g. position 2 is reported as "…精选基金: 3".
                    StatisticsTracker.recordEventWithParam(FinancialActivity::class.java.name, "event_financial_manage_select_fund", "index", "金融商城/理财/精选基金: " + (position + 1))
                }
            }
            "gdsy" -> {
                if (code == "gdsy") {
                    // Unlike the other indexed events, the position is sent unchanged here, so
                    // position 2 is reported as 2.
                    StatisticsTracker.recordEventWithParam(FinancialActivity::class.java.name, "event_financial_manage_fixed_income", "index", "金融商城/理财/固定收益: " + (position))
                }
            }
            "icon" -> {
                if (code == "icon") {

                }
            }
            "sypz" -> {
                if (code == "sypz") {
                    StatisticsTracker.recordEventWithParam(FinancialActivity::class.java.name, "event_storey_sypz", "index", "金融商城/理财/收益凭证: " + (position + 1))
                }
            }

            "mall_insurance" -> {
                if (code == "mall_insurance") {
                    StatisticsTracker.recordEvent(FinancialActivity::class.java.name, "event_financial_manage_insurance")
                }
            }
            "mall_overseas" -> {
                if (code == "mall_overseas") {
                    StatisticsTracker.recordEventWithParam(FinancialActivity::class.java.name, "event_financial_manage_overseas_invest", "index", "金融商城/理财/海外投资: " + (position + 1))
                }
            }
        }
    }

    /**
     * Returns "code|path" for known codes; "sypz" returns the path alone, and unknown codes return
     * "". For "access" the result depends on the level: 0 gives the image-area label, 1 the
     * product-area label, anything else "".
     */
    fun getEventLabel(code: String, `when`: Int): String {
        when (code) {
            "access" -> {
                return when {
                    `when` == 0 -> {
                        "access|金融商城/理财/随存随取/图片区"
                    }
                    `when` == 1 -> "access|金融商城/理财/随存随取/产品区"
                    else -> ""
                }
            }

            "banner" -> {
                return "banner|金融商城/理财/banner"
            }

            "millionManage" -> {
                return "millionManage|金融商城/理财/百万理财"
            }
            "handpick" -> {
                return "handpick|金融商城/理财/精选基金"
            }
            "gdsy" -> {
                return "gdsy|金融商城/理财/固定收益"
            }
            "icon" -> {
                return "icon|金融商城/理财/Icon"
            }
            "sypz" -> {
                return "金融商城/理财/收益凭证"
            }

            "mall_insurance" -> {
                return "mall_insurance|金融商城/理财/保险"
            }
            "mall_overseas" -> {
                return "mall_overseas|金融商城/理财/海外投资"
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * Maps code to a section name for the "more" event; codes without a branch (e.g. "banner")
     * leave moreCode empty, so the recorded value becomes "金融商城/理财//更多".
     */
    fun reportMoreEvent(code: String) {
        Logger.debug("zhangsan", "positon-------" + code)
        var moreCode = ""
        when (code) {
            "access" -> {
                if (code == "access") {
                    moreCode = "随存随取 超低风险"
                }
            }

            "millionManage" -> {
                moreCode = when {
                    code == "millionManage" -> {
                        "百万理财"
                    }
                    code == "millionManage" -> {
                        "收益凭证"
                    }
                    else -> {
                        ""
                    }
                }
            }

            "handpick" -> {
                if (code == "handpick") {
                    moreCode = "精选基金 利得推荐"
                }
            }

            "gdsy" -> {
                if (code == "gdsy") {
                    moreCode = "固定收益 稳健首选"
                }
            }

            "mall_insurance" -> {
                if (code == "mall_insurance") {
                    moreCode = "保险理财 安稳保障"
                }
            }
            "mall_overseas" -> {
                if (code == "mall_overseas") {
                    moreCode = "投资海外 稀缺升值"
                }
            }
        }
        StatisticsTracker.recordEventWithParam(FinancialActivity::class.java.name, "event_more", "from", "金融商城/理财/$moreCode/更多")
    }

    /**
     * The link must be non-null; an "h5" link with an empty URL does nothing, and any other "h5"
     * link opens the common web view with the URL under "url".
     */
    private fun handleLink(link: Link?) {
        if (link!!.linkType == "h5") {
            if (TextUtils.isEmpty(link.link)) return
            val bundle = Bundle()
            bundle.putString("url", link.link)
            jumpToPage("webview.WebviewCommonActivity", bundle)
        } else {
            val code: String
            val type: String
            // Only the four product bean types carry productType/productCode; every other link is
            // handed to UrlOpener and the method returns before openProductDetail.
            when {
                link is StyleItem1.Bean -> {
                    type = link.productType
                    code = link.productCode
                }
                link is StyleItem2.Bean -> {
                    type = link.productType
                    code = link.productCode
                }
                link is StyleItem3.Bean -> {
                    type = link.productType
                    code = link.productCode
                }
                link is StyleItem7.Bean -> {
                    type = link.productType
                    code = link.productCode
                }
                else -> {
                    UrlOpener.open(this, link.link)
                    return
                }
            }
            openProductDetail(type, code)
        }

    }


    /**
     * Appends items without notifying the adapter; the redraw happens once in onLoadFinished.
     */
    override fun <T : StyleItem<out Link>> addItems(vararg items: T) {
        for (item in items) {
            Logger.info(FinancialActivity::class.java.simpleName, "what's inside? $item")
            if(item is StyleItemImage){
                // Image items get a fixed height of 120 dp, converted to pixels for this screen's
                // density.
                item.height = DensityUtil.dipToPx(this@FinancialActivity, 120f)
            }
            val code = item.code
            // Copies the item's code onto each child link, so a tap whose tag is a Link can still
            // be labelled through link.code in onItemClick.
            for (link in item.attributes) {
                link.code = code
            }
            this.items.add(item)
            // A non-empty storeyLink adds a "more" row directly after its item, carrying the same
            // code, which onItemClick later uses for the label.
            if (item.storeyLink.length > 0) this.items.add(StyleItemMore(link = item.storeyLink, code = item.code))
        }
        // Any added content swaps the empty-state view back to the list.
        findViewById<View>(R.id.rv_content).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.rlyEmpty).visibility = View.GONE
    }

    override fun onLoadMore(refreshLayout: PullToRefreshLayoutLbf?) {
        // This screen has no paging, so load-more is ended as soon as it starts.
        this.refreshLayout?.stopLoadMore(0)
    }

    override fun onRefresh(refreshLayout: PullToRefreshLayoutLbf?) {
        // Pull-to-refresh reloads through the presenter; refreshFinish is called later from
        // onLoadFinished or onError.
        presenter?.start()
    }

    override fun onResume() {
        super.onResume()
        // The banner auto-scroll runs only while the activity is in the foreground.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onLoadFinished() {
        // Closes each load with a 10 dp spacer row, then redraws all rows added since the last
        // notify.
        items.add(StyleItemVoid(DensityUtil.dipToPx(this, 10f)))
        adapter.notifyDataSetChanged()
        refreshLayout?.stopLoadMore(0)
        refreshLayout?.refreshFinish(0)
    }


    /**
     * Categories are appended in call order next to the style items and are shown at the next
     * onLoadFinished.
     */
    override fun addCategory(categoryItem: CategoryItem) {
        items.add(categoryItem)
    }

    /**
     * Chooses the detail page and its argument key from the product type, e.g. "FUND" sends code
     * as "proId" and "LHB" sends it as "productCode"; "CUR" trims the code first, and types not
     * listed here open no page.
     */
    fun openProductDetail(type: String, code: String) {
        val args = Bundle()
        if ("FUND" == type) {
                args.putString("proId", code)
            jumpToPage("funddetail.FundDetailActivity", args)
             } else if ("LDB" == type) {
             args.putString("productId", code)
             jumpToPage("detail.ProfitDetailActivity", args)
             } else if ("CUR" == type) {
             args.putString("persFinaProCode", CommonUtils.toTrimmedString(code))
             jumpToPage("CurProDetailActivity", args)
             } else if ("BROKER" == type) {
             args.putString("proId", code)
             jumpToPage(SecuritiesTraderActivity::class.java.name, args)
             } else if ("LHB" == type) {
             args.putString("productCode", code)
             jumpToPage(RechargeActivity::class.java.name, args)
             } else if ("SYPZ" == type) {
             args.putString("productCode", code)
             jumpToPage(InComeDetailActivity::class.java.name, args)
             } else if ("INSURE" == type) {
        }
    }

    companion object
}
