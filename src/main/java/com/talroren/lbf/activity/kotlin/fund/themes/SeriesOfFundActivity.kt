/*
 * Shows one theme fund: a single-row grid of its rose entries with a scroll progress bar, a tab
 * row of rose types, and a paged vertical fund list for the selected type. initViews binds the
 * views, sizes the grid items, reads an optional "code" extra and asks the presenter for rose
 * types and theme detail. The presenter answers through showRoseTypeList, showThemeDetail,
 * showSeriesOfFundList and showError. The tabs, the load-more listener and those callbacks share
 * pageIndex, loadMode, currentRoseType and totalCount, which decide the page requested, whether
 * the list is cleared and which loading indicator is finished.
 */
package com.talroren.lbf.activity.kotlin.fund.themes

import android.app.Activity
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.TabLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView
import com.talroren.lbf.bean.fund.SeriesOfFund.RoseTypeListBean
import com.talroren.lbf.bean.fund.SeriesOfFund.RoseTypeListInnerBean
import com.talroren.lbf.bean.fund.SeriesOfFund.SeriesOfFundInnerBean
import com.talroren.lbf.bean.fund.SeriesOfFund.SeriesOfFundListBean
import com.talroren.lbf.bean.fund.SeriesOfFund.ThemeDetailBean
import com.talroren.lbf.bean.fund.SeriesOfFund.ThemeDetailInnerBean
import com.talroren.lbf.util.StringUtils
import com.talroren.library.util.log.Logger
import com.talroren.widgets.CustomHorizontalProgresWithNum
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout

class SeriesOfFundActivity : ViewActivity(), SeriesOfFundView, TabLayout.OnTabSelectedListener {
    private lateinit var appBarLayout: AppBarLayout
    private var tabLayout: TabLayout? = null
    private lateinit var gridView: GridView
    private lateinit var horizontalScrollView: ScrollHorizontalScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: PullAndRefreshLayout
    private lateinit var tvNotice: TextView
    private lateinit var indicator: FrameLayout
    private lateinit var progressBar: CustomHorizontalProgresWithNum

    override fun initViews() {
        appBarLayout = findViewById(R.id.appBarLayout)
        tabLayout = findViewById(R.id.tab_layout)
        gridView = findViewById(R.id.gridView)
        horizontalScrollView = findViewById(R.id.horizontalScrollview)
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)


        indicator = findViewById(R.id.indicator)
        val view = findViewById<View>(R.id.view)
        tvNotice = findViewById(R.id.tvNotice)
        progressBar = findViewById(R.id.horizontalProgress)

        refreshLayout.isEnableRefresh = false
        refreshLayout.isEnableLoadmore = true
        val themeHelper = ThemeHelper(this)
        setTitleText("示例财富")

        val metrics = resources.displayMetrics
        val density = metrics.density
        val wm = getSystemService(Activity.WINDOW_SERVICE) as WindowManager
        // Three items plus 30dp of margins and gaps fill the screen width, e.g. a 1080px screen at
        // density 3 gives (1080 - 90) / 3 = 330px per item.
        itemWidth = (wm.defaultDisplay.width - 30 * density) / 3

        progressBar.max = 100
        progressBar.progress = 0

        val intent = intent
        if (intent != null) {
            // Without the extra, fundCode keeps its default value.
            val code = intent.getStringExtra("code")
            if (code != null) {
                fundCode = code
            }
        }
        horizontalScrollView.setHandler(Handler())
        // recycleAdapter is lateinit and is used by showFundList, so it must be created before the
        // list requests below can be answered.
        initRecyclerView()
        presenter.loadRoseTypeList()
        presenter.loadThemeDetail(fundCode)
    }

    override fun initData() {
        // Refresh starts disabled and load-more enabled, so in practice the list pages only
        // through onLoadMore.
        refreshLayout.setOnRefreshListener(refreshListener)
        refreshLayout.setNestedScrollingEnabled(false)
        // Status 0 matches the EXPANDED branch below, the app bar's starting state.
        refreshLayout.setAppBarStatue(0)

        // Maps each app bar state to a status for refreshLayout: EXPANDED gives 0. COLLAPSED turns
        // off dragging of the app bar and gives 1. Any other state turns dragging back on and
        // gives 2.
        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListenerK() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        refreshLayout.setNestedScrollingEnabled(false)
                        refreshLayout.setAppBarStatue(0)
                    }
                    State.COLLAPSED -> {
                        refreshLayout.setNestedScrollingEnabled(false)
                        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                        // In this branch the layout must carry an AppBarLayout.Behavior, because
                        // the !! below throws on null, while the else branch skips a missing
                        // behavior.
                        val behavior = params.behavior as AppBarLayout.Behavior?
                        behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return false
                            }
                        })
                        refreshLayout.setAppBarStatue(1)
                    }
                    else -> {
                        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                        val behavior = params.behavior as AppBarLayout.Behavior?
                        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return true
                            }
                        })

                        refreshLayout.setAppBarStatue(2)
                    }
                }
            }
        })
    }

    // 基金列表刷新与加载更多
    private var refreshListener = object : OnRefreshListener {
        // loadMode is set before the request so that showFundList or showError finishes the
        // load-more indicator rather than the refresh one.
        override fun onLoadMore(refreshLayout: PullAndRefreshLayout) {
            loadMode = loadMoreMode
            // 页码先加一，再以新页码请求
            presenter.loadSeriesOfFundList(currentRoseType, fundCode, ++pageIndex)
        }

        override fun onRefresh(refreshLayout: PullAndRefreshLayout) {
            // A refresh restarts at page 1, and refreshMode makes showFundList clear the old items
            // first.
            pageIndex = 1
            loadMode = refreshMode
            presenter.loadSeriesOfFundList(currentRoseType, fundCode, pageIndex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_series_of_fund
    }

    override fun onClickWidget(v: View?) {
    }

    private fun initRecyclerView() {
        recycleAdapter = SeriesOfFundAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)

        recyclerView.adapter = recycleAdapter
        recyclerView.isNestedScrollingEnabled = true
    }

    private val logTag = "SeriesOfFundActivity=>"

    /**
     * The bar shows how far the grid has scrolled as a percent of its scroll range, totalWidth - 3
     * * itemWidth - 2 * density. For example, with 5 items of 330px at density 3, totalWidth is
     * 1662, the range is 666, and a scrollOffset of 333 gives 50. With three or fewer items
     * nothing can scroll, so the indicator is hidden.
     */
    private fun updateIndicator(count: Int) {
        val metrics = resources.displayMetrics
        val density = metrics.density
        if (count > 3) {
            horizontalScrollView.setOnScrollListener(object : ScrollHorizontalScrollView.OnScrollListener {
                override fun onScroll(scrollX: Int, t: Int, oldScrollX: Int, oldScrollY: Int) {
                    // The offset adds up scroll deltas instead of reading scrollX, so it is
                    // clamped back into 0 to range whenever it drifts outside 0 to 100 percent.
                    scrollOffset += (scrollX - oldScrollX)
                    var progress = scrollOffset / (totalWidth - 3 * itemWidth - 2 * density) * 100
                    Logger.log(logTag, "progress======>$progress")
                    if (progress < 0) {
                        scrollOffset = 0.0f
                        progress = 0f
                    } else if (progress > 100) {
                        scrollOffset = totalWidth - 3 * itemWidth - 2 * density
                        progress = 100f
                    }
                    progressBar.progress = progress.toInt()
                }
            })
        } else {
            indicator.visibility = View.GONE
        }
    }


    /**
     * Gives the selected tab a white, fake-bold custom view. applyDimension with COMPLEX_UNIT_PX
     * returns 15 unchanged, so the size is 15sp. The tab's roseType is then found by its title in
     * tabCodeMap, and the list reloads from page 1. A title with no entry changes nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabTextView = TextView(this)
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15f, resources.displayMetrics))
        tabTextView.setTextColor(resources.getColor(R.color.white))
        tabTextView.paint.setFakeBoldText(true)
        tabTextView.text = tab?.text
        tabTextView.gravity = Gravity.CENTER
        tab?.customView = tabTextView

        val roseType = tabCodeMap[tab?.text]
        if (roseType != null) {
            loadMode = refreshMode
            currentRoseType = roseType
            pageIndex = 1
            presenter.loadSeriesOfFundList(roseType, fundCode, pageIndex)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Removing the custom view returns the tab to its default look.
        tab?.customView = null
    }


    /**
     * Keeps no list of its own: it fills and reads the activity's themeList. The init clears
     * themeList and copies the given items into it. A null argument leaves the previous items in
     * place.
     */
    inner class ThemeAdapter(themeList: ArrayList<ThemeDetailInnerBean>?) : BaseAdapter() {
        init {
           if(themeList != null){
               clearItems()
               this@SeriesOfFundActivity.themeList.addAll(themeList)
           }
        }

        fun clearItems() {
            this@SeriesOfFundActivity.themeList.clear()
        }

        /**
         * Inflated rows keep a ViewHolder as their tag, so recycled rows skip the findViewById
         * calls.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var view = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                view = LayoutInflater.from(this@SeriesOfFundActivity).inflate(R.layout._activity_theme_fund_item, parent, false)
                holder.roseView = view.findViewById(R.id.roseView)
                holder.roseNameView = view.findViewById(R.id.roseNameView)
                view.tag = holder
            } else {
                holder = view!!.tag as ViewHolder
            }
            val entity = themeList.get(position)
            // The rose value is shown with a percent sign appended.
            holder.roseView?.text = StringUtils.concat(entity.rose, "%")
            holder.roseNameView?.text = entity.roseName
            return view
        }

        override fun getItem(position: Int): Any {
            return themeList.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return themeList.size
        }

    }

    inner class ViewHolder {
        var roseView: TextView? = null
        var roseNameView: TextView? = null
    }

    private var themeAdapter: ThemeAdapter? = null
    /**
     * Set once in initViews. showThemeGrid and the scroll listener use it as the width of one grid
     * column.
     */
    private var itemWidth: Float = 0f
    /**
     * Full width of the grid content: all items plus 1dp gaps between them. The scroll percent is
     * measured against it.
     */
    private var totalWidth: Float = 0f
    private val themeList = ArrayList<ThemeDetailInnerBean>()
    private lateinit var recycleAdapter: SeriesOfFundAdapter
    val presenter = SeriesOfFundPresenter(this)
    /**
     * Tab title to roseType. If two types share a name, the later one wins.
     */
    private var tabCodeMap = HashMap<String, String>()

    private var fundCode = "001071"
    private var pageIndex = 1
    /**
     * loadMode starts equal to refreshMode (0), so the first list result clears the list and
     * finishes the refresh indicator.
     */
    private val loadMoreMode = 1
    private var loadMode = 0
    private var refreshMode = 0
    /**
     * Holds data.size from the last list result. showFundList compares it with pageIndex, so it is
     * used as a page count.
     */
    private var totalCount = 0
    private var currentRoseType = ""
    /**
     * Accumulated horizontal scroll of the grid in pixels, kept within 0 and the scroll range by
     * the listener.
     */
    var scrollOffset = 0.0f

    private fun showThemeGrid(themeList: ArrayList<ThemeDetailInnerBean>) {
        // An empty list hides the grid and skips the indicator setup entirely.
        if (themeList.isEmpty()) {
            gridView.visibility = View.GONE
            return
        }
        gridView.visibility = View.VISIBLE
        val metrics = resources.displayMetrics
        val density = metrics.density
        // For example, 4 items of 330px at density 3 give totalWidth = 1320 + 3 * 3 = 1329.
        totalWidth = itemWidth * themeList.size + 1f * density * (themeList.size - 1)
        val width: Int = (itemWidth * themeList.size + 1 * density).toInt()

        var params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        gridView.layoutParams = params

        gridView.columnWidth = itemWidth.toInt()
        gridView.horizontalSpacing = (density * 1).toInt()
        gridView.stretchMode = GridView.STRETCH_COLUMN_WIDTH
        // One column per item keeps every entry on a single row that the horizontal scroll view
        // pans.
        gridView.numColumns = themeList.size

        themeAdapter = ThemeAdapter(themeList)
        gridView.adapter = themeAdapter

        updateIndicator(themeList.size)
    }

    /**
     * Only the first tab is added as selected. The listener is attached after all tabs are added,
     * so that selection raises no onTabSelected. The first tab is therefore styled here by hand,
     * and showRoseTypeList loads its list directly.
     */
    private fun addTabs(themeList: ArrayList<RoseTypeListInnerBean>) {
        var index = 0
        for (entity in themeList) {
            if (index == 0) {
                tabLayout?.addTab(tabLayout!!.newTab().setText(entity.roseName), index++, true)
            } else {
                tabLayout?.addTab(tabLayout!!.newTab().setText(entity.roseName), index++, false)
            }
        }
        tabLayout?.setOnTabSelectedListener(this)

        val tab = tabLayout?.getTabAt(0)
        val tabTextView = TextView(this)
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15f, resources.displayMetrics))
        tabTextView.setTextColor(resources.getColor(R.color.white))
        tabTextView.paint.setFakeBoldText(true)
        tabTextView.gravity = Gravity.CENTER
        tabTextView.text = tab?.text
        tab?.customView = tabTextView
    }

    override fun showError(msg: String) {
        showMessage(msg)
        // loadMode tells which indicator is running, so only that one is stopped.
        when (loadMode) {
            refreshMode -> refreshLayout.finishRefresh()
            loadMoreMode -> refreshLayout.finishLoadmore()
        }
    }

    override fun showRoseTypeList(data: RoseTypeListBean) {
        addTabs(data.roseTypeList)
        for (entity in data.roseTypeList) {
            // Filled after addTabs. This is still early enough, because only later tab selections
            // read the map.
            tabCodeMap.put(entity.roseName, entity.roseType)
        }
        // The first rose type is loaded directly because no tab selection event fires for it. With
        // an empty roseTypeList nothing is loaded.
        if (data.roseTypeList.isEmpty()) {
            return
        }
        currentRoseType = data.roseTypeList[0].roseType
        // pageIndex is still 1 here unless pages were loaded before, and loadMode keeps its last
        // value.
        presenter.loadSeriesOfFundList(data.roseTypeList[0].roseType, fundCode, pageIndex)
    }

    private fun showFundList(fundList: List<SeriesOfFundInnerBean>?) {
        when (loadMode) {
            // A refresh or tab change replaces the items, while load-more appends to them.
            refreshMode -> {
                recycleAdapter.clearItems()
                refreshLayout.finishRefresh()
            }
            loadMoreMode -> {
                refreshLayout.finishLoadmore()
            }
        }
        // A null list still finishes the indicator above but adds nothing.
        if (fundList != null) {
            recycleAdapter.addItems(fundList)
            recycleAdapter.notifyDataSetChanged()
        }
        // Once the current page reaches the page count, load-more stops, e.g. totalCount 3 and
        // pageIndex 3. Otherwise it is re-enabled.
        if (pageIndex >= totalCount) {
            refreshLayout.finishLoadmoreWithNoMoreData()
        }else{
            refreshLayout.setEnableLoadmore(true)
        }
    }

    override fun showThemeDetail(data: ThemeDetailBean) {
        setTitleText(data.themeFundName)
        // A null or empty description hides the notice rather than showing a blank line.
        if (data.themeFundDesc == null || data.themeFundDesc.length <= 0) {
            tvNotice.visibility = View.GONE
        } else {
            tvNotice.text = data.themeFundDesc
            tvNotice.visibility = View.VISIBLE
        }
        showThemeGrid(data.roseBeanList)
    }

    override fun showSeriesOfFundList(data: SeriesOfFundListBean) {
        // totalCount must be set before showFundList, which reads it to decide whether more pages
        // exist.
        totalCount = data.size
        showFundList(data?.fundBeanList)
    }
}
