/*
 * Shows a paged list of income records for one product, together with a formatted profit total.
 * initViews maps the incoming "assetType" extra to a query type, binds incomeList to the adapter
 * and starts with pull-up disabled. loadData and the pull listeners all query the presenter with
 * the shared page counter: a pull-down resets it to 1 and a pull-up increments it. onIncomeLoaded
 * uses page to choose between clearing and appending, and compares the loaded count with
 * resp.total to decide whether pull-up stays on.
 */
package com.talroren.lbf.activity.privateplacement

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.AssetIncomeAdapter
import com.talroren.lbf.bean.pp.response.RespPPAssetProfitPage
import com.talroren.lbf.bean.pp.response.pub.AssetProfitTotalInfo
import com.talroren.lbf.bean.publics.trade.AssetProfitBean
import com.talroren.lbf.presenter.pp.AssetIncomePresenter
import com.talroren.lbf.presenter.pp.AssetIncomeView
import com.talroren.lbf.presenter.pp.impl.AssetIncomePresenterImpl
import com.talroren.lbf.databinding.ActivityPpAssetIncomeListBinding
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf

class PPAssetIncomeListActivity : ViewActivity(), AssetIncomeView {
    lateinit var presenter: AssetIncomePresenter
    private var adapter: AssetIncomeAdapter? = null
    lateinit var binding: ActivityPpAssetIncomeListBinding
    /**
     * Query type sent with every request; it stays "PMF" when the intent carries no extras.
     */
    var assetType = "PMF"
        private set
    private var productCode = ""
    /**
     * One-based page of the latest request; onIncomeLoaded reads it, so it is changed before each
     * query.
     */
    private var page = 1
    private val incomeList = ArrayList<AssetProfitBean>()
    private val refreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        override
        fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // Page 1 makes onIncomeLoaded clear the old rows before adding the new ones.
            page = 1
            presenter.queryAssetIncome(productCode, assetType, page, true)
        }

        override
        fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // Incremented before the query so the response is appended as the next page.
            page++
            presenter.queryAssetIncome(productCode, assetType, page, true)
        }
    }

    /**
     * The formatted total goes into emptyText and is refreshed by every non-empty response.
     */
    private fun showTotalInfo(data: AssetProfitTotalInfo) {
        binding.emptyText.text = data.sumProfitFormat
    }

    override fun initViews() {
        setTitleText("收益明细")
        binding = dataBinding as ActivityPpAssetIncomeListBinding
        if (intent.extras != null) {
            val bundle = intent.extras!!
            productCode = bundle.getString("PRODUCT_CODE", "")
            // "11" selects "PMF" and title style "3"; any other value, including a missing key,
            // selects "LMF".
            if (bundle.getString("assetType", "") == "11") {
                setTitleStyle("3")
                applyTitleStyle()
                assetType = "PMF"
            } else {
                assetType = "LMF"
            }
        }
        binding.pullToRefreshLayout.pullDownEnabled = true
        // Pull-up stays off until a response shows that fewer rows are loaded than resp.total.
        binding.pullToRefreshLayout.pullUpEnabled = false

        presenter = AssetIncomePresenterImpl(this)
        binding.pullToRefreshLayout.setOnRefreshListener(refreshListener)
        val manager = LinearLayoutManager(this)

        binding.recyclerView.layoutManager = manager
        adapter = AssetIncomeAdapter(this, incomeList)
        binding.recyclerView.adapter = adapter

        // The no-data view gets its image and text now but stays hidden until showEmpty or
        // onIncomeLoaded reveals it.
        binding.nodataImg.tvDescription.visibility = View.VISIBLE

        binding.nodataImg.rootLayout.visibility = View.GONE
        binding.nodataImg.btStatusClick.setImageDrawable(ResourceUtils.getDrawable(R.drawable.lc_no_data))
        binding.nodataImg.tvStatusClick.text = "暂无近一年收益明细数据"
    }

    override fun initData() {}

    override fun loadData() {
        super.loadData()
        showProgress("")
        // Uses the current page, which is 1 on a first load.
        presenter.queryAssetIncome(productCode, assetType, page, true)
    }

    override fun showEmpty() {
        binding.nodataImg.rootLayout.visibility = View.VISIBLE
    }

    override fun onIncomeLoaded(resp: RespPPAssetProfitPage) {
        // A null or empty response, data or list finishes both pulls and returns. The old rows are
        // cleared and the empty view is shown only when this happens on the first page.
        if (ClickUtils.isEmpty(resp) || ClickUtils.isEmpty(resp.data) || ClickUtils.isEmpty(resp.list)) {
            binding.pullToRefreshLayout.refreshFinish(0)
            binding.pullToRefreshLayout.loadMoreFinish(0)
            if (page == 1) {
                incomeList.clear()
                adapter!!.notifyDataSetChanged()
                binding.nodataImg.rootLayout.visibility = View.VISIBLE
            }
            return
        }
        val data = resp.data
        showTotalInfo(data)
        binding.pullToRefreshLayout.refreshFinish(0)
        binding.pullToRefreshLayout.loadMoreFinish(0)
        val list = resp.list
        // An empty first page clears the old rows, shows the no-data view and locks both pulls.
        if (page == 1 && list.isEmpty()) {
            binding.pullToRefreshLayout.pullUpEnabled = false
            binding.pullToRefreshLayout.pullDownEnabled = false
            incomeList.clear()
            binding.nodataImg.rootLayout.visibility = View.VISIBLE
        } else {
            binding.nodataImg.rootLayout.visibility = View.GONE
            binding.pullToRefreshLayout.pullDownEnabled = true
            if (page == 1) {
                incomeList.clear()
            }
            incomeList.addAll(list)
            // Pull-up stays on only while fewer rows are loaded than total; for example, with
            // total 25 and pages of 10, it is on after 20 rows and off after the third page brings
            // 5.
            binding.pullToRefreshLayout.pullUpEnabled = !(incomeList.size >= resp.total)
        }
        // Runs on both branches, so a cleared list is redrawn as well.
        adapter!!.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.activity_pp_asset_income_list

    override fun onClickWidget(view: View) {}
}
