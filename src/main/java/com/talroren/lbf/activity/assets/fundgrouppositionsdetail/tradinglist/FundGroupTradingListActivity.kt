/*
 * Shows a paged list of trade records for one portfolio, whose code and name come from the intent
 * extras. The pull-and-refresh layout drives paging: refresh resets pageIndex to 1 and load-more
 * advances it. Each asks TradingListPresenter for that page, and the presenter answers through
 * showTradingList or showError. pageIndex and requestState are shared by the listener and both
 * callbacks. pageIndex decides whether rows replace or extend the adapter's list, and requestState
 * decides which spinner an error stops.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity
import com.talroren.lbf.adapter.base.BaseListAdapter
import com.talroren.lbf.bean.FundGroup.PortflOrderBean
import com.talroren.lbf.bean.FundGroup.RespPortflTradeListBean
import com.talroren.lbf.databinding.LayoutFundgroupTradinglistBinding
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout

class FundGroupTradingListActivity : ViewActivity(), TradingListView {
    /**
     * Kind of request in flight. It starts at 0, which equals refreshState, so the first load sent
     * from initViews is handled as a refresh.
     */
    private var requestState: Int = 0
    private var refreshState: Int = 0
    private val loadMoreState: Int = 1// 加载更多的请求
    lateinit var binding: LayoutFundgroupTradinglistBinding
    lateinit var presenter: TradingListPresenter
    lateinit var mAdapter: TradingListAdapter
    lateinit var proCode: String
    lateinit var proName: String
    /**
     * Page last requested, counted from 1. showTradingList treats 1 as a fresh list and any higher
     * page as rows to append.
     */
    var pageIndex = 1

    private var refreshListener = object : OnRefreshListener {
        override fun onRefresh(refreshLayout: PullAndRefreshLayout) {
            // Refresh always restarts at the first page, so showTradingList replaces the list
            // instead of appending to it.
            pageIndex = 1
            requestState = refreshState
            presenter.loadTradingList(pageIndex, proCode)
        }

        // pageIndex is raised before the request; showError lowers it again if the load-more
        // fails, so the next attempt asks for the same page.
        override fun onLoadMore(refreshLayout: PullAndRefreshLayout) {
            requestState = loadMoreState
            pageIndex++
            presenter.loadTradingList(pageIndex, proCode)
        }
    }

    /**
     * Reached through the presenter when a response's respCode is not "000".
     */
    override fun showError(msg: String) {
        showMessage(msg)
        // End whichever request type was running when the error arrived
        when (requestState) {
            refreshState -> {
                binding.refreshLayout.finishRefresh()
            }
            loadMoreState -> {
                pageIndex--
                binding.refreshLayout.finishLoadmore()
            }
            else -> {
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(refreshListener)
    }

    override fun initViews() {
        // binding is assigned here first, because every later line and the other methods read it.
        binding = dataBinding as LayoutFundgroupTradinglistBinding
        binding.setTradingListActivity(this)
        this.presenter = TradingListPresenterImpl(this)
        val orders: MutableList<PortflOrderBean> = mutableListOf()
        this.mAdapter = TradingListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadmore(true)
        setTitleText("交易记录")
        // Without extras the method stops here, leaving proCode and proName unset and sending no
        // request.
        if (this.intent.extras == null) return
        this.proCode = this.intent.extras!!.getString("proCode")
        this.proName = this.intent.extras!!.getString("proName")
        binding.titleView.text = "$proName（$proCode）"
        // First load, for page 1, while requestState still equals refreshState.
        this.presenter.loadTradingList(pageIndex, proCode)
    }

    override fun onClickWidget(v: View?) {
    }

    /**
     * Page 1 replaces the adapter contents, or shows the empty container when orderList is null or
     * empty. Later pages are appended to the rows already shown.
     */
    override fun showTradingList(data: RespPortflTradeListBean) {
        if (pageIndex == 1) {
            binding.container.visibility = View.GONE
            if (data.orderList != null && data.orderList.size > 0) {
                mAdapter.clearOrders()
                mAdapter.addOrders(data.orderList)
                mAdapter.notifyDataSetChanged()
            } else {
                binding.container.visibility = View.VISIBLE
            }
            binding.refreshLayout.finishRefresh()
        } else {
            mAdapter.addOrders(data.orderList)
            mAdapter.notifyDataSetChanged()
            binding.refreshLayout.finishLoadmore()
            // data.size is compared as the number of the last page. With data.size 3, loading page
            // 3 marks the list as having no more data, while loading page 2 keeps load-more
            // enabled.
            if (pageIndex >= data.size) {
                binding.refreshLayout.finishLoadmoreWithNoMoreData()
            } else {
                binding.refreshLayout.setEnableLoadmore(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fundgroup_tradinglist
    }

    /**
     * Holds the orders accumulated across pages. The activity fills it through clearOrders and
     * addOrders and then calls notifyDataSetChanged itself, since neither method notifies.
     */
    class TradingListAdapter(val context: FundGroupTradingListActivity) : RecyclerView.Adapter<TradingListViewHolder>() {

        private val orders = mutableListOf<PortflOrderBean>()

        override fun getItemCount(): Int {
            return orders.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradingListViewHolder {
            val itemView: View = LayoutInflater.from(context).inflate(R.layout.fund_group_trading_list_item, parent, false)
            return TradingListViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: TradingListViewHolder, position: Int) {
            val bean: PortflOrderBean = orders[position]
            holder.timeView.text = bean.transTime
            holder.statusView.text = bean.transStatusDes
            holder.typeView.text = bean.transType
            holder.amountView.text = bean.transAmount
            // The amount text depends on transTypeCode. "071" blanks it, and "024" shows it with a
            // leading minus and a percent sign. "143" and "1432" append 份 and force the status to
            // 交易成功. Any other code formats the amount with thousands separators and appends 元.
            if ("071" == bean.transTypeCode) {
                holder.amountView.text = ""
            } else if ("024" == bean.transTypeCode) {
                holder.amountView.text = "-" + bean.transAmount + "%"
            } else if ("143" == bean.transTypeCode || "1432" == bean.transTypeCode) {
                holder.amountView.text = bean.transAmount + "份"
                holder.statusView.text = "交易成功"
            } else {
                holder.amountView.text = NumberFormatUtils.formatWithThousandsSeparators(ADIUtils.toDouble(bean.transAmount)) + "元"
            }
            // Rows with transBuyType "FL" and transStatusCode "1" open
            // LdbTradingParticularsActivity with the order and product ids. All other rows open
            // FundGroupTransactionDetailActivity with only the order id.
            holder.itemLayout.setOnClickListener {
                val bundle = Bundle()
                if ("FL".equals(bean.transBuyType) && "1".equals(bean.transStatusCode)) {
                    bundle.putString("orderId", ADIUtils.toTrimmedString(bean.orderId))
                    bundle.putString("productId", ADIUtils.toTrimmedString(bean.productId))
                    bundle.putString("intoType", "NOT_FIRST")
                    bundle.putString("productType", "LMG")
                    context.jumpToPage(LdbTradingParticularsActivity::class.java.name, bundle)
                } else {
                    bundle.putString("GROUP_RESULT_ORDER_ID", ADIUtils.toTrimmedString(bean.orderId))
                    bundle.putString("intoType", "NOT_FIRST")
                    context.jumpToPage(FundGroupTransactionDetailActivity::class.java.name, bundle)
                }
            }
        }

        fun addOrders(data: List<PortflOrderBean>) {
            orders.addAll(data)
        }

        fun clearOrders() {
            orders.clear()
        }

    }

    /**
     * Looks up each row's views once. The !! makes a layout that lacks one of these ids fail when
     * the holder is built.
     */
    class TradingListViewHolder(itemView: View) : BaseListAdapter.BaseViewHolder(itemView) {
        val typeView = itemView.findViewById<TextView>(R.id.tv_type)!!
        val amountView = itemView.findViewById<TextView>(R.id.tv_amount)!!
        val timeView = itemView.findViewById<TextView>(R.id.tv_time)!!
        val statusView = itemView.findViewById<TextView>(R.id.tv_status)!!
        val itemLayout = itemView.findViewById<LinearLayout>(R.id.item_layout)!!
    }

}
