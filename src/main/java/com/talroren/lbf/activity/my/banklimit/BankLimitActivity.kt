/*
 * Shows the supported bank cards as a two-column grid of card titles above a vertical list of
 * groups, with a floating sticky label and a back-to-top button. initViews creates and starts the
 * presenter, which calls showGroups, showCards and setTargetGroup. Those methods append to the
 * groups and cards lists that the two adapters were built over, then notify the adapters. Tapping
 * a grid title asks the presenter for that group's position and smooth-scrolls the list so the
 * group's top lines up with the list's top. A scroll listener keeps a running scrollY, slides and
 * relabels the sticky header, and toggles the back-to-top button.
 */
package com.talroren.lbf.activity.my.banklimit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.ActionBar
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.net.RespQryBankListDesc
import com.talroren.lbf.bean.net.RespQryBankListDescItem
import com.talroren.lbf.tab.TabProvider
import com.talroren.lbf.widget.util.DensityUtil
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.widget.StickyHeaderDecoration
import com.talroren.library.util.log.Logger

/**
 * 支持的银行卡
 */

class BankLimitActivity : ViewActivity(), BankLimitView, BankLimitTitleAdapter.OnTitleSelectedListener {
    override fun getLayoutId(): Int = R.layout.activity_bank_limit

    override fun onClickWidget(v: View?) {
    }

    /**
     * Caches views by id so repeated findView calls skip findViewById.
     */
    private val viewCache = SparseArray<View>(10)

    /**
     * Running sum of every dy seen in onScrolled, overwritten by computeScrollOffset. It is
     * compared with the list height to decide whether the back-to-top button shows.
     */
    private var scrollY: Int = 0
    /**
     * Set by setTargetGroup. While it is nonzero and pendingScroll is true, the next onScrolled
     * calls computeScrollOffset once.
     */
    private var targetPosition: Int = 0
    /**
     * Measured height of the floating header, refreshed on each scroll state change. It stays 0
     * until the first change.
     */
    private var stickyHeaderHeight: Int = 0
    /**
     * Adapter position of the first visible item, also used directly as an index into groups for
     * the label text.
     */
    private var currentGroupIndex = 0

    /**
     * Size of groups after the last showGroups call. While it is 0, the back-to-top button is
     * shown on every scroll.
     */
    private var groupCount: Int = 0
    private var recycler: RecyclerView? = null
    private var gridRecycler: RecyclerView? = null
    private val groups: MutableList<RespQryBankListDescItem> = mutableListOf()
    private val cards: MutableList<RespQryBankListDesc.ListInner> = mutableListOf()
    private lateinit var mPresenter: BankLimitPresenter
    /**
     * Cleared after the first correction so computeScrollOffset runs only once.
     */
    private var pendingScroll = true
    private var backToTopButton: Button? = null

    /**
     * 按id查找View并缓存结果
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findView(id: Int): T {
        // An id with no view caches null, so it is looked up again on each call, and the cast to
        // the non-null type T then throws.
        var view: View? = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache.put(id, view)
        }
        return view as T
    }

    @SuppressLint("InflateParams")
    override fun initActionBar() {
        actionBar = supportActionBar
        actionBar?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.elevation = 0f
            }
            setDisplayUseLogoEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)

            val view = layoutInflater.inflate(R.layout.actionbar_activity_common, null)
            val params = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.setCustomView(view, params)

            // The custom view's parent is cast to Toolbar so its content insets can be zeroed and
            // the custom bar spans the full width. The cast throws if the parent is any other
            // type.
            val parent = view.parent as Toolbar
            parent.setContentInsetsAbsolute(0, 0)

            customView.setBackgroundColor(ResourceUtils.getColor2(R.color.whiteF))

            // 设置标题
            val titleTv = customView.findViewById<TextView>(R.id.tv_title)
            titleTv.setTextColor(ResourceUtils.getColor2(R.color.grayNormal666))
            titleTv.text = "支持的银行卡"
            val ivRight = customView.findViewById<ImageView>(R.id.iv_share)
            // INVISIBLE rather than GONE keeps the icon's space, so the title's layout does not
            // shift.
            ivRight.visibility = View.INVISIBLE
            // 返回按钮
            val ivLeft = customView.findViewById<TextView>(R.id.iv_back_common)
            ivLeft.setOnClickListener {
                finish()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initViews() {
        // The presenter is started here, before either adapter is attached.
        mPresenter = BankLimitPresenter2(this)
        mPresenter.start()
        gridRecycler = findView<RecyclerView>(R.id.gridRecycler)
        gridRecycler!!.layoutManager = GridLayoutManager(this, 2)
        // The adapter wraps the same cards list that showCards appends to, so notifying it is
        // enough to show new items.
        val titleAdapter = BankLimitTitleAdapter(cards).apply {
            setListener(this@BankLimitActivity)
        }
        gridRecycler!!.adapter = titleAdapter

        recycler = findView<RecyclerView>(R.id.recycler)

        // MLinearLayoutManager makes smoothScrollToPosition use TopSmoothScroller.
        val vm = MLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val layoutManager = vm
        recycler!!.layoutManager = layoutManager

        // Converted from 0 dp. It is the resting y of the sticky header and is subtracted when the
        // header is pushed up.
        val headerOffset = DensityUtil.dpToPx(this, 0f)

        val stickyLabel = findView<TextView>(R.id.sticky_label)
        val stickyHeader = findView<FrameLayout>(R.id.sticky_header)
        backToTopButton = findView<Button>(R.id.back_to_top)

        // 给recycler加上Adapter
        val adapter = BankLimitAdapter(groups)
        recycler!!.adapter = adapter

        // 初始化stickyHeader
        initStickyHeader()

        recycler!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The header's height is read here because it is only known after layout.
                this@BankLimitActivity.stickyHeaderHeight = stickyHeader.height
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy

                // 下面设置置顶位置的label
                if (adapter.getItemViewType(currentGroupIndex + 1) == 1) {
                    val view = layoutManager.findViewByPosition(currentGroupIndex + 1)
                    if (view != null) {
                        if (view.top <= this@BankLimitActivity.stickyHeaderHeight) {
                            stickyHeader.y = -(this@BankLimitActivity.stickyHeaderHeight - view.top - headerOffset).toFloat()
                        } else {
                            stickyHeader.y = headerOffset.toFloat()
                        }
                    }
                }

                // When the first visible position changes, the header returns to its resting y and
                // takes the label of groups at that position. That index throws if groups is
                // shorter than the adapter.
                if (currentGroupIndex != layoutManager.findFirstVisibleItemPosition()) {
                    currentGroupIndex = layoutManager.findFirstVisibleItemPosition()
                    stickyHeader.y = headerOffset.toFloat()
                    // 重新设置Label
                    val labelName = groups[currentGroupIndex].groupName

                    Logger.info(javaClass.simpleName, "label name")
                    stickyLabel.text = labelName
                }

                // Runs once after setTargetGroup's jump, replacing the dy-based scrollY with an
                // estimate for the target position.
                if (targetPosition != 0 && pendingScroll) {
                    computeScrollOffset(0)
                    pendingScroll = false
                }

                if (groupCount == 0) {
                    showBackToTop()
                    return
                }

                // Example: with a list height of 1500, the button appears once scrollY passes
                // 1500.
                if (scrollY > recycler!!.height) {
                    showBackToTop()
                } else {
                    hideBackToTop()
                }
            }
        })
    }

    private fun hideBackToTop() {
        backToTopButton!!.visibility = View.GONE
    }


    override fun initData() {

        // Requires initViews to have found backToTopButton. A click smooth-scrolls to position 0
        // and zeroes the AppBarLayout behavior's top-and-bottom offset, restoring the app bar's
        // unscrolled offset. The appBar must sit in a CoordinatorLayout, or the cast throws.
        backToTopButton!!.setOnClickListener {
            recycler!!.smoothScrollToPosition(0)
            val appBar = findView<AppBarLayout>(R.id.appBar)
            val layoutParams = appBar.layoutParams
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                val plAppBar = behavior
                if (plAppBar.topAndBottomOffset != 0) {
                    plAppBar.topAndBottomOffset = 0
                }
            }
        }
    }

    private fun showBackToTop() {
        backToTopButton!!.visibility = View.VISIBLE
    }

    /**
     * 给列表加上分组标题的悬停装饰
     */
    private fun initStickyHeader() {

        // Gives the decoration a title and a newly inflated header view for each adapter position.
        // Both return null for positions past the end of groups.
        val listener = object : TabProvider {
            /**
             * 返回tabview的title
             */
            override fun getTitle(adapterPosition: Int): String? {
                return if (groups.size > adapterPosition) {
                    groups[adapterPosition].groupName
                } else {
                    null
                }
            }

            override fun getView(adapterPosition: Int): View? {
                return if (groups.size > adapterPosition) {
                    val view = layoutInflater.inflate(R.layout.view_sticky_header, null, false)
                    (view.findViewById<View>(R.id.sticky_label) as TextView).text = groups[adapterPosition].groupName
                    view
                } else {
                    null
                }
            }
        }
        val builder = StickyHeaderDecoration.Builder.create(listener)
        // The decoration's header height is 70 dp converted to pixels.
        builder.setHeaderHeight(DensityUtils.dpToPx(this, 70f))
        val decoration = builder.build()
        findView<RecyclerView>(R.id.recycler).addItemDecoration(decoration)
    }

    override fun onTitleSelected(groupName: String) {
        // The presenter maps the title to an adapter position in the list.
        val position = mPresenter.getGroupPosition(groupName)
        scrollToGroup(position)
    }

    /**
     * 滚到指定的position
     */
    fun scrollToGroup(position: Int) {
        findView<RecyclerView>(R.id.recycler).smoothScrollToPosition(position)
        // The label is set from currentGroupIndex, the group at the top before the scroll starts.
        // The scroll listener relabels it once the first visible position changes.
        findView<TextView>(R.id.sticky_label).text = groups[currentGroupIndex].groupName
    }

    override fun showGroups(list: List<RespQryBankListDescItem>) {
        // Appends rather than replaces, so repeated calls accumulate groups.
        this.groups.addAll(list)
        groupCount = groups.size
        findView<RecyclerView>(R.id.recycler).adapter!!.notifyDataSetChanged()
    }

    override fun showCards(list: List<RespQryBankListDesc.ListInner>) {
        cards.addAll(list)
        Logger.log(list.size.toString())
        findView<RecyclerView>(R.id.gridRecycler).adapter!!.notifyDataSetChanged()
    }

    /**
     * Jumps without animation and records the position so the following onScrolled can re-estimate
     * scrollY.
     */
    override fun setTargetGroup(position: Int) {
        targetPosition = position
        findView<RecyclerView>(R.id.recycler).scrollToPosition(position)
        findView<TextView>(R.id.sticky_label).text = groups[currentGroupIndex].groupName
    }

    /**
     * Estimates scrollY as the second attached child's height times targetPosition, which assumes
     * equal-height rows. Example: a 200 px row and target 5 give 1000. Fewer than two attached
     * children make getChildAt return null, and assigning that to the non-null type throws.
     */
    private fun computeScrollOffset(position: Int) {
        val childAt: View = recycler!!.getChildAt(position)
        val height = childAt.height

        for (index in 0..targetPosition) {
            recycler!!.adapter!!.getItemViewType(index + 1)
        }
        val target: View = recycler!!.getChildAt(1)
        scrollY = target.height * targetPosition
        Logger.debug("lihua", "rHeight=====$scrollY")
    }

    /**
     * calculateDtToFit returns boxStart - viewStart, so the target's top always aligns with the
     * list's top whatever the snap preference. Example: a view at 300 with a box start of 0 moves
     * by -300. The speed is left at the default.
     */
    internal class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {

            return super.calculateSpeedPerPixel(displayMetrics)
        }

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return boxStart - viewStart
        }
    }

    /**
     * Only smoothScrollToPosition changes behavior, starting a TopSmoothScroller aimed at the
     * position. scrollToPosition just delegates.
     */
    internal class MLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun scrollToPosition(position: Int) {
            super.scrollToPosition(position)
        }

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val smoothScroller = TopSmoothScroller(recyclerView.context)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

}
