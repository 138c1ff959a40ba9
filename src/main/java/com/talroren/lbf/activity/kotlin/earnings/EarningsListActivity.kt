/*
 * Shows a paged list of daily income records for one product code taken from the launching intent.
 * The first page is requested through EarningsListPresenter, while pull-to-refresh and load-more
 * go through EarningsListOldPresenter. Both presenters report back through the EarningsView
 * callbacks implemented here. loadState records which gesture started a request, so the matching
 * finish call is made on the layout. pageIndex and totalPages decide whether more pages may load.
 * Rows accumulate in EarningsAdapter, which callers must notify after each change.
 */
package com.talroren.lbf.activity.kotlin.earnings

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.income.IncomeDetailBean
import com.talroren.lbf.bean.income.InComeList
import com.talroren.lbf.bean.income.InComeListOld
import com.talroren.lbf.util.CommonUtils
import com.talroren.library.util.log.Logger
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout

class EarningsListActivity : ViewActivity(), EarningsView {
    private lateinit var pullAndRefreshLayout: PullAndRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: RelativeLayout
    private lateinit var adapter: EarningsAdapter
    private lateinit var presenter: EarningsListPresenter
    private lateinit var presenterOld: EarningsListOldPresenter
    /**
     * Holds refreshState or loadMoreState. It starts at 0, so the first page load from initViews
     * is finished as a refresh.
     */
    private var loadState: Int = 0
    private val refreshState = 0
    private val loadMoreState = 1
    /**
     * One-based number of the last page requested. Load-more steps it up, and a failed load-more
     * steps it back.
     */
    private var pageIndex = 1
    /**
     * Page count reported by the server. It stays 0 until a page with rows arrives.
     */
    private var totalPages: Int = 0
    /**
     * Read from the intent's "productCode" extra in initViews, falling back to an empty string
     * when absent, and sent with every request.
     */
    private var productCode: String = ""
    override fun getLayoutId(): Int {
        return R.layout.earnings_list_activity
    }

    override fun initViews() {
        setTitleText("收益明细")
        presenter = EarningsListPresenter(this)
        presenterOld = EarningsListOldPresenter(this)
        pullAndRefreshLayout = findViewById(R.id.pullAndLRefreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        emptyView = findViewById(R.id.rlyEmpty)
        pullAndRefreshLayout.setOnRefreshListener(refreshListener)
        adapter = EarningsAdapter(this)

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            productCode = bundle.getString("productCode", "")
        }
        // The first page goes through the HttpRequestPresenter-based presenter, and every later
        // page comes from presenterOld.
        presenter.loadIncomeList(productCode, pageIndex)
    }

    override fun initData() {
    }

    private val refreshListener: OnRefreshListener = object : OnRefreshListener {
        override fun onLoadmore(refreshLayout: PullAndRefreshLayout) {
            loadState = loadMoreState
            // Pre-increment, so page 2 is requested after page 1; a failed request steps pageIndex
            // back in showError42.
            presenterOld.loadOldIncomeList(productCode, ++pageIndex)
        }

        override fun onRefresh(refreshLayout: PullAndRefreshLayout) {
            loadState = refreshState
            pageIndex = 1
            presenterOld.loadOldIncomeList(productCode, pageIndex)
            // Empties the list and redraws it at once, so the page-1 reply fills a fresh list
            // instead of being appended to old rows.
            adapter.clear()
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Keeps rows in arrival order. addItems and clear do not notify, so callers must call
     * notifyDataSetChanged afterwards.
     */
    class EarningsAdapter(private val context: EarningsListActivity) : RecyclerView.Adapter<EarningsViewHolder>() {
        private val items: MutableList<IncomeDetailBean> = mutableListOf()

        override fun onBindViewHolder(holder: EarningsViewHolder, position: Int) {
            val item = items[position]
            holder.dateView.text = item.yyyymmddIncomeDate
            holder.rateView.text = item.incomeRate + "%"
            holder.dailyIncomeView.text = item.dayIncome
            // The interest column shows a fixed end label when interestEndFlag is "1". Otherwise
            // it shows interestIncome, or "-" when that is null or empty.
            if ("1" == item.interestEndFlag) {
                holder.interestView.text = "加息结束"
            } else {
                if (!item.interestIncome.isNullOrEmpty()) {
                    holder.interestView.text = item.interestIncome
                } else {
                    holder.interestView.text = "-"
                }
            }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningsViewHolder {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_earnings, parent, false)
            return EarningsViewHolder(itemView)
        }

        fun addItems(data: MutableList<IncomeDetailBean>) {
            items.addAll(data)
        }

        fun clear() {
            items.clear()
        }
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not search for them
     * again.
     */
    class EarningsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView = itemView.findViewById(R.id.date)
        val rateView: TextView = itemView.findViewById(R.id.rate)
        val dailyIncomeView: TextView = itemView.findViewById(R.id.daily_income)
        val interestView: TextView = itemView.findViewById(R.id.interest)
    }

    override fun showIncomeList(data: InComeList) {
        // Ends whichever gesture loadState records before the data is handled.
        if (loadState == refreshState) {
            pullAndRefreshLayout.finishRefresh()
        } else if (loadState == loadMoreState) {
            pullAndRefreshLayout.finishLoadmore()
        }
        // A null list leaves the rows and the empty view unchanged; only the refresh or load-more
        // indicator is stopped.
        data.incomeDetailBeanList?.let {
            if (it.isNotEmpty()) {
                adapter.addItems(it)
                adapter.notifyDataSetChanged()
                // Sets totalPages from data.size through CommonUtils.toIntOrDefault with 0 as the
                // default, and only when the page has rows.
                totalPages = CommonUtils.toIntOrDefault(data.size, 0)
            }
            // Example: size "3" gives totalPages 3. At pageIndex 2, load-more stays enabled; at
            // pageIndex 3, the layout is told there is no more data. An empty first reply leaves
            // totalPages at 0, so loading stops at once.
            if (totalPages <= pageIndex) {
                pullAndRefreshLayout.finishLoadmoreWithNoMoreData()
            } else {
                pullAndRefreshLayout.setEnableLoadmore(true)
            }
            Logger.log("devuser", "mAdapter.itemCount=====>" + adapter.itemCount)
            // The empty view replaces the list when no rows have been added across all pages.
            if (adapter.itemCount == 0) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Follows the same steps as showIncomeList, for replies that come through presenterOld.
     */
    override fun showOldIncomeList(data: InComeListOld) {
        if (loadState == refreshState) {
            pullAndRefreshLayout.finishRefresh()
        } else if (loadState == loadMoreState) {
            pullAndRefreshLayout.finishLoadmore()
        }
        data.incomeDetailBeanList?.let {
            if (it.isNotEmpty()) {
                adapter.addItems(it)
                adapter.notifyDataSetChanged()
                totalPages = CommonUtils.toIntOrDefault(data.size, 0)
            }
            if (totalPages <= pageIndex) {
                pullAndRefreshLayout.finishLoadmoreWithNoMoreData()
            } else {
                pullAndRefreshLayout.setEnableLoadmore(true)
            }
            Logger.log("devuser", "mAdapter.itemCount=====>" + adapter.itemCount)
            if (adapter.itemCount == 0) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only a failed load-more rolls pageIndex back; a failed refresh keeps page 1.
     */
    override fun showError42(msg: String) {
        if (loadState == refreshState) {
            pullAndRefreshLayout.finishRefresh()
        } else if (loadState == loadMoreState) {
            pullAndRefreshLayout.finishLoadmore()
            pageIndex--
        }
        showMessage(msg)
    }

    override fun onClickWidget(v: View?) {
    }

}
