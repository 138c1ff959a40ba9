/*
 * Shows the insurance page as one RecyclerView whose rows are typed items, each drawn by the
 * binder registered for its class. InsurancePresenter fills the shared items list through the
 * callbacks: addCategory and addItems append rows, and onLoadFinished adds a bottom spacer,
 * redraws the list and ends the refresh state. A click passes through onItemClick, which logs a
 * statistics event and then opens the clicked Link, asking the user to log in first when needed. A
 * Handler shared with the banner binder drives auto scrolling; resume starts it and pause and
 * destroy clear it.
 */
package com.talroren.lbf.activity.tabpage.financial

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter2.AdvertBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.BannerBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.CategoryItemBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.GridBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.GridStyleBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.ImageStyleBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.SpaceBinder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style4Binder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style5Binder
import com.talroren.lbf.activity.tabpage.financial.adapter2.Style6Binder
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
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.tab.ItemClickListener
import com.talroren.lbf.statistics.StatisticsTracker
import com.talroren.lbf.user.UserSession
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.widget.util.DensityUtil
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.library.util.log.LogUtil
import me.drakeet.multitype.MultiTypeAdapter

/**************************************
 * @desc    保险Fragment
 *
 **************************************/
class InsuranceFragment : BaseFragment(),
    FinancialRecommendPresenter.FinancialCallback,
    ItemClickListener,
    PullToRefreshLayoutLbf.OnRefreshListener {

  /**
   * Created in initData. Pull to refresh, the retry button and the post-login refresh callback all
   * restart it.
   */
  private var presenter: InsurancePresenter? = null
  private var refreshLayout: PullToRefreshLayoutLbf? = null
  /**
   * Shared with BannerBinder. Fragment code only queues or drops its messages.
   */
  private var scrollHandler: BannerBinder.ScrollHandler? = null
  /**
   * Its backing list is set once in initData. After that, the callbacks change items in place.
   */
  private val adapter = MultiTypeAdapter()
  /**
   * Only clear and onLoadFinished notify the adapter, so rows appended by addCategory and addItems
   * appear at the next notify.
   */
  private val items = mutableListOf<Any>()

  override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf?) {
    presenter?.start()
  }

  override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf?) {
    // There is nothing to page in, so a pull-up ends at once with the same 0 that a successful
    // load passes.
    refreshLayout?.loadmoreFinish(0)
  }

  override fun clear() {
    items.clear()
    adapter.notifyDataSetChanged()
  }

  override fun getLayoutId() = R.layout.insurance_new_index_layout

  override fun initViews() {
    refreshLayout = findViewById(R.id.loanRefresh) as PullToRefreshLayoutLbf
    refreshLayout!!.setOnRefreshListener(this)
    refreshLayout!!.isCustomMode = true
    refreshLayout!!.setState(PullToRefreshLayoutLbf.INIT)
    val recyclerView = findViewById(R.id.rv_content) as RecyclerView
    recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    // Must exist before the registrations below, because BannerBinder receives it.
    scrollHandler = BannerBinder.ScrollHandler()
    // Each class added to items needs a binder registered here so the adapter can draw it.
    adapter.register(CategoryItem::class.java, CategoryItemBinder())
    adapter.register(StyleItemImage::class.java, ImageStyleBinder(false, this))
    adapter.register(StyleItemBanner::class.java, BannerBinder(this, scrollHandler, 1))
    adapter.register(StyleItem4::class.java, Style4Binder(this))
    adapter.register(StyleItem5::class.java, Style5Binder(this))
    adapter.register(StyleItem6::class.java, Style6Binder(this))
    adapter.register(StyleItemAdvert::class.java, AdvertBinder(this))
    adapter.register(StyleItemGrid::class.java, GridBinder(this, 1))
    adapter.register(StyleItemGridEx::class.java, GridStyleBinder(this))
    adapter.register(StyleItemVoid::class.java, SpaceBinder())
    recyclerView.adapter = adapter
  }

  override fun initData() {
    // Binds the list before the presenter starts, so its callbacks fill the list the adapter
    // already shows.
    adapter.setItems(items)
    presenter = InsurancePresenter(this)
    presenter!!.start()
    findViewById(R.id.reLoadRetryBtn).setOnClickListener(this)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.reLoadRetryBtn -> presenter!!.start()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Nulling makes later startAutoScroll and stopAutoScroll calls do nothing.
    scrollHandler?.removeCallbacksAndMessages(null)
    scrollHandler = null
  }

  override fun onError(errMsg: String) {
    showToast(errMsg)
    // Both pull states end with 1 here, unlike the 0 passed on success.
    refreshLayout?.refreshFinish(1)
    refreshLayout?.loadmoreFinish(1)
    showEmpty()
  }

  override fun onPause() {
    super.onPause()
    stopAutoScroll()
  }

  override fun onResume() {
    super.onResume()
    startAutoScroll()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onLoadFinished() {
    // Adds a 10dp spacer at the end of the list, converted to pixels for the screen density.
    items.add(StyleItemVoid(DensityUtil.dip2px(activity, 10f)))
    adapter.notifyDataSetChanged()
    refreshLayout?.refreshFinish(0)
    refreshLayout?.loadmoreFinish(0)
  }

  fun startAutoScroll() {
    // Clearing first keeps repeated resumes from queueing more than one delayed message.
    scrollHandler?.removeCallbacksAndMessages(null)
    scrollHandler?.sendEmptyMessageDelayed(0, 3000)
  }

  fun stopAutoScroll() {
    scrollHandler?.removeCallbacksAndMessages(null)
  }

  fun showEmpty() {
    refreshLayout?.refreshFinish(0)
    // Swaps the list for the empty view; addItems swaps them back.
    findViewById(R.id.rlyEmpty).visibility = View.VISIBLE
    findViewById(R.id.rv_content).visibility = View.GONE
  }

  override fun addCategory(category: CategoryItem) {
    // Appended without a notify; it shows once onLoadFinished refreshes the adapter.
    items.add(category)
  }

  override fun onItemClick(position: Int, view: View, code: String) {
    // The tag holds the clicked data. A Link opens directly, a StyleItem opens its childLink only
    // if that is non-null, and any other tag is only tracked.
    val tag = view.tag
    LogUtil.log(InsuranceFragment::class.java.simpleName, "adapter position: $position, tag: $tag")
    trackClick(code, tag, position)
    when (tag) {
      is Link -> openLink(tag)
      is StyleItem<*> -> {
        tag.childLink?.let { openLink(it) }
      }
    }
  }

  private fun openLink(link: Link) {
    // An empty link also takes the login branch, even when the user is logged in. After login, the
    // callback restarts the presenter.
    if (UserSession.isLogin() && !TextUtils.isEmpty(link.link)) {
      // Links of type "h5" open in the web view activity, with the address under the "url" key;
      // other types go to UrlOpener.
      if (link.linkType == "h5") {
        val bundle = Bundle()
        bundle.putString("url", link.link)
        navigateTo("webview.WebviewCommonActivity", bundle)
      } else {
        UrlOpener.open(activity, link.link)
      }
    } else {
      AppUtil.requireLogin(activity, object : Refreshable {
        override fun refresh() {
          presenter?.start()
        }
      })
    }
  }

  fun trackClick(code: String, tag: Any, position: Int) {
    when (code) {
      "hotScene" -> {
        // The "hotScene" and "hotProduct" codes require the tag to be the type cast here, or the
        // cast throws.
        val origin = tag as StyleItemGridEx.Icon
        StatisticsTracker.onEventWithParam(
            InsuranceFragment::class.java.name,
            "event_financial_insurance_hot_scene",
            "name",
            "金融商城/理财/精选基金: ${origin.name}")
      }
      "hotProduct" -> {
        val origin = tag as StyleItem4.Bean
        StatisticsTracker.onEventWithParam(
            InsuranceFragment::class.java.name,
            "event_financial_insurance_hot_sell",
            "name",
            "金融商城/保险/热销产品: ${origin.productShortName}")
      }
      "recommend" -> StatisticsTracker
          .onEventWithParam(
              InsuranceFragment::class.java.name,
              "event_financial_insurance_recommend",
              "index",
              "金融商城/保险/推荐产品: ${position + 1}"
          )
      "advert" -> StatisticsTracker.onEvent(InsuranceFragment::class.java.name, "event_financial_insurance_activity")
      "companion" -> StatisticsTracker.onEvent(InsuranceFragment::class.java.name, "event_financial_insurance_partner")
      "adviser" -> StatisticsTracker.onEvent(InsuranceFragment::class.java.name, "event_financial_insurance_adviser")
      else -> return
    }
  }

  override fun <T : StyleItem<out Link>> addItems(vararg styleItem: T) {
    // Items are appended in the order passed, and some get a 10dp spacer before them. For example,
    // a grid followed by an advert becomes grid, spacer, advert.
    styleItem.forEach {
      LogUtil.log(InsuranceFragment::class.java.simpleName, "what's inside? $it")
      // a 10dp spacer goes before adviser, advert and style 6 sections
      if (it.code == "adviser" ||
          it.code == "advert" ||
          it is StyleItem6) {
        items.add(StyleItemVoid(DensityUtil.dip2px(activity, 10f)))
      }
      items.add(it)
    }
    // Makes the list visible and hides the empty view; this method does not notify the adapter.
    findViewById(R.id.rv_content).visibility = View.VISIBLE
    findViewById(R.id.rlyEmpty).visibility = View.GONE
  }

}
