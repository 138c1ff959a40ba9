/*
 * Shows a financial channel page: a pull-to-refresh container holding a collapsing app bar with an
 * image banner, a notice line and a tab strip, above a list of items. FundChannelPresenter fetches
 * data from initData, pull-to-refresh, the retry button and refreshOnVisible, and answers through
 * the FundChannelView callbacks. showIndexPage restores the content and asks the presenter to
 * build items, which then arrive through the other show methods. pictureLink, noticeLink and items
 * are shared state: click handlers open the links, and showError checks all three to decide
 * whether to show the empty view. Tab tags hold list positions, so choosing a tab scrolls the
 * list, and an idle list moves the tab indicator.
 */
package com.talroren.lbf.activity.tabpage.financial

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.themes.AppBarStateChangeListener
import com.talroren.lbf.activity.tabpage.common.gif.GifLoader
import com.talroren.lbf.activity.tabpage.financial.adapter.FinancialAdapter
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.net.RespGetIndexPageNew
import com.talroren.lbf.listener.Refreshable
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout
import com.talroren.library.util.log.Logger
import pl.droidsonroids.gif.GifImageView

class NewFinancialFragment : BaseFragment(), FundChannelPresenter.FundChannelView {

    /**
     * Set in onAttach and read through getAttachedContext by the click handlers; it stays null
     * until the fragment is attached.
     */
    private var context: Context? = null

    private var refreshLayout: PullAndRefreshLayout? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var tabLayout: TabLayout? = null
    private var recyclerView: RecyclerView? = null
    private var presenter: FundChannelPresenter? = null
    private var gifImage: GifImageView? = null
    /**
     * Set only when an advert with a non-null src arrives; while it is null, showError treats the
     * advert as not shown.
     */
    private var pictureLink: String? = null
    private var noticeLink: String? = null
    private var adapter = FinancialAdapter()
    /**
     * Replaced by showItems; showError checks its size.
     */
    private var items = ArrayList<Any>()
    private var emptyView: RelativeLayout? = null
    private var retryView: TextView? = null

    /**
     * A pull refresh asks the presenter for data again; onLoadMore is empty, so pulling up loads
     * nothing.
     */
    private val refreshListener = object : OnRefreshListener {
        override fun onRefresh(refreshLayout: PullAndRefreshLayout) {
            presenter?.getData()
        }

        override fun onLoadMore(refreshLayout: PullAndRefreshLayout) {
        }
    }

    /**
     * noticeLink is stored before the null check, so the closeGif click can open it even when the
     * notification text is null. A null notification returns before the text is assigned, leaving
     * the title and view_sorrow unchanged.
     */
    override fun showNotifiLink(data: Link) {
        noticeLink = data.link
        val textContent = findViewById(R.id.banner_viewpage_item_title) as TextView
        textContent.text = data.notification ?: return

        val view = findViewById(R.id.view_sorrow)
        view.visibility = View.VISIBLE
    }

    /**
     * Tabs are rebuilt from scratch, and the first one is selected as it is added. Each tab's tag
     * is its index as a string, so names ["A", "B"] give tags "0" and "1", which the tab listeners
     * parse back into list positions.
     */
    override fun showStoreyNames(data: ArrayList<String>) {
        tabLayout?.setSelectedTabIndicator(ContextCompat.getDrawable(ZApplication.getInstance(), R.mipmap.talroren_tablayout))
        tabLayout?.removeAllTabs()
        for ((i, name) in data.withIndex()) {
            tabLayout?.addTab(tabLayout!!.newTab().setText(name).setTag("$i").setContentDescription("$i"), i, i == 0)
        }
    }


    override fun showItems(list: ArrayList<Any>) {
        items = list
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    /**
     * The empty view replaces the content only when there is no advert link, no items and no
     * notice link; otherwise the earlier content stays visible. The refresh spinner stops in both
     * cases.
     */
    override fun showError(msg: String) {
        if (pictureLink == null && items.size == 0 && noticeLink == null) {
            emptyView?.visibility = View.VISIBLE
            coordinatorLayout?.visibility = View.GONE
        }
        refreshLayout?.finishRefresh()
    }

    /**
     * When src is null nothing changes, not even the image view's visibility or pictureLink. A src
     * containing ".gif" goes through GifLoader with a 345dp size; any other src goes through
     * ImageLoader.
     */
    override fun showAdvertLink(data: Link) {
        if (data.src != null) {
            gifImage?.visibility = View.VISIBLE
            if (data.src.contains(".gif")) {
                Logger.debug("现在是gif大图")
                GifLoader.setGifImage(data.src, gifImage, null, null, DensityUtils.dip2px(activity, 345f))
            } else {
                ImageLoader.loadUrl(data.src, gifImage)
            }
            pictureLink = data.link
        }

    }

    /**
     * Undoes what showError may have done, hiding the empty view and showing the content again,
     * before handing the response to the presenter.
     */
    override fun showIndexPage(data: RespGetIndexPageNew) {
        refreshLayout?.finishRefresh()
        emptyView?.visibility = View.GONE
        if (coordinatorLayout?.visibility == View.GONE) {
            coordinatorLayout?.visibility = View.VISIBLE
        }
        presenter?.buildStoreyItems(data)
    }


    override fun initViews() {

        gifImage = findViewById(R.id.fr_home_gif) as GifImageView
        emptyView = findViewById(R.id.rl_empty_view) as RelativeLayout
        retryView = findViewById(R.id.tv_retry) as TextView

        val wm = ZApplication.getInstance().applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        // Screen width minus 15dp on each side. With a 1080px screen at density 3 this is 1080 -
        // 90 = 990px, and setViewSize then gives a height of 105 * 990 / 345, about 301px.
        val realWidth = width - (15 * 2 * ZApplication.getInstance().applicationContext.resources.displayMetrics.density)
        setViewSize(realWidth, gifImage!!, 105f, 345f)

        refreshLayout = findViewById(R.id.fr_home_refreshlayout) as PullAndRefreshLayout
        refreshLayout!!.setOnRefreshListener(refreshListener)
        // autoRefresh runs after the listener is set, so it reaches refreshListener and calls
        // presenter.getData.
        refreshLayout!!.autoRefresh()

        coordinatorLayout = findViewById(R.id.fr_home_coordinatorLayout) as CoordinatorLayout
        appBarLayout = findViewById(R.id.fr_home_appbarlayout) as AppBarLayout
        tabLayout = findViewById(R.id.fr_home_indicator) as TabLayout
        recyclerView = findViewById(R.id.fr_home_recyclerview) as RecyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView!!.adapter = adapter
        // Must come after every findViewById above, because bindListeners dereferences
        // recyclerView with !!.
        bindListeners()
    }

    override fun initData() {
        // The presenter is created here; refreshOnVisible uses presenter!!, so it throws if it
        // runs before initData.
        presenter = FundChannelPresenter(this)
        showLoading("")
        // 获取数据
        presenter!!.getData()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        this.context = context
    }


    override fun refreshOnVisible() {
        super.refreshOnVisible()
        presenter!!.getData()
    }

    fun getAttachedContext(): Context? {
        return context
    }

    fun bindListeners() {
        // The click goes through a login check and passes a Refreshable whose refresh opens
        // pictureLink.
        gifImage?.setOnClickListener {
            AppUtil.requireLoginFromContext(getAttachedContext(), object : Refreshable {
                override fun refresh() {
                    UrlOpener.openUrl(getAttachedContext(), pictureLink)
                }
            });
        }

        retryView?.setOnClickListener {
            presenter?.getData()
        }

        // Clicking the closeGif view opens noticeLink.
        val ivClose = findViewById(R.id.closeGif)
        ivClose.setOnClickListener {
            UrlOpener.openUrl(getAttachedContext(), noticeLink)
        }

        // The app bar state is passed to the refresh layout as 0 for expanded, 1 for collapsed and
        // 2 for in between. Dragging the app bar is turned off once it is collapsed and back on in
        // the middle state.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state === State.EXPANDED) {//展开状态
                    refreshLayout?.setNestedScrollingEnabled(false)
                    refreshLayout?.setAppBarStatue(0)
                } else if (state === State.COLLAPSED) {//折叠状态
                    refreshLayout?.setNestedScrollingEnabled(false)
                    (appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior.also {
                        (it as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return false
                            }
                        })
                    }
                    refreshLayout?.setAppBarStatue(1)
                } else {//中间状态
                    val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    layoutParams.behavior.also {
                        (it as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return true
                            }
                        })
                    }
                    refreshLayout?.setAppBarStatue(2)
                }
            }
        })

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // The tag comes from showStoreyNames; a tab without a tag would throw here.
                // Reselecting scrolls too, so tapping the current tab jumps back to its item.
                val i = tab.tag!!.toString().toInt()
                (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val i = tab.tag!!.toString().toInt()
                (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Despite the name, this is the first visible position. For example, position
                    // 5 maps to tab 3, and position 1 stays tab 1.
                    var lastItem = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    // positions from 3 on keep the tab at index 3 selected
                    if (lastItem >= 3) lastItem = 3
                    // setScrollPosition moves only the indicator and does not select the tab, so
                    // onTabSelected is not called and the list is not scrolled a second time.
                    tabLayout?.setScrollPosition(lastItem, 0f, true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

    }

    /**动态设置view的宽高
     * @param reqWidth 输入的宽
     * @param v   要修改的view
     */
    fun setViewSize(reqWidth: Float, v: View, vh: Float, vw: Float) {
        // Keeps the vw:vh aspect ratio at the requested width; both sizes are truncated to whole
        // pixels.
        val realHeight: Float = vh * reqWidth / vw
        val layoutParams = v.getLayoutParams()
        layoutParams.height = realHeight.toInt()
        layoutParams.width = reqWidth.toInt()
        v.setLayoutParams(layoutParams)
    }

    override fun getLayoutId() = R.layout.fragment_new_financial

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
