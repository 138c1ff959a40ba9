/*
 * Shows a fund group's historical return chart, comparing the group's cumulative yield with a
 * second yield series, over a period picked with radio buttons. initData reads the fund code and
 * detail bean from the arguments and asks the presenter for period "03". The presenter answers
 * through showHistoryPerformance, which turns each return entry into two RespFundTotalList points,
 * caches them as timestamped JSON and draws them. Switching period calls loadChart, which redraws
 * from a cache entry younger than ten minutes and otherwise requests again. While the chart is
 * touched, CharPad posts messages to the handler, which rewrites the headline yields and date.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail.two

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean
import com.talroren.lbf.bean.net.RespFundTotalList
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.json.JsonUtils
import com.talroren.lbf.view.CharPad
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FundChatTwoFragment : BaseFragment(), HistoryPerformanceView {
    override fun getLayoutId() = R.layout.fragment_fund_chat_two

    lateinit var layoutCpLeftLeft: LinearLayout
    lateinit var chartDate: TextView
    lateinit var charPad: CharPad
    internal lateinit var tvLeftLeft: CustomizationTextView
    internal lateinit var tvRightLeft: CustomizationTextView
    internal lateinit var tvRightLabLeft: TextView
    internal lateinit var radioMonthLeft: RadioButton
    internal lateinit var radioQuarterLeft: RadioButton
    internal lateinit var radioHalfYearLeft: RadioButton
    internal lateinit var radioYearLeft: RadioButton
    internal lateinit var tv_empty: TextView
    lateinit var layout_top_val_Left: LinearLayout
    internal lateinit var radioGroupLeft: RadioGroup
    private var cache: HashMap<Any, Any>? = null
    private var fundCode: String = ""
    /**
     * Latest presenter result; updateChart reads its return list and respId.
     */
    private var historyPerformance: RtnFundGroupPortflHistoryPerforBean? = null
    lateinit var data: RtnFundGroupPositionDetailsBean
    /**
     * Created with this fragment as its view, so results come back through showHistoryPerformance
     * or showRequestError.
     */
    private var presenter: HistoryPerformancePresenter = HistoryPerformancePresenterImpl(this)

    /**
     * Receives the messages CharPad sends for the touched point; returning false leaves the
     * message unconsumed, so Handler's own handleMessage still runs.
     */
    private var handler: Handler = Handler(Handler.Callback { message ->
        val what = message.what
        // 10001 is the single-series case: the left yield block is hidden and the right label
        // shows the point's "name" value as a rise percentage.
        if (what == 10001) {
            val bundle = message.data
            try {
                layoutCpLeftLeft.visibility = View.INVISIBLE
                tvRightLabLeft.text = "涨幅:"
                // A missing "name" makes the !! throw; the catch below then leaves the labels half
                // updated rather than crashing.
                tvRightLeft.text = "${bundle.getString("name")!!}%"
                chartDate.text = bundle.getString("date")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (what == 10004) {
            try {

                layoutCpLeftLeft.visibility = View.VISIBLE
                tvRightLabLeft.text = ResourceUtils.getString(R.string.shouyi_leiji)

                val data = message.data
                // An empty value shows "--" instead of a bare "%".
                if (CommonUtils.isEmpty(data.getString("name"))) {
                    tvLeftLeft.text = "--"
                } else {
                    tvLeftLeft.text = "${data.getString("name")!!}%"
                }
                if (CommonUtils.isEmpty(data.getString("nameHushen"))) {
                    tvRightLeft.text = "--"
                } else {
                    tvRightLeft.text = "${NumberFormatUtils.formatTwoDecimalsTruncate(data.getString("nameHushen"))}%"
                }
                chartDate.text = data.getString("date")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        false
    })

    override fun initViews() {
        layoutCpLeftLeft = findViewById(R.id.layoutCpLeftLeft) as LinearLayout
        chartDate = findViewById(R.id.chartDate) as TextView
        charPad = findViewById(R.id.charPad) as CharPad
        // 仅校验视图类型
        findViewById(R.id.tv_left_lab_left) as TextView
        tvLeftLeft = findViewById(R.id.tvLeftLeft) as CustomizationTextView
        tvRightLeft = findViewById(R.id.tv_right_left) as CustomizationTextView
        // 仅校验视图类型
        findViewById(R.id.tv_right_left) as TextView
        findViewById(R.id.iv_chart_tip) as TextView
        tv_empty = findViewById(R.id.tvEmpty) as TextView
        tvRightLabLeft = findViewById(R.id.tv_right_lab_left) as TextView
        radioMonthLeft = findViewById(R.id.radio_week) as RadioButton
        radioQuarterLeft = findViewById(R.id.radio_month) as RadioButton
        radioHalfYearLeft = findViewById(R.id.radio_month_three) as RadioButton
        radioYearLeft = findViewById(R.id.radio_six) as RadioButton
        layout_top_val_Left = findViewById(R.id.layoutTopValLeft) as LinearLayout
        radioGroupLeft = findViewById(R.id.rg_chart) as RadioGroup
        // Checked before the listener is attached, so this default selection triggers no
        // loadChart; initData loads period "03" itself.
        radioMonthLeft.isChecked = true
        radioGroupLeft.setOnCheckedChangeListener(PeriodCheckListener())

        // Hands the handler to the chart so touch events reach the callback above.
        charPad.handler = handler
    }

    override fun initData() {
        // The arguments come from newInstance; without them the !! throws, and a missing "id"
        // falls back to an empty string.
        fundCode = arguments!!.getString("id", "")
        // The cast throws ClassCastException if "data" is missing or holds another type.
        data = arguments!!.getParcelable<Parcelable>("data") as RtnFundGroupPositionDetailsBean
        //开始绘制走势图
        presenter.requestHistoryPerformance(fundCode, "03", data)
    }

    /**
     * 显示 历史表现 数据
     *
     * @param data 数据
     */
    override fun showHistoryPerformance(data: RtnFundGroupPortflHistoryPerforBean) {
        this.historyPerformance = data
        updateChart()
    }

    /** 更新表格 */
    fun updateChart() {
        val splitList1 = ArrayList<RespFundTotalList>()
        val splitList2 = ArrayList<RespFundTotalList>()
        // With no return list nothing is cached and splitList1 stays empty, so the empty view is
        // shown below.
        if (historyPerformance?.portflHistoryReturnBeanList != null) {
            historyPerformance?.portflHistoryReturnBeanList?.let {
                for (data in it) {
                    val list1 = RespFundTotalList()
                    list1.datetime = formatDate(data.dateTime)
                    list1.totalyield = data.totalYield
                    list1.isPurchase = data.isPurchase
                    list1.isRedeem = data.isRedeem
                    splitList1.add(list1)

                    // The second series reuses the date and buy/sell flags and swaps in hsYield,
                    // so both lists have equal length and aligned points, which renderChart needs
                    // for the comparison chart.
                    val list2 = RespFundTotalList()
                    list2.datetime = formatDate(data.dateTime)
                    list2.totalyield = data.hsYield
                    list2.isPurchase = data.isPurchase
                    list2.isRedeem = data.isRedeem
                    splitList2.add(list2)
                }
            }

            val jo = JSONObject()
            val data = JSONObject()
            try {
                data.put("fundTotalList", JSONArray(JsonUtils.toJson(splitList1)))
                data.put("hsList", JSONArray(JsonUtils.toJson(splitList2)))
                data.put("fundCode", fundCode)
                // Write time in milliseconds; loadChart compares it with the clock to decide
                // whether the entry is stale.
                data.put("date", System.currentTimeMillis())
                jo.putOpt("data", data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The key is the fund code followed by the response's respId.
            ZApplication.getCacheManager().put(fundCode + historyPerformance?.respId, jo)
        }
        if (splitList1.size > 0) {
            // The last point is taken as the latest one, and its date fills the date label.
            val bean = splitList1[splitList1.size - 1]
            chartDate.text = bean.datetime
            renderChart(splitList2, splitList1)
            charPad.visibility = View.VISIBLE
            layout_top_val_Left.visibility = View.VISIBLE
            tv_empty.visibility = View.GONE
        } else {
            charPad.visibility = View.INVISIBLE
            layout_top_val_Left.visibility = View.INVISIBLE
            tv_empty.visibility = View.VISIBLE
        }
    }

    /** 格式话日期 */
    fun formatDate(date: String): String {
        var date = date
        if (date.length == 8) {
            val year = date.substring(0, 4)
            val month = date.substring(4, 6)
            val day = date.substring(6, 8)
            date = "$year-$month-$day"
        }
        return date
    }

    override fun showRequestError(msg: String) {

    }

    /**
     * Redraws the period given by type from the cache, or asks the presenter again when the entry
     * is blank, unreadable or stale.
     */
    fun loadChart(btn: RadioButton, type: String) {
        // A button's first load marks it with tag 0 and sets the chart's tag to 0; later loads of
        // the same button set the chart's tag to 1.
        if (btn.tag == null) {
            btn.tag = 0
            charPad.tag = 0
        } else {
            charPad.tag = 1
        }
        var jo1 = ZApplication.getCacheManager().get(fundCode + type)

        // Trimmed so that whitespace-only content counts as blank.
        jo1 = CommonUtils.toTrimmedString(jo1)
        try {
            // 直接请求接口返回缓存为"{}"
            if (AppUtil.isBlank(jo1) || "{}" == jo1) {
                presenter.requestHistoryPerformance(fundCode, type, data)
            } else {
                // Any parse failure, such as a missing "data" object or list, falls to the outer
                // catch and triggers a new request.
                val jsonData = JSONObject(jo1)
                val jsonObject = jsonData.get("data") as JSONObject
                val netValueList: List<RespFundTotalList> = JsonUtils.parseFundTotalList(jsonObject
                        .optJSONArray("fundTotalList").toString())
                val splitList1: List<RespFundTotalList> = JsonUtils.parseFundTotalList(jsonObject.optJSONArray(
                        "hsList").toString())
                try {
                    val time = jsonObject.get("date").toString().toLong()
                    val current = System.currentTimeMillis()
                    val different = current - time
                    // 10 * 60 * 1000 = 600000 ms; an entry written 11 minutes ago is older than
                    // this and is fetched again.
                    if (different > 10 * 60 * 1000) {
                        presenter.requestHistoryPerformance(fundCode, type, data)
                    } else {
                        if (netValueList != null) {
                            if (netValueList.size > 0) {
                                chartDate.text = netValueList[netValueList.size - 1].datetime
                                charPad.visibility = View.VISIBLE
                                layout_top_val_Left.visibility = View.VISIBLE
                                tv_empty.visibility = View.GONE
                            } else {
                                charPad.visibility = View.INVISIBLE
                                layout_top_val_Left.visibility = View.INVISIBLE
                                tv_empty.visibility = View.VISIBLE
                            }
                            // The cached comparison list is passed first because renderChart takes
                            // the comparison series before the fund series.
                            renderChart(splitList1, netValueList)
                        } else {
                            presenter.requestHistoryPerformance(fundCode, type, data)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    presenter.requestHistoryPerformance(fundCode, type, data)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            presenter.requestHistoryPerformance(fundCode, type, data)
        }

    }

    /**
     * 绘制图表
     *
     * @param bs       收益走势数组
     * @param netValue 会只走势数组
     */
    fun renderChart(bs: List<*>?, netValue: List<*>?) {
        //绘制基金收益走势
        if (netValue != null && netValue.size > 0) {
            charPad.clearChart()
            if (bs != null && bs.size > 0 && netValue.size == bs.size) {
                charPad.drawCompareChart(netValue, bs, true, ChartLabelFirst)
            } else {
                charPad.drawChart(netValue, false, ChartLabelSecond)
            }
        }
        //最新 累计收益
        if (netValue != null && netValue.size > 0) {
            // The last point is the latest, and its cumulative yield fills the left label.
            val bean1 = netValue[netValue.size - 1] as RespFundTotalList
            tvLeftLeft.text = "${bean1.totalyield}%"
        }
        //最新 对比收益
        if (bs != null && bs.size > 0 && bs.size == netValue!!.size) {
            val bean = bs[bs.size - 1] as RespFundTotalList
            if (CommonUtils.isEmpty(bean.totalyield)) {
                tvRightLeft.setText("--")
            } else {
                tvRightLeft.text = "${bean.totalyield}%"
            }
        }
    }

    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Labels a point "买" when it is a purchase and "卖" when it is a redemption; purchase is tested
     * first, so a point flagged both ways shows "买".
     */
    private object ChartLabelFirst : CharPad.LabelFormatter {
        override fun getLabel(bean: Any?): String? {
            val respFundTotalList = bean as RespFundTotalList?
            return if (respFundTotalList?.isPurchase == "Y") {
                "买"

            } else if (respFundTotalList?.isRedeem == "Y") {
                "卖"
            } else {
                null
            }
        }
    }

    /**
     * Used for the single-series chart, where points get no labels.
     */
    private object ChartLabelSecond : CharPad.LabelFormatter {
        override fun getLabel(bean: Any?): String? {
            return null
        }
    }

    /**
     * Maps each period button to its period code; radio_six and radio_year both pass
     * radioYearLeft, so they share one first-load tag.
     */
    inner class PeriodCheckListener : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            when (checkedId) {
                R.id.radio_month -> loadChart(radioQuarterLeft, "04")
                R.id.radio_month_three -> loadChart(radioHalfYearLeft, "05")
                R.id.radio_six -> loadChart(radioYearLeft, "06")
                R.id.radio_year -> loadChart(radioYearLeft, "12")
                R.id.radio_week -> loadChart(radioMonthLeft, "03")
            }
        }

    }


    companion object Factory {
        /**
         * Stores the fund code under "id" and the detail bean under "data", the keys initData
         * reads.
         */
        fun newInstance(p: String, data: RtnFundGroupPositionDetailsBean): FundChatTwoFragment {
            val fragment = FundChatTwoFragment()
            val bundle = Bundle()
            bundle.putString("id", p)
            bundle.putParcelable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

}
