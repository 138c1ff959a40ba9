/*
 * Shows a paged fund list with pull-to-refresh and load-more. initView builds the presenter and an
 * adapter over fundList, and initData asks the presenter for page pageIndex. The refresh listener
 * resets pageIndex to 1 or increments it before asking again. The presenter answers through
 * onFundPageLoaded, which replaces fundList on page 1, appends otherwise, and enables load-more
 * only while fundList holds fewer items than the reported total. binding is set in onCreateView,
 * which must have run before initView reads it.
 */
package com.talroren.lbf.fragment.fixedredeem

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.adapter.fixedredeem.FDSelfSelectAdapter
import com.talroren.lbf.bean.fund.RespFDFundPage
import com.talroren.lbf.bean.fund.pub.FundOptionalBean
import com.talroren.lbf.presenter.fund.fixedredeem.FundRankingPresenter
import com.talroren.lbf.presenter.fund.fixedredeem.FundRankingView
import com.talroren.lbf.presenter.fund.fixedredeem.impl.FundRankingPresenterImpl
import com.talroren.lbf.databinding.FragmentFdSelfSelectBinding
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf

/**
 * 固收赎回
 * 精品排行
 */
class FDFundRankingFragment : BaseRootFragment(), FundRankingView {
    /**
     * Assigned in onCreateView; as a lateinit it throws if read earlier.
     */
    lateinit var binding: FragmentFdSelfSelectBinding
    /**
     * Created in initView; initData and the refresh listener need it set first.
     */
    lateinit var presenter: FundRankingPresenter

    private var adapter: FDSelfSelectAdapter? = null
    /**
     * One-based page number sent to the presenter; onFundPageLoaded reads it to choose between
     * replacing and appending.
     */
    var pageIndex = 1
    /**
     * Handed to the adapter by reference, so it is cleared and filled in place and never
     * reassigned.
     */
    private var fundList = ArrayList<FundOptionalBean>()

    override fun getLayoutId(): Int {
        return 2131558756
    }

    /**
     * Adds a vertical divider once more than one fund is listed, using the drawable only if it
     * resolves.
     */
    private fun addItemDivider() {
        if (fundList.size > 1) {
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable: Drawable? = ContextCompat.getDrawable(context, 2131231222)
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable)
            }
            binding.recycleView.addItemDecoration(dividerItemDecoration)
        }
    }

    override fun onFundPageLoaded(resp: RespFDFundPage) {
        // Throws if the response has no productPage.
        val productPage = resp.productPage!!
        // An empty page finishes both indicators. On the first page it also clears the list and
        // shows the no-data view.
        if (CheckUtils.isEmptyList(productPage.list)) {
            binding.refreshLayout.finishRefresh(0)
            binding.refreshLayout.finishLoadMore(0)
            if (pageIndex == 1) {
                // Load-more is switched off so an empty first page cannot lead to a request for
                // page 2.
                binding.refreshLayout.loadMoreEnabled = false
                fundList.clear()
                adapter!!.notifyDataSetChanged()
                binding.viewNodata.rlNoData.visibility = View.VISIBLE
            }
            return
        }
        binding.refreshLayout.finishRefresh(0)
        binding.refreshLayout.finishLoadMore(0)
        val list: List<FundOptionalBean> = productPage.list!!
        if (pageIndex == 1 && list.isEmpty()) {
            binding.refreshLayout.loadMoreEnabled = false
            binding.refreshLayout.refreshEnabled = false
            fundList.clear()
            binding.viewNodata.rlNoData.visibility = View.VISIBLE
        } else {
            binding.viewNodata.rlNoData.visibility = View.GONE
            binding.refreshLayout.refreshEnabled = true
            // Page 1 means a fresh load or a refresh, so old rows are dropped; any later page is
            // appended.
            if (pageIndex == 1) {
                fundList.clear()
            }
            fundList.addAll(list)
            addItemDivider()
            // Example with pages of 20 and total 45: after page 2 fundList holds 40 and load-more
            // stays on; after page 3 it holds 45 and load-more turns off.
            binding.refreshLayout.loadMoreEnabled = fundList.size < productPage.total
        }
        // Runs after the list has been changed in place, so the adapter redraws from the shared
        // fundList.
        adapter!!.notifyDataSetChanged()
    }

    override fun initData() {
        presenter.loadPage(pageIndex)
    }

    override fun initView() {
        presenter = FundRankingPresenterImpl(this)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.refreshLayout.refreshEnabled = true
        // Load-more stays off until a loaded page shows that more items remain.
        binding.refreshLayout.loadMoreEnabled = false
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recycleView.layoutManager = linearLayoutManager
        adapter = FDSelfSelectAdapter(context, fundList)
        binding.recycleView.adapter = adapter
        binding.viewNodata.viewTop.visibility = View.VISIBLE
        binding.viewNodata.rlNoData.visibility = View.GONE
    }

    private var refreshListener: PullToRefreshLayoutLbf.OnRefreshListener =
        object : PullToRefreshLayoutLbf.OnRefreshListener {
            override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
                if (presenter != null) {
                    // Restarts from page 1 so that onFundPageLoaded clears the old rows before
                    // adding new ones.
                    pageIndex = 1
                    presenter.loadPage(pageIndex)
                }
            }

            override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
                // The page number is advanced before the request, so onFundPageLoaded sees the new
                // value and appends.
                pageIndex++
                presenter.loadPage(pageIndex)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding and its root view are inflated on the first call only and then kept.
        if (fragmentView == null) {
            // getLayoutId supplies the layout inflated here; the binding is also kept in
            // baseBinding.
            baseBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding = baseBinding as FragmentFdSelfSelectBinding
            fragmentView = baseBinding.root
        }
        return fragmentView
    }
}
