/*
 * Shows a fund's yield trend chart, either alone or paired with a comparison series, and lets a
 * radio group switch between data types "3" to "6". initData requests type "3". Each reply to
 * showChart is stored in preferences with a timestamp under the fund code plus the response id,
 * and is then drawn. Picking another type first reads the preference entry under the fund code
 * plus that type. It redraws from that entry if it is under ten minutes old, and otherwise asks
 * the presenter again. The chart pad is given a handler whose 10001 and 10004 messages rewrite the
 * value labels and the date.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.fund.position.RtnQryFundTraChart
import com.talroren.lbf.bean.net.RespFundTotalList
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.json.GsonUtil
import com.talroren.lbf.view.CharPad
import com.talroren.lbf.view.CorlTextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The presenter reports back through the FundChartView callbacks. initViews must run before
 * showChart, loadChart or any handler message, because they all use the lateinit views.
 */
class FundChatTwoFragment : BaseFragment(), FundChartView {
    private var presenter: FundChartPresenter = TrendChartPresenter(this)
    lateinit var charPad: CharPad
    /**
     * Holds the last result passed to showChart. While it is null, updateChart only clears the
     * date and draws nothing.
     */
    private var chartData: RtnQryFundTraChart? = null
    lateinit var tvLeftLeft: CorlTextView
    lateinit var tvRightLeft: CorlTextView
    lateinit var tvRightLabLeft: TextView
    lateinit var radioMonthLeft: RadioButton
    lateinit var radioQuarterLeft: RadioButton
    lateinit var radioHalfYearLeft: RadioButton
    lateinit var radioYearLeft: RadioButton
    lateinit var radioGroupLeft: RadioGroup
    lateinit var layoutCpLeftLeft: LinearLayout
    /** 当前展示的日期 */
    lateinit var chartDate: TextView
    /**
     * Set in initData from the "id" argument and used as the prefix of every cache key, so it must
     * be set before loadChart or updateChart runs.
     */
    private var fundCode = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_fund_chart_two
    }

    /**
     * Errors are ignored, so the chart keeps whatever it showed before.
     */
    override fun showChartError(msg: String) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning false lets Handler.handleMessage run as well, and that method does nothing here.
     */
    private var handler: Handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            // Single-value label mode hides the left block and shows "name" as the rise
            // percentage. A missing "name" throws inside the try, which leaves the label text set
            // but the value and date unchanged.
            10001 -> {
                val bundle = msg.data
                try {
                    layoutCpLeftLeft.visibility = View.INVISIBLE
                    tvRightLabLeft.text = "涨幅:"
                    tvRightLeft.text = bundle.getString("name")!! + "%"
                    chartDate.text = bundle.getString("date")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Paired mode shows the left block, with "name" as the fund value and "nameHushen" cut
            // to two decimals as the comparison value. An empty string in either field shows "--".
            10004 -> try {
                layoutCpLeftLeft.visibility = View.VISIBLE
                tvRightLabLeft.text = ResourceUtils.getString(R.string.net_);
                val bundle = msg.data
                if (CommonUtils.isEmpty(bundle.getString("name"))) {
                    tvLeftLeft.text = "--"
                } else {
                    tvLeftLeft.text = bundle.getString("name")!! + "%"
                }

                if (CommonUtils.isEmpty(bundle.getString("nameHushen"))) {
                    tvRightLeft.text = "--"
                } else {
                    tvRightLeft.text = NumberFormatUtils.formatTwoDecimalsTruncate(bundle.getString("nameHushen")) + "%"
                }
                chartDate.text = bundle.getString("date")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {
            }
        }
        false
    })

    /**
     * Caches the current result and then draws it. The stored shape is
     * {"data":{"fundTotalList":[…],"fundNavList":[…],"hsList":[…],"fundCode":…,"date":millis}}.
     * The "date" value is what loadChart compares against its ten-minute limit.
     */
    fun updateChart() {
        var smalldate: String? = null
        if (null != chartData) {
            if (null != chartData!!.fundTotalList && chartData!!.fundTotalList!!.isNotEmpty()) {
                // Shows the last entry's date; an empty fundTotalList leaves the date unset.
                smalldate =
                    chartData!!.fundTotalList!![chartData!!.fundTotalList!!.size - 1]?.datetime
            }
            // Nothing is cached without a fundTotalList, but drawing still happens below.
            if (null != chartData!!.fundTotalList) {
                val jsona = JSONObject()//定义一个JSON对象
                val json = JSONObject()//定义一个JSON对象
                try {
                    jsona.put("fundTotalList", JSONArray(GsonUtil.toJson(chartData!!.fundTotalList)))
                    jsona.put("fundNavList", JSONArray(GsonUtil.toJson(chartData!!.fundNavList)))
                    // hsList is stored only when present.
                    if (null != chartData!!.hsList) {
                        jsona.put("hsList", JSONArray(GsonUtil.toJson(chartData!!.hsList)))
                    }
                    jsona.put("fundCode", fundCode)
                    jsona.put("date", System.currentTimeMillis())
                    json.putOpt("data", jsona)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The key is the fund code followed by the response id.
                ZApplication.getPreferenceHelper().put(fundCode + chartData!!.getRespId(), json)
            }
        }
        // A null date, from missing data or an empty list, clears the date label.
        chartDate.text = smalldate

        drawChart(chartData?.hsList, chartData?.fundTotalList)
    }
    override fun showChart(data: RtnQryFundTraChart) {
        this.chartData = data
        updateChart()
    }

    override fun initViews() {
        //Step 1:净值模块初始化
        layoutCpLeftLeft = findViewById(R.id.layout_cproperty_left) as LinearLayout
        chartDate = findViewById(R.id.chartDate) as TextView
        charPad = findViewById(R.id.cp_left) as CharPad
        val left_left = findViewById(R.id.left_left) as TextView

        tvLeftLeft = findViewById(R.id.tv_left) as CorlTextView

        tvRightLeft = findViewById(R.id.left) as CorlTextView

        val left = findViewById(R.id.left) as TextView
        val desc = findViewById(R.id.desc) as TextView

        tvRightLabLeft = findViewById(R.id.tv_right_lab) as TextView
        radioMonthLeft = findViewById(R.id.radio_month) as RadioButton
        radioQuarterLeft = findViewById(R.id.radio_quarter) as RadioButton
        radioHalfYearLeft = findViewById(R.id.radio_halfyear) as RadioButton
        radioYearLeft = findViewById(R.id.radio_year) as RadioButton
        radioGroupLeft = findViewById(R.id.radio_mtime) as RadioGroup
        // The month button is checked before the listener is attached, so this does not call
        // loadChart. initData requests type "3" directly instead.
        radioMonthLeft.isChecked = true
        radioGroupLeft.setOnCheckedChangeListener(RadioCheckedListener())

        // Lets the chart pad post the 10001 and 10004 label updates to this fragment's handler.
        charPad.setHandler(handler)
    }

    override fun initData() {
        // The arguments are required, and the !! throws if the fragment was not built through
        // newInstance.
        fundCode = arguments!!.getString("id", "")
        var fundType = arguments!!.getString("fundType", "")
        // Type "3" matches the month button that initViews checks by default.
        presenter.queryChartData(fundCode, "3")
    }

    /**
     * Maps month, quarter, half-year and year to types "3", "4", "5" and "6". Any other id is
     * ignored.
     */
    inner class RadioCheckedListener : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            when (checkedId) {
                R.id.radio_month -> loadChart(radioMonthLeft, "3")
                R.id.radio_quarter -> loadChart(radioQuarterLeft, "4")
                R.id.radio_halfyear -> loadChart(radioHalfYearLeft, "5")
                R.id.radio_year -> loadChart(radioYearLeft, "6")
            }
        }
    }

    /**
     * The first time a button is chosen, it and charPad are tagged 0. Any later choice of that
     * button tags charPad 1.
     */
    fun loadChart(btn: RadioButton, type: String) {
        if (btn.tag == null) {
            btn.tag = 0
            charPad.tag = 0
        } else {
            charPad.tag = 1
        }
        val jsonStr =
            CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().get(fundCode + type))
        //根据本地序列化来加载数据
        try {
            // A blank or "{}" entry counts as no cache, so the data is requested.
            if (AppUtil.isBlank(jsonStr) || "{}" == jsonStr) {
                presenter.queryChartData(fundCode, type)
            } else {
                val jsonObject = JSONObject(jsonStr)
                // A missing or non-object "data" throws here, and the outer catch falls back to a
                // request.
                val jsonChild: JSONObject = jsonObject["data"] as JSONObject
                val fundTotalList: MutableList<RespFundTotalList> =
                    GsonUtil.parseList<RespFundTotalList>(jsonChild.optJSONArray("fundTotalList").toString())
                val hsList: MutableList<RespFundTotalList> =
                    GsonUtil.parseList<RespFundTotalList>(jsonChild.optJSONArray("hsList").toString())
                // Holds the millisecond timestamp that updateChart wrote.
                var time = jsonChild.get("date").toString()
                try {
                    //缓存有效期为10分钟（毫秒）
                    var currentTime: Long = System.currentTimeMillis()
                    var lastTime = time.toLong()
                    // For example, an entry saved at 1,000,000 ms and read at 1,700,000 ms is
                    // 700,000 ms old. That is more than 600,000 ms, so the data is requested
                    // again.
                    if (currentTime - lastTime > 1000 * 60 * 10) {
                        presenter.queryChartData(fundCode, type)
                    } else {
                        if (fundTotalList != null) {
                            drawChart(hsList, fundTotalList)
                        } else {
                            presenter.queryChartData(fundCode, type)
                        }
                    }
                } catch (e: Exception) {
                    // A "date" that is not numeric also falls back to a request.
                    e.printStackTrace()
                    presenter.queryChartData(fundCode, type)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            presenter.queryChartData(fundCode, type)
        }
    }

    /**
     * comparView is the comparison series and thisView is the fund's own series. Two curves are
     * drawn only when both are non-empty and the same length. Otherwise a single curve is drawn. A
     * null or empty thisView leaves the pad uncleared and draws nothing. If comparView is
     * non-empty, thisView must not be null, because the code below dereferences it.
     */
    fun drawChart(comparView: List<*>?, thisView: List<*>?) {
        if (thisView != null) {
            if (thisView.size > 0) {
                charPad.clear()
                if (comparView != null && comparView.size > 0 && thisView.size == comparView.size) {
                    // 两条曲线：日期标签为“月-日”，下一行为年份
                    charPad.drawPairs(thisView, comparView,
                        true, object : CharPad.LabelFormatter { override fun getLabel(data: Any?): String? = run {
                            val item = data as? RespFundTotalList
                            val datetime = item?.datetime
                            if (datetime == null) {
                                ""
                            } else {
                                // A "yyyy-MM-dd" datetime becomes "MM-dd", with "yyyy" on the next
                                // line.
                                datetime.substring(5) + "\n" + datetime.substring(0, 4)
                            }
                        } })
                } else {
                    // 单条曲线：日期标签为“月-日”，去掉月份的前导0
                    charPad.drawSingle(thisView, false
                    , object : CharPad.LabelFormatter { override fun getLabel(data: Any?): String? = run {
                        val item = data as? RespFundTotalList
                        val datetime = item?.datetime
                        if (datetime == null) {
                            ""
                        } else if (datetime[5] == '0') {
                            datetime.substring(6)
                        } else {
                            datetime.substring(5)
                        }
                    } })
                }
            }
        }
        if (thisView != null) {
            if (thisView.size > 0) {
                // The last point's totalyield, the latest value, goes into the left label. Every
                // element must be a RespFundTotalList, or the cast throws.
                var totalyield = (thisView.get(thisView.size - 1) as RespFundTotalList).totalyield

                tvLeftLeft.text = (totalyield + "%")
            }
        }


        if (comparView != null && comparView.isNotEmpty()) {
            // The comparison label is updated only when both series are the same length, matching
            // the two-curve case above.
            if (comparView.size == thisView!!.size) {
                var totalyield = (comparView.get(comparView.size - 1) as RespFundTotalList).totalyield
                if (CommonUtils.isEmpty(totalyield)) {
                    tvRightLeft.text = "--"
                } else {
                    tvRightLeft.text = totalyield+"%"
                }
            }
        }
    }

    companion object {
        /**
         * Stores the "id" and "fundType" arguments that initData reads.
         */
        fun newInstance(id: String, fundType: String): FundChatTwoFragment {
            val fragment = FundChatTwoFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("fundType", fundType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
