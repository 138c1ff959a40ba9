/*
 * Shows a fund's income trend chart, with the latest value and date beside it, or an empty view
 * when there is no data. initData reads the fund code from the arguments and asks the presenter to
 * load it. The presenter then calls back either showIncomeChart or showEmptyView. showIncomeChart
 * keeps the response, and refreshChart caches it as JSON in preferences, switches visibility,
 * draws the chart and fills the labels. initViews must have run before any of these callbacks,
 * since the lateinit views and the chart's handler are set there.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.one

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.fund.position.FundAllIncomeChartInnerBean
import com.talroren.lbf.bean.fund.position.RtnFundAllIncomeChartBean
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.json.JsonUtils
import com.talroren.lbf.view.CharPadAllIncome
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FundChatOneFragment : BaseFragment(), FundChatOneView {
    lateinit var charPad: CharPadAllIncome
    lateinit var tvRightLeft: CustomizationTextView
    lateinit var chartDate: TextView
    lateinit var emptyView: TextView
    lateinit var chartLly: LinearLayout
    /**
     *
     * 收益走势图数据
     * */
    private var incomeChart: RtnFundAllIncomeChartBean? = null
    /**
     * 基金代码
     * */
    private var fundCode = ""

    companion object {
        /**
         * Stores p under "id", the key initData reads back as the fund code.
         */
        fun newInstance(p: String, type: String) = FundChatOneFragment().apply {
            arguments = Bundle().apply {
                putString("id", p)
            }
        }
    }


    /**
     * This handler is given to the chart view in initViews. Messages 10005 and 10006 carry
     * "unitnav" and "date" strings in their data bundle, which replace the value and date labels;
     * only 10005 catches exceptions. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    private val handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            10005 -> // 走势图上显示最新时间点收益率
                try {
                    val bundle = msg.data
                    tvRightLeft.setText(bundle.getString("unitnav"))
                    chartDate.setText(bundle.getString("date"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            10006 -> {
                val bundle = msg.data
                tvRightLeft.setText(bundle.getString("unitnav"))
                chartDate.setText(bundle.getString("date"))
            }
        }
        false
    })
    override fun showIncomeChart(data: RtnFundAllIncomeChartBean) {
        // A null list is ignored, so the earlier chart and cache stay as they are. A non-null
        // list, even an empty one, goes on to refreshChart.
        if (data.fundIncomeDetailBeanList == null) return
        incomeChart = data
        refreshChart()
    }

    /**
     * Swaps the chart area for the empty view; refreshChart reverses this once a non-empty list
     * arrives.
     */
    override fun showEmptyView(msg: String) {
       emptyView.visibility = View.VISIBLE
       chartLly.visibility = View.GONE
    }

    private val presenter: FundChatOnePresenter

    /**
     * Built during construction with this fragment as its view, so the presenter can call back
     * into it once loading finishes.
     */
    init {
        presenter =  FundChatOnePresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fund_chat_one
    }

    override fun initViews() {
        charPad = findViewById(R.id.chartPad) as CharPadAllIncome
        val tvReturnRate = findViewById(R.id.tv_return_rate) as TextView
        val tvRightRight = findViewById(R.id.tv_right_right) as CustomizationTextView
        tvRightLeft = findViewById(R.id.tv_right_left) as CustomizationTextView
        val tvStr1 = findViewById(R.id.tvStr1) as TextView
        val tvStr2 = findViewById(R.id.tvStr2) as TextView
        val tvStr3 = findViewById(R.id.tvStr3) as TextView
        chartDate = findViewById(R.id.tv_date) as TextView
        val tableRight = findViewById(R.id.tableRight) as LinearLayout
        chartLly = findViewById(R.id.chartLly) as LinearLayout
        val tableLeft = findViewById(R.id.tableLeft) as LinearLayout
        emptyView = findViewById(R.id.emptyView) as TextView

        // Must follow the charPad assignment above; the chart gets the handler that updates the
        // value and date labels.
        charPad.setHandler(handler)
    }

    /**
     * A null or empty list leaves the chart untouched; otherwise any running animation is stopped
     * before the new data is set.
     */
    fun drawChart(list: List<*>?) {
        if (list == null || list.size <= 0) {
            return
        }
        charPad.stopAnimation()
        charPad.setData(list, DefaultChartItemListener)
    }

    override fun initData() {
        // The !! throws if the fragment has no arguments; newInstance always sets them.
        fundCode = arguments!!.getString("id", "")

        val fundType = arguments!!.getString("fundType", "")
        presenter.loadIncomeDetail(fundCode, "3")
    }


    fun refreshChart() {
        // 缓存走势数据
        val fundAnnualDayList: List<FundAllIncomeChartInnerBean>? = incomeChart?.fundIncomeDetailBeanList
        // Only a non-empty list is cached, under the key fundCode followed by the response id, as
        // {"data":{"fundIncomeDetailBeanList":[...],"fundCode":...,"date":epoch millis}}, and only
        // then is the chart area shown.
        if (fundAnnualDayList != null && fundAnnualDayList.size > 0) {
            val root = JSONObject()
            val data = JSONObject()
            try {
                val jsonP: JSONArray = JSONArray(JsonUtils.toJson(incomeChart?.fundIncomeDetailBeanList))
                data.put("fundIncomeDetailBeanList", jsonP)
                data.put("fundCode", fundCode)
                data.put("date", System.currentTimeMillis())
                root.putOpt("data", data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            ZApplication.getPreferenceHelper().putJson(fundCode + incomeChart?.getRespId(), root)
            emptyView.visibility = View.GONE
            chartLly.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.VISIBLE
            chartLly.visibility = View.GONE
        }


        // 图表绑定图表展示
        drawChart(incomeChart?.fundIncomeDetailBeanList)
        // 显示最新的收益率等数据
        tvRightLeft.text = incomeChart?.fundIncomeDetailBeanList?.lastOrNull()?.dayTotalIncome

        // Both labels take the last list entry. Safe calls with lastOrNull yield null for a
        // missing or empty list instead of throwing.
        chartDate.text = incomeChart?.fundIncomeDetailBeanList?.lastOrNull()?.yyyymmddIncomeDate

    }

    /**
     * This stateless singleton is passed to setData. It overrides nothing, so it relies only on
     * what ChartCallback provides by default.
     */
    private object DefaultChartItemListener : CharPadAllIncome.ChartCallback

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
