/*
 * Shows a vertical list of financial product sections and sends taps to links and analytics.
 * initViews registers one binder per item class with a MultiTypeAdapter, and initData hands the
 * shared items list to the adapter and starts the presenter. The callback methods clear,
 * addCategory and addItems edit that list, but only clear and onLoadFinished notify the adapter,
 * so additions appear on the next of those calls. onItemClick picks a tracking label with
 * getTrackName, opens the tapped link through openLink, records an event with trackItemClick and
 * stores the label in preferences. A banner ScrollHandler shared with BannerBinder is started on
 * resume, stopped on pause and cleared when the view is destroyed.
 */
package com.talroren.lbf.activity.tabpage.financial

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.talroren.lbf.R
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
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ProductJumpHelper
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.widget.util.DensityUtil
import com.talroren.lbf.util.uri.UriParser
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.library.util.log.Logger
import me.drakeet.multitype.MultiTypeAdapter

class FinancialFragment : BaseFragment(), ItemClickListener, FinancialRecommendPresenter.FinancialCallback, PullToRefreshLayoutLbf.OnRefreshListener {
    private var refreshLayout: PullToRefreshLayoutLbf? = null
    /**
     * Shared with BannerBinder; set to null in onDestroyView, after which startAutoScroll and
     * stopAutoScroll do nothing.
     */
    private var handler: BannerBinder.ScrollHandler? = null
    private var presenter: FinancialRecommendPresenter? = null
    /**
     * Handed to the adapter in initData; changes made here reach the screen only when
     * notifyDataSetChanged runs.
     */
    private val items = arrayListOf<Any>()
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Kept from onAttach for the dip-to-pixel conversions in addItems and onLoadFinished.
     */
    private var context: Context? = null

    override fun getLayoutId(): Int {
        return R.layout.financial_fragment_home_fragment
    }

    /**
     * Paging is not supported here, so a load-more gesture finishes at once with state 0, the same
     * value onLoadFinished passes on success.
     */
    override fun onLoadMore(lbf: PullToRefreshLayoutLbf?) {
        refreshLayout?.loadMoreFinish(0)
    }

    /**
     * Does not notify the adapter; the category shows up on the next clear or onLoadFinished.
     */
    override fun addCategory(category: CategoryItem) {
        items.add(category)
    }

    override fun clear() {
        items.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * For each item: image items get a fixed 120dp height, the item's code is copied onto its
     * attributes, and a More row follows when storeyLink is non-empty. For example, a "gdsy"
     * section with a non-empty storeyLink adds two entries: the section, then a StyleItemMore
     * carrying the same link and code "gdsy".
     */
    override fun <T : StyleItem<out Link>> addItems(vararg styleItem: T) {
        for (s in styleItem) {
            Logger.info(
                FinancialFragment::class.java.simpleName,
                "what's inside? $s"
            )
            if (s is StyleItemImage) {
                s.height = DensityUtil.dip2px(context, 120f)
            }
            val code = s.code
            // Each attribute gets its section's code, so a tap on an attribute carries the
            // section's code into the tracking code.
            for (attribute in s.attributes) {
                attribute.code = code
            }
            items.add(s)
            if (s.storeyLink.isNotEmpty())
                items.add(StyleItemMore(link = s.storeyLink, code = s.code))
        }
        // Undoes showEmptyView, so a later successful load brings the list back after an error.
        findViewById(R.id.rv_content).visibility = View.VISIBLE
        findViewById(R.id.rlyEmpty).visibility = View.GONE
    }

    /**
     * Pull-to-refresh reruns the whole presenter load.
     */
    override fun onRefreshStarted(lbf: PullToRefreshLayoutLbf?) {
        presenter?.start()
    }

    override fun initViews() {
        // The !! calls assume the layout contains this view.
        refreshLayout = findViewById(R.id.refreshLayoutLbf) as PullToRefreshLayoutLbf
        refreshLayout!!.onlyTipWithNoNetWork = true
        refreshLayout!!.setState(PullToRefreshLayoutLbf.INIT)
        refreshLayout!!.setOnRefreshListener(this)
        val rv = findViewById(R.id.rv_content) as RecyclerView
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv.layoutManager = layoutManager
        // Created before BannerBinder so that the banner and this fragment's start and stop
        // methods work on the same handler.
        handler = BannerBinder.ScrollHandler()
        // The adapter cannot bind an item whose class has no binder here, so every item type added
        // to items needs a line below. Most binders receive this fragment as the
        // ItemClickListener, so their taps come back to onItemClick.
        adapter.register(CategoryItem::class.java, CategoryItemBinder())
        adapter.register(
            StyleItemBanner::class.java,
            BannerBinder(this, handler, 0)
        )
        adapter.register(StyleItemHori::class.java, HoriStyleBinder(this))
        adapter.register(StyleItem1::class.java, ProductBinder(this))
        adapter.register(StyleItem2::class.java, Style2Binder(this))
        adapter.register(StyleItem3::class.java, Style3Binder(this))
        adapter.register(StyleItem7::class.java, StyleGroupBinder(this, activity))
        adapter.register(StyleItemGrid::class.java, GridBinder(this, 0))
        adapter.register(StyleItemImage::class.java, ImageStyleBinder(false, this))
        adapter.register(StyleItemMore::class.java, MoreStyleBinder(this))
        adapter.register(StyleItemVoid::class.java, SpaceBinder())
        rv.adapter = adapter
    }

    override fun initData() {
        adapter.setItems(items)
        // The presenter only exists from here on; until then onRefreshStarted's ?. call skips the
        // load, while onClick's !! expects it to be set.
        presenter = FinancialRecommendPresenter(this)
        presenter!!.start()
        // Taps on the refresh button in the empty view are handled by onClick.
        findViewById(R.id.refreshTvRefresh)
            .setOnClickListener(this)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        this.context = context
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.refreshTvRefresh -> presenter!!.start()
        }
    }

    /**
     * Pending banner messages are removed so that no scroll is posted after the view is gone, and
     * the presenter is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        presenter?.release()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Both finish calls get state 1, which is the failure value next to the 0 used on success.
     */
    override fun onError(errMsg: String) {
        refreshLayout?.refreshFinish(1)
        refreshLayout?.loadMoreFinish(1)
        showEmptyView()
    }

    /**
     * The branch depends on the runtime type of view.tag and is tested in order, so a tag that is
     * a Link takes the first branch even if it also matches a later type. The code parameter, not
     * the tag's code, decides the event sent by trackItemClick.
     */
    override fun onItemClick(position: Int, view: View, code: String) {
        val tag = view.tag
        Logger.info(FinancialFragment::class.java.simpleName, "adapter position: $position, tag: $tag")
        var entranceValue = ""
        when (tag) {
            is Link -> {
                val defaultValue = getTrackName(tag.code, -1)
                openLink(tag)
                // Example: a Link with code "access" and linkType "app" gets the access image-area
                // label from index 0. A non-app link with code "access" gets "" from index -1.
                entranceValue = if (tag.linkType == "app") {
                    getTrackName(tag.code, 0)
                } else if (tag is StyleItem1.Bean) {
                    getTrackName(tag.code, 1)
                } else {
                    defaultValue
                }
            }
            is StyleItem<*> -> {
                entranceValue = getTrackName(tag.code, -1)
                tag.childLink?.let { openLink(it) }
            }
            is StyleItemMore -> {
                entranceValue = getTrackName(tag.code, -1)
                // The suffix is added only when a label exists, so unknown codes leave the stored
                // value empty.
                if (entranceValue.isNotEmpty()) {
                    entranceValue += "/更多"
                }
                // Only a link that UriParser can parse is opened; the More tap is tracked either
                // way.
                if (UriParser.parse(tag.link) != null) {
                    UrlOpener.open(activity, tag.link)
                }
                trackMoreClick(code)
            }
            is StyleItemImage -> {
                entranceValue = getTrackName(tag.code, 0)
                tag.childLink?.let { openLink(it) }
            }
            is StyleItem1 -> {
                entranceValue = getTrackName(tag.code, 1)
                tag.childLink?.let { openLink(it) }
            }
        }
        trackItemClick(code, tag, position)
        // Each tap overwrites the value stored under this key, even with an empty label.
        ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", entranceValue)
        Logger.info(
            FinancialFragment::class.java.simpleName,
            "adapter position: $position, tag: $tag${ZApplication.getPreferenceHelper().getString("UM_EVENT_ENTRENCE_VALUE")}"
        )
    }

    /**
     * Builds the "more" event path from a per-code label. Any code not listed leaves key empty,
     * and the event is still recorded with an empty segment in the path.
     */
    fun trackMoreClick(code: String) {
        Logger.debug("dev_user","positon-------$code")
        var key = ""
        when (code) {
            "access" -> key = "随存随取 超低风险"
            "millionManage" -> {
                key = if (code == "millionManage")
                    "百万理财"
                else if (code == "millionManage")
                    "收益凭证"
                else ""
            }
            "handpick" -> key = "精选基金 星禾推荐"
            "gdsy" -> key = "固定收益 稳健首选"
            "mall_insurance" -> key = "保险理财 安稳保障"
            "mall_overseas" -> key = "投资海外 稀缺升值"
        }
        StatisticsTracker.recordEventWithParam(
            FinancialFragment::class.java.name,
            "event_more",
            "from","金融商城/理财/$key/更多"
        )
    }

    /**
     * Maps a section code to its entrance label and returns "" for unknown codes. index matters
     * only for "access": 0 selects the image area, 1 the product area, and any other value returns
     * "". Most labels are prefixed with the code and "|".
     */
    fun getTrackName(code: String, index: Int): String {
        var entranceValue = ""
        when (code) {
            "access" -> {
                entranceValue = when (index) {
                    0 -> "access|金融商城/理财/随存随取/图片区"
                    1 -> "access|金融商城/理财/随存随取/产品区"
                    else -> ""
                }
            }
            "banner" -> {
                entranceValue = "banner|金融商城/理财/banner"
            }
            "millionManage" -> {
                entranceValue = "millionManage|金融商城/理财/百万理财"
            }
            "handpick" -> {
                entranceValue = "handpick|金融商城/理财/精选基金"
            }
            "gdsy" -> {
                entranceValue = "gdsy|金融商城/理财/固定收益"
            }
            "icon" -> {
                entranceValue = "icon|金融商城/理财/Icon"
            }
            "sypz" -> {
                entranceValue = "金融商城/理财/收益凭证"
            }
            "mall_insurance" -> {
                entranceValue = "mall_insurance|金融商城/理财/保险"
            }
            "mall_overseas" -> {
                entranceValue = "mall_overseas|金融商城/理财/海外投资"
            }
        }
        return entranceValue
    }

    /**
     * position is converted to a 1-based index for the event text. For example, a tap at position
     * 0 under "handpick" records index 1. "banner", "icon" and unlisted codes record nothing.
     */
    fun trackItemClick(code: String, tag: Any, position: Int) {
        val index = position+1
        Logger.debug("dev_user","positon-------$index")
        when (code) {
            "banner" -> {
                // no event is recorded for banner clicks
            }
            "icon" -> {
                // no event is recorded for icon clicks
            }
            "sypz" -> {
                StatisticsTracker.recordEventWithParam(
                    FinancialFragment::class.java.name,
                    "event_storey_sypz",
                    "index",
                    "金融商城/理财/收益凭证: $index"
                )
            }
            "mall_insurance" -> {
                StatisticsTracker.recordEvent(
                    FinancialFragment::class.java.name,
                    "event_financial_manage_insurance"
                )
            }
            "mall_overseas" -> {
                StatisticsTracker.recordEventWithParam(
                    FinancialFragment::class.java.name,
                    "event_financial_manage_overseas_invest",
                    "index",
                    "金融商城/理财/海外投资: $index"
                )
            }
            "handpick" -> {
                StatisticsTracker.recordEventWithParam(
                    FinancialFragment::class.java.name,
                    "event_financial_manage_select_fund",
                    "index",
                    "金融商城/理财/精选基金: $index"
                )
            }
            "millionManage" -> {
                StatisticsTracker.recordEvent(
                    FinancialFragment::class.java.name,
                    "event_financial_manage_million_manage"
                )
            }
            "gdsy" -> {
                StatisticsTracker.recordEventWithParam(
                    FinancialFragment::class.java.name,
                    "event_financial_manage_fixed_income",
                    "index",
                    "金融商城/理财/固定收益: $position"
                )
            }
            "access" -> {
                    // StyleItem1.Bean is tested before the broader Link test, so product-area taps
                    // get the productArea parameter.
                    if (tag is StyleItem1.Bean) {//产品区
                        StatisticsTracker.recordEventWithParam(
                            FinancialFragment::class.java.name,
                            "event_financial_manage_access",
                            "productArea",
                            "金融商城/理财/随存随取/产品区：1"
                        )
                    } else if (tag is Link) {//图片区
                        StatisticsTracker.recordEventWithParam(
                            FinancialFragment::class.java.name,
                            "event_financial_manage_access",
                            "imageArea",
                            "金融商城/理财/随存随取/图片区"
                        )
                    }
            }
        }
    }

    /**
     * Links of type "h5" open in the web view activity with the URL in the "url" extra, and an
     * empty URL does nothing. Other links from the four product bean types go to ProductJumpHelper
     * with their product type, code and package type. Every other link goes to UrlOpener.
     */
    private fun openLink(link: Link) {
        if (link.linkType == "h5") {
            if (TextUtils.isEmpty(link.link)) return
            val bundle = Bundle()
            bundle.putString("url", link.link)
            navigateTo("webview.WebviewCommonActivity", bundle)
        } else {
            var pt: String?
            var pc: String?
            var ppt: String?
            when (link) {
                is StyleItem1.Bean -> {
                    pt = link.productType
                    pc = link.productCode
                    ppt = link.packageType
                }
                is StyleItem2.Bean -> {
                    pt = link.productType
                    pc = link.productCode
                    ppt = link.packageType
                }
                is StyleItem3.Bean -> {
                    pt = link.productType
                    pc = link.productCode
                    ppt = link.packageType
                }
                is StyleItem7.Bean -> {
                    pt = link.productType
                    pc = link.productCode
                    ppt = link.packageType
                }
                else -> {
                    UrlOpener.open(activity, link.link)
                    return
                }
            }
            ProductJumpHelper.openProduct(this, pt, pc, ppt, link.link)
        }
    }

    fun startAutoScroll() {
        // Clearing first leaves a single scroll message queued, 3000 ms out, however often this is
        // called.
        handler?.removeCallbacksAndMessages(null)
        handler?.sendEmptyMessageDelayed(0, 3000)
    }

    override fun onPause() {
        super.onPause()
        // Banner scrolling stops while the fragment is paused and restarts in onResume.
        stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        startAutoScroll()
    }

    fun stopAutoScroll() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Appends a 10dp spacer after the loaded content, then redraws. Each load that ends here adds
     * another spacer unless clear ran first.
     */
    override fun onLoadFinished() {
        items.add(StyleItemVoid(DensityUtil.dip2px(context, 10f)))
        adapter.notifyDataSetChanged()
        refreshLayout?.refreshFinish(0)
        refreshLayout?.loadMoreFinish(0)
    }

    /**
     * Ends the refresh and swaps the list for the empty view, whose refresh button restarts the
     * load.
     */
    fun showEmptyView() {
        refreshLayout?.refreshFinish(0)
        findViewById(R.id.rlyEmpty).visibility = View.VISIBLE
        findViewById(R.id.rv_content).visibility = View.GONE
    }

    companion object
}
