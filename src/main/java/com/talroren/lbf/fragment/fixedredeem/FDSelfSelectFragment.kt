/*
 * Shows a pull-to-refresh list of FundOptionalBean items for fund type "1", fetched page by page
 * through a FundOptionalPresenterImpl that answers through onFundOptionalList or onRequestError.
 * onCreateView inflates the binding, initView creates the presenter and wires up the list, and
 * initData must run after initView because it uses the lateinit presenter. pageIndex is shared
 * state: the refresh listener resets or advances it before each request, and the callbacks read it
 * to choose between replacing and appending rows, or roll it back on failure. fundList is handed
 * to the adapter once and is then changed in place before each notifyDataSetChanged.
 */
package com.talroren.lbf.fragment.fixedredeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.syreno.libs.base.bean.BaseResponse
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.adapter.fixedredeem.FDSelfSelectAdapter
import com.talroren.lbf.bean.fund.RespFundOptionalList
import com.talroren.lbf.bean.fund.pub.FundOptionalBean
import com.talroren.lbf.databinding.FragmentFdSelfSelectBinding
import com.talroren.lbf.fragment.base.BaseRootFragment
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.presenter.fund.FundOptionalPresenter
import com.talroren.lbf.presenter.fund.FundOptionalView
import com.talroren.lbf.presenter.fund.impl.FundOptionalPresenterImpl
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf

import java.util.ArrayList

class FDSelfSelectFragment : BaseRootFragment(), FundOptionalView {
    /** 适配器 */
    private var adapter: FDSelfSelectAdapter? = null
    /** 基金类型 */
    val fundType: String = "1"
    /** 当前页码，从第一页开始 */
    var pageIndex: Int = 1
    /** 基金列表 */
    private var fundList: ArrayList<FundOptionalBean> = arrayListOf()
    /** p层 */
    lateinit var presenter: FundOptionalPresenter
    /** 页面dataBinding */
    lateinit var binding: FragmentFdSelfSelectBinding

    override fun initData() {
        // Requests the current page, which is 1 on first load; the result comes back through
        // onFundOptionalList or onRequestError.
        presenter.requestFundOptionalList(fundType, pageIndex)
    }

    override fun initView() {
        presenter = FundOptionalPresenterImpl(this)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.refreshLayout.canPullDown = true
        // Pull-up starts disabled and is only switched on by onFundOptionalList, once the loaded
        // count is below the server's total.
        binding.refreshLayout.canPullUp = false
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        // The adapter is built around fundList; later loads clear or extend that same list and
        // call notifyDataSetChanged instead of creating a new adapter.
        adapter = FDSelfSelectAdapter(context, fundList)
        binding.recycleView.adapter = adapter
        binding.viewNodata.viewTop.visibility = View.VISIBLE
        // The no-data panel starts hidden and is shown only when page 1 comes back empty.
        binding.viewNodata.rlNoData.visibility = View.GONE
        binding.viewNodata.emptyImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.market_selected_none_data))
        binding.viewNodata.emptyTxt.text = "暂无自选"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and its root are inflated once; the root is kept as fragmentView.
        if (fragmentView == null) {
            baseBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            binding = baseBinding as FragmentFdSelfSelectBinding
            fragmentView = baseBinding.root
        }
        return fragmentView
    }

    /**
     * 加载布局
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_fd_self_select
    }

    /**
     * 下拉刷新与上拉加载监听
     */
    private var refreshListener: PullToRefreshLayoutLbf.OnRefreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        //上拉加载更多时调用
        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // Advances before requesting; a failed request rolls pageIndex back in onRequestError;
            // pull-up stays off unless more items remain than are shown.
            pageIndex++
            presenter.requestFundOptionalList(fundType, pageIndex)
        }
        //下拉刷新时调用
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            if (presenter != null) {
                // Refresh always restarts from page 1, so the response replaces the shown rows
                // instead of being appended to them.
                pageIndex = 1
                presenter.requestFundOptionalList(fundType, pageIndex)
            }
        }
    }

    /**
     * Both finish calls close whichever gesture started the request; a failed load-more rolls the
     * page index back.
     */
    override fun onRequestError(response: BaseResponse?) {
        // Example: load-more moved pageIndex from 2 to 3 and the request failed, so it goes back
        // to 2 and the next pull-up asks for page 3 again; a failed page-1 request leaves it at 1.
        if (pageIndex > 1) pageIndex--
        binding.refreshLayout.refreshFinish(0)
        binding.refreshLayout.loadmoreFinish(0)
    }

    override fun onFundOptionalList(list: RespFundOptionalList?) {
        // An empty result closes both indicators and, on page 1, clears the list before
        // returning; a null response or null list throws.
        if (CheckUtils.isEmpty(list!!.list!!)) {
            binding.refreshLayout.refreshFinish(0)
            binding.refreshLayout.loadmoreFinish(0)
            // On a later page, an empty result keeps the rows that are already shown.
            if (pageIndex == 1) {
                binding.refreshLayout.canPullUp = false
                fundList.clear()
                adapter!!.notifyDataSetChanged()
                binding.viewNodata.rlNoData.visibility = View.VISIBLE
            }
            return
        }
        binding.refreshLayout.refreshFinish(0)
        binding.refreshLayout.loadmoreFinish(0)
        list.list!!.let {
            if (pageIndex == 1 && it.isEmpty()) {
                binding.refreshLayout.canPullUp = false
                binding.refreshLayout.canPullDown = false
                fundList.clear()
                binding.viewNodata.rlNoData.visibility = View.VISIBLE
            } else {
                binding.viewNodata.rlNoData.visibility = View.GONE
                binding.refreshLayout.canPullDown = true
                // Page 1 replaces the list and later pages append to it. Example with a total of
                // 25 and pages of 10: page 1 leaves 10 < 25, so pull-up is enabled; page 3 brings
                // the count to 25, which disables it.
                if (pageIndex == 1) fundList.clear()
                fundList.addAll(it)
                // Called after addAll so that the size check in initDivider sees the new rows.
                initDivider()
                binding.refreshLayout.canPullUp = fundList.size < list.total
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun initDivider() {
        // 分割线只添加一次，避免每次加载数据后间距叠加
        if (fundList.size > 1 && binding.recycleView.itemDecorationCount == 0) {
            val dp10 = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable resolves to null, the decoration keeps its default divider drawable.
            ContextCompat.getDrawable(context, R.drawable.shape_main_divider_bg)?.let { dp10.setDrawable(it) }
            binding.recycleView.addItemDecoration(dp10)
        }
    }
}
