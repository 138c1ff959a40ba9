/*
 * Searches funds by keyword and lists the results in a pull-to-refresh list. Text typed in
 * searchEdit is stored in keyword, and a delayed message is posted to a main-looper Handler that
 * calls loadFirstPage. Pulling down also calls loadFirstPage, and pulling up asks the presenter
 * for the next page. FundSearchPresenterImpl answers through onSearchResult, which replaces
 * fundList on page 1, appends to it on later pages, and switches between the list and the empty
 * view. The search paths share page, keyword and fundList, and fundList is handed to the adapter,
 * which is told to redraw after each change.
 */
package com.talroren.lbf.activity.fixedredeem

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.fixedredeem.FDSelfSelectAdapter
import com.talroren.lbf.bean.fund.RespFundPage
import com.talroren.lbf.bean.fund.pub.FundOptionalBean
import com.talroren.lbf.presenter.fund.FundSearchPresenter
import com.talroren.lbf.presenter.fund.FundSearchView
import com.talroren.lbf.presenter.fund.impl.FundSearchPresenterImpl
import com.talroren.lbf.databinding.ActivityProductFindBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf

class ProductFindActivity : ViewActivity(), FundSearchView {
    lateinit var binding: ActivityProductFindBinding
    private var adapter: FDSelfSelectAdapter? = null
    /**
     * Page number of the last request. loadFirstPage resets it to 1 and onLoadMore raises it
     * before requesting. onSearchResult reads it to decide between replacing and appending.
     */
    private var page = 1
    private val fundList = ArrayList<FundOptionalBean>()
    lateinit var presenter: FundSearchPresenter
    override fun initViews() {
        setTitleText("搜索")
        binding = dataBinding as ActivityProductFindBinding
        presenter = FundSearchPresenterImpl(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(mthis)
        val decoration = DividerItemDecoration(mthis, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(mthis, R.drawable.divider_line)
        drawable?.let {
            decoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(decoration)
        binding.refreshLayout.canRefresh = true
        // Loading more stays off until a non-empty result reports fewer items in fundList than
        // resp.total.
        binding.refreshLayout.canLoadMore = false
        binding.refreshLayout.setOnRefreshListener(refreshListener)

        val layoutManager = LinearLayoutManager(mthis)
        binding.recyclerView.layoutManager = layoutManager

        adapter = FDSelfSelectAdapter(mthis, fundList)
        binding.recyclerView.adapter = adapter
        // The empty view starts hidden; onSearchResult shows it when page 1 comes back empty.
        binding.noDataBinding.tvDescription.visibility = View.VISIBLE
        binding.noDataBinding.rootLayout.visibility = View.GONE
        binding.noDataBinding.btStatusClick.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_zxz))
        binding.noDataBinding.tvStatusClick.text = "暂无自选"
    }

    override fun initData() {
        super.initData()
        // The first search runs while keyword is still empty, and it needs presenter to have been
        // assigned in initViews.
        loadFirstPage()
    }

    override fun initListeners() {
        binding.titleText.setOnClickListener(this)
        binding.searchEdit.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Every change queues another message 2000 ms ahead, and none are removed
                        // here; the handler drops the rest when the first one fires. Typing at 0
                        // ms and 1500 ms queues messages for 2000 ms and 3500 ms. At 2000 ms the
                        // search runs with the text entered by then, and the 3500 ms message is
                        // removed.
                        keyword = binding.searchEdit.text.toString()
                        // Search is triggered by the handler after the input has been idle
                        handler.sendEmptyMessageDelayed(messageWhat, 2000)
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }
                })
    }

    override fun onClickWidget(view: View?) {
        // Acts only when ClickUtils.isFastClick() returns false; the tvCancel id closes the
        // activity.
        if (!ClickUtils.isFastClick()) {
            when (view?.id) {
                R.id.tvCancel -> {
                    finish()
                }
            }
        }
    }

    /**
     * Latest search text, written by the text watcher and sent with every search and load-more
     * request.
     */
    var keyword = ""

    /**
     * The what value tagging the delayed search messages, so that they can all be removed
     * together.
     */
    val messageWhat = 1001
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                messageWhat -> {
                    // Drops the other search messages queued by earlier typing, so a batch of them
                    // leads to one search.
                    removeMessages(messageWhat)
                    loadFirstPage()
                }
            }
        }
    }

    override fun onSearchResult(resp: RespFundPage) {
        // An empty page returns after refreshFinish/loadMoreFinish are called. On page 1 it clears
        // fundList and shows the empty view. On later pages nothing else changes on screen.
        binding.refreshLayout.refreshFinish(0)
        binding.refreshLayout.loadMoreFinish(0)
        // resp.list!! throws if the response carries no list.
        if (CheckUtils.isEmpty(resp.list!!)) {
            if (page == 1) {
                fundList.clear()
                adapter!!.notifyDataSetChanged()
                binding.noDataBinding.rootLayout.visibility = View.VISIBLE
            }
            return
        }
        val list = resp.list!!
        if (page == 1 && list.isEmpty()) {
            binding.refreshLayout.canRefresh = false
            binding.refreshLayout.canLoadMore = false
            fundList.clear()
            binding.noDataBinding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.noDataBinding.rootLayout.visibility = View.GONE
            binding.refreshLayout.canRefresh = true
            // Page 1 replaces the previous results; later pages are appended to them.
            if (page == 1) {
                fundList.clear()
            }
            fundList.addAll(list)
            // For example, with resp.total 25, pages of 10 and 10 items leave fundList at 20, so
            // loading more stays on. A third page of 5 makes 25 and turns it off.
            binding.refreshLayout.canLoadMore = fundList.size < resp.total
        }
        adapter!!.notifyDataSetChanged()
    }


    override fun getLayoutId() = R.layout.activity_product_find

    private fun loadFirstPage() {
        // Resetting page makes onSearchResult treat the answer as a fresh list instead of
        // appending it.
        page = 1
        presenter.searchFund(keyword, page)
    }

    private val refreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            if (presenter != null) {
                loadFirstPage()
            }
        }

        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // page is raised before the request, so onSearchResult sees the new number and appends
            // instead of replacing.
            page++
            presenter.searchFund(keyword, page)
        }

    }
}
