/*
 * Shows a portfolio's income history as a chart inside a fragment. initData reads the "id"
 * argument and asks FundChatPresenterImpl to load it, and the presenter calls back showIncomeList
 * or showError. refreshChart either draws the list and fills the header from its last entry, or
 * swaps in the empty view. The chart posts messages to handler, which rewrite the header value and
 * date. The lateinit views must be bound in initViews before any presenter callback or chart
 * message arrives, or accessing them throws.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.one

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.FundGroup.PortflIncomeDetailBean
import com.talroren.lbf.bean.FundGroup.RtnPortflIncomeDetailListBean
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.view.CharPadAllIncomeFundGroup
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView

class FundChatOneFragment : BaseFragment(), FundChatView {
    private var detailList: RtnPortflIncomeDetailListBean? = null
    lateinit var charPad: CharPadAllIncomeFundGroup
    private var cache: HashMap<*, *>? = null
    private var fundId: String = ""
    lateinit var tvRightLeft: CustomizationTextView

    lateinit var chartDate: TextView
    /**
     * Created with the fragment itself, so it exists before any view is bound.
     */
    private val presenter: FundChatPresenter = FundChatPresenterImpl(this)
    lateinit var emptyView: TextView
    lateinit var chartLly: LinearLayout

    override fun showIncomeList(obj: RtnPortflIncomeDetailListBean) {
        // A reply without a list keeps the previous data and leaves the screen as it was.
        if (obj.portflIncomeDetailBeanList == null) return
        detailList = obj
        refreshChart()
    }

    override fun showError(respMessage: String) {
        emptyView.visibility = View.VISIBLE
        chartLly.visibility = View.GONE
    }

    override fun initViews() {
        charPad = findViewById(R.id.cp_group_chart) as CharPadAllIncomeFundGroup
        val tvLeftTitle = findViewById(R.id.tvLeftTitle) as TextView
        val ctvTitle = findViewById(R.id.ctvTitle) as CustomizationTextView
        tvRightLeft = findViewById(R.id.tvRightLeft) as CustomizationTextView
        val tvTitle = findViewById(R.id.tvTitle) as TextView
        val tvTitle1 = findViewById(R.id.tvTitle1) as TextView
        val tv_chat_date = findViewById(R.id.tv_chat_date) as TextView
        chartDate = findViewById(R.id.chat_date) as TextView
        val llvLable = findViewById(R.id.llvLable) as LinearLayout
        chartLly = findViewById(R.id.chart_lly) as LinearLayout
        val ll_charts = findViewById(R.id.ll_charts) as LinearLayout
        emptyView = findViewById(R.id.emptyView) as TextView
        // handler already holds its value here because property initializers run when the fragment
        // is constructed, before initViews.
        charPad.setHandler(handler)
    }

    // Messages sent by the chart carrying the selected point's value and date
    private val handler_child_orgin = Handler.Callback { msg ->
        when (msg.what) {
            10005 -> {
                try {
                    val bundle = msg.data
                    tvRightLeft.setText(bundle.getString("unitnav"))
                    chartDate.setText(bundle.getString("date"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            10006 -> {
                val bundle1 = msg.data
                tvRightLeft.setText(bundle1.getString("unitnav"))
                chartDate.setText(bundle1.getString("date"))
            }
        }
        // Returning false leaves the message unconsumed, so Handler's own handleMessage still
        // runs.
        false
    }

    /**
     * Must stay below handler_child_orgin: property initializers run top to bottom, and an earlier
     * declaration would wrap a null callback.
     */
    private val handler: Handler = Handler(handler_child_orgin)

    fun drawChart(list: MutableList<PortflIncomeDetailBean>?) {
        // A null or empty list returns early and leaves the chart unchanged. Otherwise any running
        // animation is stopped before the new data is set.
        if (list == null || list.isEmpty()) {
            return
        } else {
            charPad.stopAnimation()
            charPad.setData(list, ChartClickListener)
        }
    }

    override fun initData() {
        // The !! throws if the fragment has no arguments. newInstance always supplies them, and a
        // missing "id" becomes an empty string.
        fundId = arguments!!.getString("id", "")
        presenter.loadIncomeData(fundId)
    }

    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fund_chat_one
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    private val ChartClickListener: CharPadAllIncomeFundGroup.ChartCallback =
        object : CharPadAllIncomeFundGroup.ChartCallback {
            fun upData(recInfo: PortflIncomeDetailBean) {
            }
        }

    /*
     * 根据数据刷新折线图
     */
    fun refreshChart() {
        val list = detailList?.portflIncomeDetailBeanList
        if (list != null && !list.isEmpty()) {
            emptyView.visibility = View.GONE
            chartLly.visibility = View.VISIBLE
            drawChart(list.toMutableList())
            // Example: with three entries, the chart gets all three and the header shows the third
            // entry's total income and date.
            tvRightLeft.setText(list.last().dayTotalIncome)
            chartDate.text = list.last().yyyymmddIncomeDate
        } else {
            // A null list and an empty list both end here, and showError leaves the screen in the
            // same state.
            emptyView.visibility = View.VISIBLE
            chartLly.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Builds the fragment with proCode stored under the "id" key that initData reads back.
         */
        fun newInstance(proCode: String, fundType: String): FundChatOneFragment {
            val fragment = FundChatOneFragment()
            val bundle = Bundle()
            bundle.putString("id", proCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
