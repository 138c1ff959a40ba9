/*
 * Shows a paged list of transactions for one asset type, optionally limited to one product code,
 * and filters it with three chips (type, status, time) when no product is given. initViews reads
 * the intent extras and wires the list and its detail navigation, and initData requests page 1
 * plus the filter dictionary. Results arrive through the TransactionView callbacks
 * showTransactions and showBusinessTypes. State shared across these is page, the transactions list
 * (the same instance the adapter renders) and choiceTypes, whose selected values loadTransactions
 * turns into request filters. Pull-to-refresh, onRestart and a filter pick reset page to 1, while
 * load-more increments it.
 */
package com.talroren.lbf.activity.assets.alltradingfund

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.baselbf.common.CommonKeys
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.AllLHBTransactionAdapter
import com.talroren.lbf.adapter.privateplacement.ChoiceTradeTypeAdapter
import com.talroren.lbf.bean.my.account.ChoiceTradeTypeBean
import com.talroren.lbf.bean.pp.response.RespDictionaryList
import com.talroren.lbf.bean.pp.response.RespTransactionList
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.TransactionTradeBean
import com.talroren.lbf.mvp.product.TransactionPresenter
import com.talroren.lbf.mvp.product.TransactionView
import com.talroren.lbf.mvp.product.impl.AllTransactionPresenterImpl
import com.talroren.lbf.databinding.ActivityLhbAllTransactionBinding
import com.talroren.lbf.listener.OnItemClickListener
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.navigation.FundDetailNavigator
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.widget.popwindow.BusinessTypePopWindow
import com.talroren.library.util.log.Logger

class LHBAllTransactionActivity : ViewActivity(), TransactionView {
    lateinit var presenter: TransactionPresenter
    lateinit var binding: ActivityLhbAllTransactionBinding
    /**
     * Renders the transactions list by reference, so any change to that list must be followed by
     * notifyDataSetChanged.
     */
    var adapter: AllLHBTransactionAdapter? = null
    private var emptyLayout: RelativeLayout? = null
    lateinit var businessTypePopWindow: BusinessTypePopWindow
    /**
     * The chip tapped most recently; a popup selection writes its value and position into this
     * bean.
     */
    private var selectedTradeType: ChoiceTradeTypeBean? = null
    /**
     * These titles also serve as keys in loadTransactions to decide which request parameter a
     * chip's value fills.
     */
    private val typeTitle = "交易类型"
    private val statusTitle = "交易状态"
    private val dateTitle = "交易时间"
    val choiceTypes = arrayListOf<ChoiceTradeTypeBean>()
    /**
     * Defaults to "1" when the extra is absent; "4" routes item taps to different detail screens.
     */
    var assetType = "1"
    private var transactions = arrayListOf<TransactionTradeBean>()
    private var page = 1
    private var productCode = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_lhb_all_transaction
    }

    override fun initViews() {
        setTitleText("全部交易")
        presenter = AllTransactionPresenterImpl(this)
        binding = dataBinding as ActivityLhbAllTransactionBinding
        val extra = intent?.extras
        if (extra != null) {
            // Missing keys keep the defaults, so an empty productCode means "all products" and
            // enables the filter bar.
            assetType = extra.getString("ASSET_TYPE", "1")
            productCode = extra.getString("PRODUCT_CODE", "")
        }
        emptyLayout = findViewById<RelativeLayout>(R.id.fl_empty)
        val transactionListView = binding.transactionList
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        transactionListView.layoutManager = LinearLayoutManager(this)
        adapter = AllLHBTransactionAdapter(this@LHBAllTransactionActivity, transactions)
        adapter!!.setListener(object :
            OnItemClickListener {
            override fun onItemClick(i: Int, view: View) {
                // The index points into transactions, valid because the adapter was built on that
                // same list.
                val bean = transactions[i]
                // Business types listed in businessType_noDetail have no detail screen, so the tap
                // does nothing.
                if (CommonKeys.businessType_noDetail.contains(bean.businessType)) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("ORDER_ID", bean.orderNo)
                bundle.putString("ASSET_TYPE", assetType)
                // Routing: asset type "4" with assist type "524" goes through FundDetailNavigator,
                // other "4" rows open the recharge detail, and all other asset types open the fund
                // trade detail.
                if (assetType == "4") {
                    if (bean.businessAssistType == "524") {
                        FundDetailNavigator.openTradeDetail(
                            activityContext,
                            orderId = bean.orderNo,
                            businessType = bean.businessType,
                            assetType = assetType
                        )
                    } else
                        openActivity("com.talroren.lbf.activity.currency.recharge.RechargeTradeDetailActivity", bundle)
                } else {
                    openActivity("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle)
                }
            }
        })
        transactionListView.adapter = adapter

        // 未指定产品时才显示筛选条件
        val intent = intent?.extras
        if (intent != null) {
            productCode = intent.getString("PRODUCT_CODE", "")
            // Filters are hidden when a product code is present, matching initData, which then
            // skips the dictionary request.
            binding.contentLayout.visibility = if (ClickUtils.isEmpty(productCode)) View.VISIBLE else View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }


        // Three columns fit the three filter chips in one row.
        val choiceLayoutManager = GridLayoutManager(this, 3)
        binding.fundList.layoutManager = choiceLayoutManager

    }


    override fun initData() {
        super.initData()
        page = 1
        loadTransactions()
        // Without this request choiceTypes stays empty, so every transaction request carries empty
        // filter strings.
        if (ClickUtils.isEmpty(productCode)) {
            presenter.requestBusinessTypes(assetType)
        }
    }

    private fun loadTransactions() {
        var businessType = ""
        var tradeState = ""
        var dateRange = ""
        // Matches chips by title; for example, if the status chip holds value "2", tradeState
        // becomes "2" while the other two stay "" unless their chips have values.
        choiceTypes.forEach {
            if (it.title == typeTitle) {
                businessType = it.value
            }
            if (it.title == statusTitle) {
                tradeState = it.value
            }

            if (it.title == dateTitle) {
                dateRange = it.value
            }
        }
        presenter.requestTransactions(page, productCode, assetType, businessType, tradeState, dateRange)
    }

    override fun onClickWidget(view: View?) {
        // Taps within the fast-click window are dropped before any id dispatch.
        if (ClickUtils.isFastClick())
            return
        when (view!!.id) {
        }
    }

    /**
     * 重启Activity 更新Transaction的数据
     */
    override fun onRestart() {
        super.onRestart()
        Logger.debug(TAG, "onRestart()")
        // Returning from a detail screen reloads page 1 so the list reflects any changes made
        // there.
        page = 1
        loadTransactions()
    }

    override fun showTransactions(beanList: RespTransactionList) {
        binding.refreshLayout.refreshFinish(0)
        binding.refreshLayout.loadMoreFinish(0)
        val list = beanList.list
        // An empty first page disables both pull gestures and shows the empty layout instead of
        // the list.
        if (page == 1 && (null == list || list.size == 0)) {
            binding.refreshLayout.pullUpEnabled = false
            binding.refreshLayout.pullDownEnabled = false
            transactions.clear()
            emptyLayout!!.visibility = View.VISIBLE
        } else {
            emptyLayout?.visibility = View.GONE
            binding.refreshLayout.pullDownEnabled = true
            // A first-page result replaces the list. This covers pull-to-refresh, onRestart and
            // filter changes, which all reset page to 1.
            if (page == 1) {
                transactions.clear()
            }
            // Load-more stays enabled while the count held before this page is appended is below
            // the server's total.
            binding.refreshLayout.pullUpEnabled = transactions.size < beanList.total
            transactions.addAll(list)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Builds the three chips in a fixed order, each carrying its dictionary list as popup options.
     */
    override fun showBusinessTypes(dictionaryList: RespDictionaryList) {
        val type = ChoiceTradeTypeBean()
        type.title = typeTitle
        type.showList = dictionaryList.businessType

        val status = ChoiceTradeTypeBean()
        status.title = statusTitle
        status.showList = dictionaryList.tradeState

        val date = ChoiceTradeTypeBean()
        date.title = dateTitle
        date.showList = dictionaryList.dateRange

        // Clearing first keeps repeated dictionary responses from duplicating chips.
        choiceTypes.clear()
        choiceTypes.add(type)
        choiceTypes.add(status)
        choiceTypes.add(date)

        // This local adapter drives the chip grid and shadows the transaction adapter field inside
        // this method.
        val adapter = ChoiceTradeTypeAdapter(this@LHBAllTransactionActivity, choiceTypes)


        // Seeded with business types, but each chip tap replaces the popup data with that chip's
        // own list.
        businessTypePopWindow = BusinessTypePopWindow(activityContext, dictionaryList.businessType)
        businessTypePopWindow.setOnItemSelectListener(object :
            BusinessTypePopWindow.OnPopItemSelectListener {
            override fun onItemSelect(bean: LabelBean, selectIndex: Int) {
                // selectedTradeType is set by the chip tap that opened the popup, so it is
                // non-null here.
                selectedTradeType!!.value = bean.value
                selectedTradeType!!.selectPos = selectIndex
                businessTypePopWindow.dismiss()
                adapter.selectionMode = false
                // A filter change reloads from the first page, so the first-page branch
                // replaces the list.
                showProgress(null)
                page = 1
                loadTransactions()
            }

        })
        businessTypePopWindow.setSingleChoice(true)
        // Dismissing the popup by any route clears the chip grid's selection highlight.
        businessTypePopWindow.setOnPopDismissListener(ChoiceTypeDismissListener(adapter))
        adapter.listener = object : com.talroren.lbf.listener.ChoiceItemListener {
            override fun onItemClick(i: Int, view: View) {
                // Restores the chip's previous choice in the popup and anchors it below the filter
                // bar.
                selectedTradeType = choiceTypes[i]
                businessTypePopWindow.setData(selectedTradeType!!.showList)
                businessTypePopWindow.setSelectPosition(selectedTradeType!!.selectPos)
                businessTypePopWindow.showBelow(binding.contentLayout)
                adapter.selectionMode = true
            }

            override fun onDismiss() {
                // The guard covers a dismiss arriving when the popup field has not been assigned.
                if (::businessTypePopWindow.isInitialized)
                    businessTypePopWindow.dismiss()
            }

        }
        binding.fundList.adapter = adapter
    }

    private var refreshListener: PullToRefreshLayoutLbf.OnRefreshListener = object :
        PullToRefreshLayoutLbf.OnRefreshListener {
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            page = 1
            loadTransactions()
        }

        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            // The page is advanced before the request, so showTransactions appends rather than
            // replaces.
            page++
            loadTransactions()
        }
    }


    /**
     * Holds only the chip adapter, so the listener keeps no reference to the activity.
     */
    private class ChoiceTypeDismissListener(private val adapter: ChoiceTradeTypeAdapter) :
        BusinessTypePopWindow.OnPopDismissListener {
        override fun onDismiss() {
            adapter.selectionMode = false
        }

    }

    fun initExtra() {

    }
}
