/*
 * Shows a fund group's daily income one page at a time. initViews reads "proCode" and asks the
 * presenter for page 1. Pull-to-refresh resets pageIndex to 1, and load-more increments it before
 * each call. The presenter replies through showIncomeList or showError. Both read the same
 * pageIndex to decide whether to replace or append items and which refresh animation to end.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.FundGroup.PortflIncomeDetailBean
import com.talroren.lbf.bean.FundGroup.RtnPortflIncomeDetailListBean
import com.talroren.lbf.databinding.FundGroupIncomeListBinding
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout

/**
 * 组合每日收益列表：组合代码来自"proCode"，每页10条，下拉刷新第1页，上拉加载下一页。
 */
class FundGroupIncomeListActivity : ViewActivity(), IncomeListView {
    lateinit var binding: FundGroupIncomeListBinding
    lateinit var presenter: IncomeListPresenter
    lateinit var mAdapter: IncomeListAdapter
    var proCode: String = ""
    /**
     * Page asked for by the latest request. It changes before the request is sent, so each reply
     * is read against it.
     */
    var pageIndex = 1

    private var refreshListener = object : OnRefreshListener {
        override fun onRefresh(refreshLayout: PullAndRefreshLayout) {
            pageIndex = 1
            presenter.loadIncomeList(pageIndex, proCode)
        }

        override fun onLoadMore(refreshLayout: PullAndRefreshLayout) {
            pageIndex++
            presenter.loadIncomeList(pageIndex, proCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fundgroup_incomelist
    }

    override fun initViews() {
        binding = dataBinding as FundGroupIncomeListBinding
        binding.setActivity(this)
        presenter = IncomeListPresenterImpl(this)
        mAdapter = IncomeListAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadmore(true)
        setTitleText("收益明细")
        // Without extras no request is made and the list stays empty.
        if (this.intent.extras == null) return
        proCode = this.intent.extras!!.getString("proCode") ?: ""
        showLoading(null)
        presenter.loadIncomeList(pageIndex, proCode)
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(refreshListener)
    }

    override fun showIncomeList(obj: RtnPortflIncomeDetailListBean) {
        binding.summaryText.text = obj.totalIncome
        // Page 1 replaces the list, so a refresh drops earlier pages, while later pages append.
        if (pageIndex == 1) {
            mAdapter.items.clear()
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadmore()
        }
        mAdapter.items.addAll(obj.portflIncomeDetailBeanList)
        mAdapter.notifyDataSetChanged()
        // size 为总页数：加载到最后一页后不再上拉
        if (pageIndex >= obj.size) {
            // With size 2, the reply for page 2 turns off any further load-more.
            binding.refreshLayout.finishLoadmoreWithNoMoreData()
        }
    }

    override fun showError(respMessage: String) {
        super.showError(respMessage)
        // Stepping back keeps the page number in line with what was loaded: if page 3 fails,
        // pageIndex returns to 2, so the next load-more asks for page 3 again. Both animations are
        // then ended because the failure could follow either gesture.
        if (pageIndex > 1) pageIndex--
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadmore()
    }

    override fun showEmptyState() {
    }

    override fun onClickWidget(v: View?) {
    }

    class IncomeListAdapter : RecyclerView.Adapter<IncomeListViewHolder>() {
        /**
         * Backing list for the adapter. The activity clears and appends to it directly, then calls
         * notifyDataSetChanged.
         */
        val items = mutableListOf<PortflIncomeDetailBean>()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeListViewHolder {
            val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.w2_fundgroup_income_item, parent, false)
            return IncomeListViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: IncomeListViewHolder, position: Int) {
            val bean = items[position]
            holder.timeView.text = bean.yyyymmddIncomeDate
            holder.amountView.text = bean.dayIncome
        }
    }

    class IncomeListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion fails at once if the item layout lacks tv_time or tv_amount.
         */
        val timeView = itemView.findViewById<TextView>(R.id.tv_time)!!
        val amountView = itemView.findViewById<TextView>(R.id.tv_amount)!!
    }
}
