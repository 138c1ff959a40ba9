/*
 * Shows a paged list of transaction records for one asset type, optionally narrowed to a single
 * product code, with a bar of three filters: business type, trade state and date range. initViews
 * reads the intent extras and wires up the list adapter and pull-to-refresh. initData and
 * onRestart load page 1, and initData also requests the filter dictionaries when no product code
 * was passed. Every load goes through loadTransactions, which reads the current filter values from
 * choiceTypeList and sends them with pageNum to the presenter. Results come back through the
 * TransactionView callbacks showTransactions and showBusinessTypes.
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
import com.talroren.lbf.adapter.privateplacement.AllTransactionAdapter
import com.talroren.lbf.adapter.privateplacement.ChoiceTradeTypeAdapter
import com.talroren.lbf.bean.my.account.ChoiceTradeTypeBean
import com.talroren.lbf.bean.pp.response.RespDictionaryList
import com.talroren.lbf.bean.pp.response.RespTransactionList
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.bean.publics.TransactionTradeBean
import com.talroren.lbf.databinding.ActivityAllFundTransactionBinding
import com.talroren.lbf.listener.ChoiceItemListener
import com.talroren.lbf.listener.OnItemClickListener
import com.talroren.lbf.mvp.product.TransactionPresenter
import com.talroren.lbf.mvp.product.TransactionView
import com.talroren.lbf.mvp.product.impl.AllTransactionPresenterImpl
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.trade.ConversionTradeHelper
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf
import com.talroren.lbf.widget.popwindow.BusinessTypePopWindow
import com.talroren.library.util.log.Logger

/**
 * 描述      所有交易记录Activity
 */
class AllTransactionActivity : ViewActivity(), TransactionView {

    lateinit var presenter: TransactionPresenter
    lateinit var binding: ActivityAllFundTransactionBinding
    /**
     * Defaults to "1" unless the "assetType" extra overrides it. It is sent with every list
     * request and put into the detail page bundle, and "4" routes item clicks to the recharge
     * detail page.
     */
    var assetType = "1"
        private set

    private var transactionAdapter: AllTransactionAdapter? = null
    /**
     * The adapter holds this same list instance, so showTransactions changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    val transactionList = ArrayList<TransactionTradeBean>()
    /**
     * One-based page index. Refresh, restart, initData and a filter selection reset it to 1, and
     * load-more increments it before requesting.
     */
    private var pageNum = 1

    // 基金代码
    private var productCode = ""
    // 类型标题
    private val businessTypeTitle = "交易类型"
    /**
     * These titles also act as lookup keys: loadTransactions finds each filter's value by
     * comparing bean.title against them, so the beans built in showBusinessTypes must use these
     * exact fields.
     */
    private val tradeStateTitle = "交易状态"
    private val dateRangeTitle = "交易时间"
    /**
     * Stays empty until showBusinessTypes fills it, which only happens when no product code was
     * passed. Until then every request goes out with empty filter strings.
     */
    val choiceTypeList = ArrayList<ChoiceTradeTypeBean>()
    lateinit var businessTypePopWindow: BusinessTypePopWindow
    /**
     * Set when a filter chip is tapped. The pop window's selection callback writes the chosen
     * value into this bean.
     */
    private var selectedChoiceType: ChoiceTradeTypeBean? = null
    private var emptyLayout: RelativeLayout?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_all_fund_transaction
    }

    override fun initViews() {
        this.setTitleText("全部交易")
        presenter = AllTransactionPresenterImpl(this)
        binding = dataBinding as ActivityAllFundTransactionBinding
        intent?.extras?.let {
            // The two extras use different key styles, "assetType" and "PRODUCT_CODE", and senders
            // must match them exactly.
            assetType = it.getString("assetType", "1")
            productCode = it.getString("PRODUCT_CODE", "")
        }
        emptyLayout = findViewById(R.id.rl_empty)


        val transactionRecycler = binding.transactionList
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        transactionRecycler.layoutManager = LinearLayoutManager(this@AllTransactionActivity)
        transactionAdapter = AllTransactionAdapter(this@AllTransactionActivity, transactionList)
        transactionAdapter?.setListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                val bean = transactionList[position]
                // Record types listed in CommonKeys.businessType_noDetail have no detail page, so
                // a tap on them does nothing.
                if (CommonKeys.businessType_noDetail.contains(bean.businessType)) {
                    // 不跳转详情页
                    return
                }
                val bundle = Bundle()
                bundle.putString("ORDER_ID", bean.orderNo)
                bundle.putString("ASSET_TYPE", assetType)

                // The conversion check runs first, so a conversion record opens the conversion
                // detail page even when assetType is "4".
                if(ConversionTradeHelper.isConversionTrade(bean)){
                    // 申赎转换类型的交易记录跳转到转换详情页
                    this@AllTransactionActivity.launchActivity("com.talroren.lbf.activity.assets.tradresult.ConversionTradeDetailActivity",bundle)
                }else if(assetType == "4"){
                    this@AllTransactionActivity.launchActivity("com.talroren.lbf.activity.currency.recharge.RechargeTradeDetailActivity",bundle)
                }else{
                    this@AllTransactionActivity.launchActivity("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity",bundle)
                }

            }
        })
        transactionRecycler.adapter = transactionAdapter

        val extras: Bundle? = intent?.extras
        if (extras != null) {
            productCode = extras.getString("PRODUCT_CODE", "")
            // The filter bar is shown only when no product code was given. This matches initData,
            // which requests the filter dictionaries only in that case.
            binding.containerLayout.visibility = if (ClickUtils.isEmpty(productCode)) View.VISIBLE else View.GONE
        } else {
            binding.containerLayout.visibility = View.VISIBLE
        }
        // The filter chips are laid out three per row. Their adapter is attached later, in
        // showBusinessTypes.
        val manager = GridLayoutManager(this, 3)
        binding.recentList.layoutManager = manager
    }

    override fun initListeners(){
    }

    override fun initData() {
        super.initData()
        pageNum = 1
        loadTransactions()
        // The filter dictionaries are requested only here, so onRestart reloads records without
        // rebuilding the filter bar.
        if (ClickUtils.isEmpty(productCode)) {
            presenter.requestBusinessTypes(assetType)
        }
    }

    override fun onClickWidget(view: View?) {
        // Rapid repeat taps are dropped. The when has only an else branch, so no widget currently
        // triggers an action.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (view!!.id) {
            else -> {}
        }
    }

    override fun onRestart() {
        super.onRestart()
        Logger.log(tag, "onRestart()")
        pageNum = 1
        // Returning to this screen reloads from page 1, so changes made elsewhere show up, and the
        // current filters are kept.
        loadTransactions()
    }

    /**
     * 请求交易列表
     */
    private fun loadTransactions() {
        // An empty string means "no filter" for that field. It stays empty when the list is empty
        // or a bean has no value yet.
        var businessType = ""
        var tradeState = ""
        var dateRange = ""
        if (choiceTypeList.isNotEmpty()) {
            for (bean in choiceTypeList) {
                if (bean.title == businessTypeTitle) {
                    businessType = bean.value
                }
                if (bean.title == tradeStateTitle) {
                    tradeState = bean.value
                }
                if (bean.title == dateRangeTitle) {
                    dateRange = bean.value
                }
            }
        }
        presenter.requestTransactions(pageNum, productCode, assetType, businessType, tradeState, dateRange)
    }

    private val refreshListener = object : PullToRefreshLayoutLbf.OnRefreshListener {
        override fun onRefresh(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            pageNum = 1
            loadTransactions()
        }

        override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayoutLbf) {
            pageNum += 1
            loadTransactions()
        }
    }

    override fun showTransactions(beanList: RespTransactionList) {
        binding.refreshLayout.finishRefresh(0)
        binding.refreshLayout.finishLoadMore(0)
        val list = beanList.list
        // An empty first page clears the old rows, shows the empty layout, and turns off both
        // pull-to-refresh and load-more.
        if (pageNum == 1 && (list == null || list.size == 0)) {
            binding.refreshLayout.canLoadMore = false
            binding.refreshLayout.canRefresh = false
            transactionList.clear()
            emptyLayout!!.visibility = View.VISIBLE
        } else {
            emptyLayout?.visibility = View.GONE
            binding.refreshLayout.canRefresh = true
            if (pageNum == 1) {
                // Only page 1 replaces the rows; later pages are appended to what is already
                // shown.
                transactionList.clear()
            }
            binding.refreshLayout.canLoadMore = transactionList.size < beanList.total
            transactionList.addAll(list)
        }
        transactionAdapter?.notifyDataSetChanged()
    }

    override fun showBusinessTypes(respDictionaryList: RespDictionaryList) {
        // 交易类型
        val businessTypeBean = ChoiceTradeTypeBean()
        businessTypeBean.title = businessTypeTitle
        businessTypeBean.showList = respDictionaryList.businessType
        // 交易状态
        val tradeStateBean = ChoiceTradeTypeBean()
        tradeStateBean.title = tradeStateTitle
        tradeStateBean.showList = respDictionaryList.tradeState
        // 时间范围
        // 交易时间
        val dateRangeBean = ChoiceTradeTypeBean()
        dateRangeBean.title = dateRangeTitle
        dateRangeBean.showList = respDictionaryList.dateRange

        // Rebuilt from scratch on each call, in a fixed order: type, state, date. Values chosen
        // before the rebuild are dropped.
        choiceTypeList.clear()
        choiceTypeList.add(businessTypeBean)
        choiceTypeList.add(tradeStateBean)
        choiceTypeList.add(dateRangeBean)

        val choiceAdapter = ChoiceTradeTypeAdapter(this@AllTransactionActivity, choiceTypeList)

        // A single pop window serves all three filters. Its data and selected position are swapped
        // each time a chip is tapped.
        businessTypePopWindow = BusinessTypePopWindow(mThis, respDictionaryList.businessType)
        businessTypePopWindow.setOnPopItemSelectListener(object : BusinessTypePopWindow.OnPopItemSelectListener {
            override fun onItemSelected(selectPopBean: LabelBean, position: Int) {
                // Stores the choice on the tapped bean. loadTransactions later finds this value by
                // matching the bean's title.
                selectedChoiceType!!.value = selectPopBean.value
                selectedChoiceType!!.selectPos = position
                // 选完之后重新拉取数据
                businessTypePopWindow.dismiss()
                // Clears the chip highlight that was set when the pop window opened.
                choiceAdapter.selectionMode = false
                showProgress(null)
                // Reloads from page 1, so the filtered results replace the rows already shown.
                pageNum = 1
                loadTransactions()
            }
        })
        businessTypePopWindow.setOutsideDismiss(true)

        // Clears the chip highlight when the pop window closes without a selection, such as a tap
        // outside it, since setOutsideDismiss is true.
        class TradeTypeDismissListener(private val adapter: ChoiceTradeTypeAdapter) : BusinessTypePopWindow.OnPopDismissListener {
            override fun onDismiss() {
                adapter.selectionMode = false
            }

        }
        businessTypePopWindow.setOnPopDismissListener(TradeTypeDismissListener(choiceAdapter))

        choiceAdapter.listener = object : ChoiceItemListener {
            override fun onItemSelected(position: Int, view: View) {
                selectedChoiceType = choiceTypeList[position]
                // Loads the tapped filter's options and restores its last chosen position before
                // showing the window below the filter bar.
                businessTypePopWindow.setData(selectedChoiceType!!.showList)
                businessTypePopWindow.setSelectedPosition(selectedChoiceType!!.selectPos)
                businessTypePopWindow.showBelow(binding.containerLayout)
                choiceAdapter.selectionMode = true
            }

            override fun onDismiss() {
                // A dismiss callback may arrive before businessTypePopWindow is assigned, so the
                // lateinit property is checked first.
                if (this@AllTransactionActivity::businessTypePopWindow.isInitialized) {
                    businessTypePopWindow.dismiss()
                }
            }
        }
        // The chips only become visible once this adapter is attached, after the dictionary
        // response arrives.
        binding.recentList.adapter = choiceAdapter
    }


}
