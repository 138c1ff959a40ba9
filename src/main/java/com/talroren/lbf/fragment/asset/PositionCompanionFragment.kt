/*
 * Fetches hold-companion data through a presenter and shows it as pages in a wrap-height view
 * pager, with a RecyclerView indicator beneath it. initViews reads four IDs from the arguments and
 * binds the views, and initData sends the query with those IDs. onHoldCompanionLoaded then either
 * hides the fragment or builds the pages. When there is more than one date entry, the page list
 * gets an extra copy at each end, and a page-change listener jumps from a copy to its real page so
 * that paging loops without end. A main-thread handler holds one delayed pager update, which
 * onDestroy clears.
 */
package com.talroren.lbf.fragment.asset

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v4.view.ViewPager
import com.talroren.baselbf.util.CheckUtils
import com.talroren.library.util.log.Logger
import com.talroren.lbf.R
import com.talroren.lbf.adapter.account.CustomAdapter
import com.talroren.lbf.adapter.account.CustomIndicatorAdapter
import com.talroren.lbf.bean.account.resp.RespHoldCompanionList
import com.talroren.lbf.mvp.account.CompanionPresenter
import com.talroren.lbf.mvp.account.CompanionView
import com.talroren.lbf.mvp.account.impl.CompanionPresenterImpl
import com.talroren.lbf.fragment.asset.viewf.CusImageFragment
import com.talroren.lbf.fragment.asset.viewf.CustomFragment
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.widgets.viewpager.view.CustomWrapHeightViewPager

/**
 * 持有伴随Fragment
 */
class PositionCompanionFragment : BaseFragment(), CompanionView {

    /**
     * Override that does nothing in this fragment.
     */
    override fun nextPage() {

    }

    /**
     * Has one cell per real entry and is hidden when there is only a single page.
     */
    lateinit var recycle_indicator: RecyclerView
    lateinit var presenter: CompanionPresenter
    /**
     * Set by the host and optional: it is used only after an isInitialized check, when the data is
     * empty.
     */
    lateinit var hideCallBack: HideCallback
    /**
     * Created only in the multi-page branch, so the page listener checks isInitialized before
     * using it.
     */
    lateinit var indicatorAdapter: CustomIndicatorAdapter
    /**
     * These query IDs are filled in initViews and stay empty strings when no arguments were set.
     */
    private var netNo = ""
    private var deployScope = ""
    private var assetType = ""
    private var fundCode = ""
    /**
     * Holds the pages in pager order, including both loop copies when there is more than one
     * entry.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Uses the main looper so that the delayed pager update runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    lateinit var viewPager: CustomWrapHeightViewPager

    interface HideCallback {
        fun onHideRequested()
    }

    companion object {

        /**
         * Puts the four IDs, which may be null, into the arguments. initViews reads them back with
         * getString defaults, which also replace stored nulls with empty strings.
         */
        @JvmStatic
        fun newInstance(
            netNo: String?,
            deployScope: String?,
            assetType: String?,
            fundCode: String?
        ): PositionCompanionFragment {

            val fragment = PositionCompanionFragment()
            Logger.d("PositionCompanionFragment ", "PositionCompanionFragment tag = " + fragment.tag)
            val bundle = Bundle()
            bundle.putString("netNo", netNo)
            bundle.putString("deployScope", deployScope)
            bundle.putString("assetType", assetType)
            bundle.putString("fundCode", fundCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_custom_layout
    }

    /**
     * Builds pages only from the first net-number entry's date list. The !! calls depend on
     * isHoldCompanionEmpty having already confirmed that this chain is non-null and non-empty.
     */
    private fun populateFragments(list: RespHoldCompanionList) {
        val listDate = list.holdCompanionNetNoList!![0].value!!.holdCompanionDateList
        if (!CheckUtils.isEmpty(listDate) && listDate!!.isNotEmpty()) {
            var count = 0
            for (date in listDate) {
                // configType "1" gives a CustomFragment, and any other value gives a
                // CusImageFragment. count gives each real page the index 0..n-1.
                if (date.configType == "1") {
                    mFragments.add(
                        CustomFragment.newInstance(
                            count++, date
                        )
                    )
                } else {
                    mFragments.add(
                        CusImageFragment.newInstance(
                            count++, date
                        )
                    )
                }
            }

            viewPager.visibility = View.VISIBLE
            // For n > 1, the list is wrapped for looping. For example, entries A,B,C become the
            // pages C',A,B,C,A': a copy of the last entry goes at index 0 and a copy of the first
            // goes at the end.
            if (listDate.size != 1) {
                val first = mFragments[0]
                val end = mFragments[mFragments.size - 1]
                val firstData = listDate[0]
                val endData = listDate[listDate.size - 1]
                // Each copy uses the same page type as the real page it mirrors. With n = 3, the
                // end copy of A gets index 3 and the front copy of C gets index 4.
                if (first is CustomFragment) {
                    mFragments.add(
                        CustomFragment.newInstance(
                            count++, firstData
                        )
                    )
                } else {
                    mFragments.add(
                        CusImageFragment.newInstance(
                            count++, firstData
                        )
                    )
                }
                // end was read before the append above, so it is still the real last page and not
                // the new copy.
                if (end is CustomFragment) {
                    mFragments.add(
                        0, CustomFragment.newInstance(
                            count, endData
                        )
                    )
                } else {
                    mFragments.add(
                        0, CusImageFragment.newInstance(
                            count, endData
                        )
                    )
                }
            }
            viewPager.adapter = CustomAdapter(childFragmentManager, mFragments)
            // The size is 1 only for a single entry; otherwise it is n + 2.
            if (mFragments.size == 1) {
                recycle_indicator.visibility = View.GONE
            } else {
                recycle_indicator.visibility = View.VISIBLE
                viewPager.offscreenPageLimit = 3
                viewPager.currentItem = 1
                // Leaves out the two loop copies. With 3 entries the pager has 5 pages and the
                // indicator has 3 cells laid out in one row. Item 1 is the first real page.
                val count = mFragments.size - 2
                indicatorAdapter = CustomIndicatorAdapter(context, count)

                recycle_indicator.layoutManager = GridLayoutManager(context, count)
                recycle_indicator.adapter = indicatorAdapter
            }

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                // Does nothing for a single entry. Landing on index 0 jumps without animation to
                // size - 2, the real last page, and landing on the last index jumps to 1. For
                // example, with 5 pages, position 0 goes to 3 and position 4 goes to 1.
                override fun onPageSelected(position: Int) {
                    Logger.d(tag, "addOnPageChangeListener onPageSelected position = $position")
                    // 适配无限轮播
                    // 0号中转至页面 倒数 - 2  最后一页中转至正数第一页
                    val showPos: Int
                    if (listDate.size != 1) {
                        if (position == 0) {
                            viewPager.currentItem = position
                            showPos = mFragments.size - 2
                            viewPager.setCurrentItem(showPos, false)
                        } else if (position == mFragments.size - 1) {
                            viewPager.currentItem = position
                            showPos = 1
                            viewPager.setCurrentItem(showPos, false)
                        } else {
                            showPos = position
                        }

                        Log.d(tag, "showPos = $showPos")
                        // Subtracting 1 turns the pager index into the real entry index 0..n-1,
                        // which is used by both the pager and the indicator.
                        viewPager.setCurrentPosition(showPos - 1)

                        if (this@PositionCompanionFragment::indicatorAdapter.isInitialized) {
                            indicatorAdapter.setSelectedPosition(showPos - 1)
                            indicatorAdapter.notifyDataSetChanged()
                        }
                        recycle_indicator.invalidate()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Starts on index 1, the first real entry, which is real index 0.
            if (listDate.size != 1) {
                viewPager.offscreenPageLimit = 3
                viewPager.currentItem = 1
                viewPager.setCurrentPosition(viewPager.currentItem - 1)
            } else {
                viewPager.setCurrentPosition(viewPager.currentItem)
                handler.postDelayed({ viewPager.setCurrentPosition(viewPager.currentItem) }, 500)
            }
        }
    }

    /**
     * Returns true at the first missing or empty link in the chain resp → holdCompanionNetNoList →
     * its first element's value → holdCompanionDateList. Only the first net-number element is
     * checked, which matches what populateFragments reads.
     */
    private fun isHoldCompanionEmpty(resp: RespHoldCompanionList): Boolean {
        // 判断传入的对象是否为空
        if (CheckUtils.isEmpty(resp)) {
            return true
        }

        // 检查 holdCompanionNetNoList 是否为空
        if (CheckUtils.isEmpty(resp.holdCompanionNetNoList) || resp.holdCompanionNetNoList!!.isEmpty() || CheckUtils.isEmpty(resp.holdCompanionNetNoList!![0].value)) {
            return true
        }

        // 检查 holdCompanionDateList 是否为空
        val holdCompanionDateList = resp.holdCompanionNetNoList!![0].value!!.holdCompanionDateList
        if (CheckUtils.isEmpty(holdCompanionDateList) || holdCompanionDateList!!.isEmpty()) {
            return true
        }

        // 如果所有检查都通过，则返回 false，表示 resp 不为空
        return false
    }

    /**
     * Presenter callback. Empty data hides the whole fragment view and, if a host set
     * hideCallBack, tells the host to hide as well. Otherwise the view is shown and the pages are
     * built.
     */
    override fun onHoldCompanionLoaded(resp: RespHoldCompanionList) {
        if (isHoldCompanionEmpty(resp)) {
            fragmentView.visibility = View.GONE
            if (this::hideCallBack.isInitialized) {
                hideCallBack.onHideRequested()
            }
        } else {
            fragmentView.visibility = View.VISIBLE
            populateFragments(resp)
        }
    }

    /**
     * presenter is lateinit and is assigned in initViews, so this must run after initViews or the
     * access throws.
     */
    override fun initData() {
        presenter.queryHoldCompanionList(netNo, deployScope, assetType, fundCode)
    }

    /**
     * Reads the arguments before creating the presenter, so that initData sends the stored IDs.
     */
    override fun initViews() {
        if (arguments != null) {
            netNo = arguments!!.getString("netNo", "")
            deployScope = arguments!!.getString("deployScope", "")
            assetType = arguments!!.getString("assetType", "")
            fundCode = arguments!!.getString("fundCode", "")
        }
        presenter = CompanionPresenterImpl(this)
        viewPager = findViewById(R.id.mViewPager) as CustomWrapHeightViewPager
        recycle_indicator = findViewById(R.id.recycle_indicator) as RecyclerView
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(tag, "onDestroy() 执行")
        // Removes the pending 500 ms callback so it cannot touch the pager after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
