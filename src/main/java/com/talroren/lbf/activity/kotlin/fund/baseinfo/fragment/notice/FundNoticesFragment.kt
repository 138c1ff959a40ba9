/*
 * Shows a fund's notices as a paged, pull-to-refresh list whose items open a PDF reader. Refresh
 * and load-more both call the presenter with the current pageIndex. The presenter's callback
 * returns each page to showNotices, which either replaces or extends the notices list. pageIndex
 * is shared state: the listener sets it before each request, and showNotices reads it afterwards
 * to decide whether to clear.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.notice

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.talroren.lbf.R
import com.talroren.lbf.adapter.MapListAdapter
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.view.pullable.PullableListView

class FundNoticesFragment : BaseFragment(), NoticeView {
    lateinit var refreshLayout: PullToRefreshLayoutLbf
    lateinit var listView: PullableListView
    lateinit var adapter: com.talroren.lbf.adapter.MapListAdapter
    lateinit var viewEmpty: View
    private var viewCache: HashMap<Any, Any>? = null
    val presenter: NoticePresenter = NoticePresenterImpl(this)
    var notices: MutableList<Map<String, Any>>? = arrayListOf()
    /**
     * Page numbers start at 1. A pull-down resets the index to 1, and each load-more adds one
     * before requesting.
     */
    var pageIndex = 1
        private set
    var proId = ""
    private var fundId = ""

    private val refreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            setPageIndex(1)
            presenter.loadNotices(pageIndex, proId)
        }

        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            setPageIndex(pageIndex + 1)
            presenter.loadNotices(pageIndex, proId)
        }
    }

    /**
     * Ignores taps flagged as rapid clicks. Otherwise it passes the item's annocontent as the PDF
     * source and annotitle as its name. Any exception in the lookup or the navigation is printed
     * and swallowed.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
        if (ADIUtils.isRapidClick()) {
            return@OnItemClickListener
        }
        try {
            val m = notices!![i]
            val titleStr = ADIUtils.nvl(m["annotitle"])
            val srcStr = ADIUtils.nvl(m["annocontent"])
            val b = Bundle()
            b.putString("FILE_PDF_URL", srcStr)
            b.putString("FILE_PDF_NAME", titleStr)
            navigateTo("PdfViewReaderActivity", b)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initAdapter() {
        // Builds the row mapping from the annotitle and annodate keys, leaving the other slots
        // empty.
        val title = ADIUtils.buildItemMapWithImage("annotitle", "annodate", "", "", "", "", "", "", "")
        adapter = com.talroren.lbf.adapter.MapListAdapter(mContext, notices, R.layout.adapter_funds_notice_item, title)
        listView.isFocusable = false
        listView.adapter = adapter
        listView.cacheColorHint = 0
    }

    override fun showNotices(bean: List<Map<String, Any>>) {
        // Both the refresh and load-more indicators are finished whenever a page arrives,
        // whichever gesture started the request.
        refreshLayout.refreshFinish(0)
        refreshLayout.loadMoreFinish(0)
        // Page 1 replaces the list and later pages append. For example, after pages 1 and 2 of 10
        // items each, the list holds 20; a new refresh drops it back to page 1's items.
        if (pageIndex == 1) {
            notices?.clear()
        }
        notices?.addAll(bean)
        try {
            // The empty placeholder is removed first so it is never added twice. A failed removal
            // is ignored.
            listView.removeHeaderView(viewEmpty)
        } catch (e: Exception) {

        }
        if (notices != null && notices!!.size < 1) {
            listView.addHeaderView(viewEmpty)
        } else {
            adapter.notifyDataSetChanged()
        }
        // Load-more stays enabled only while pages come back full. A page of 10 items allows
        // another request and a page of 7 stops it, matching the presenter's page size of "10".
        refreshLayout.canLoadMore = bean.size >= 10
    }

    fun setPageIndex(r: Int) {
        pageIndex = r
    }

    override fun initViews() {
        refreshLayout = findViewById(R.id.refresh_layout) as PullToRefreshLayoutLbf
        refreshLayout.canLoadMore = true
        refreshLayout.canRefresh = true
        listView = findViewById(R.id.mlv_list) as PullableListView
        viewEmpty = createPlaceholderView()
        refreshLayout.setOnRefreshListener(refreshListener)
        listView.onItemClickListener = itemClickListener
        initAdapter()
    }

    override fun initData() {
        fundId = arguments!!.getString("id", "")
        proId = ADIUtils.nvl(fundId)
        pageIndex = 1;
        presenter.loadNotices(pageIndex, proId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fund_notices
    }

    companion object {
        fun newInstance(p: String): FundNoticesFragment {
            val f = FundNoticesFragment()
            val b = Bundle()
            b.putString("id", p)
            f.arguments = b
            return f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {
        viewCache?.clear()
    }

}
