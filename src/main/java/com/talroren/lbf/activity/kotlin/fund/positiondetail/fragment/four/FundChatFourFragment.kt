/*
 * Shows a fund's chart with four period buttons, backed by the chart presenter and a preference
 * cache. initData requests the default period; on success showChart stores the response and
 * refreshViews caches it, sets the headline yield and date, and draws the points. Period changes
 * go through loadChart, which draws a cache entry younger than ten minutes or fetches again.
 * Messages from CharPad reach a Handler that rewrites the yield and date labels.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.four

import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.bean.fund.position.RtnQryFundTraChart
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.AppUtil
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.json.JsonUtils
import com.talroren.lbf.view.CharPad
import com.talroren.lbf.view.CorlTextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FundChatFourFragment : BaseFragment(), ChartView {
    lateinit var charPad:CharPad
    lateinit var  tvRightLeft:CorlTextView
    lateinit var radioMonthLeft: RadioButton
    lateinit var radioQuarterLeft: RadioButton
    lateinit var radioHalfYearLeft: RadioButton
    lateinit var radioYearLeft: RadioButton
    lateinit var radioGroupLeft: RadioGroup
    lateinit var chartDate:TextView
    private var fundTraChart: RtnQryFundTraChart?=null
    private var fundCode:String=""
    /**
     * Built at construction with this fragment as its view, so results come back to showChart and
     * showError45.
     */
    private var presenter: ChartPresenter = ChartPresenterImpl(this)
    /**
     * Receives CharPad messages; codes 10001 and 10004 both copy the bundle's "name" (with "%")
     * and "date" into the labels. Returning false marks the message as not consumed.
     */
    private var handler= Handler(Handler.Callback { msg ->
                if (msg!!.what == 10001) {
                    try {
                        val data = msg!!.data
                        tvRightLeft.text = data.getString("name")!! + "%"
                        chartDate!!.text = data.getString("date")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (msg!!.what == 10004) {
                    val bundle = msg!!.data
                    chartDate!!.text = bundle.getString("date")
                    tvRightLeft.text = bundle.getString("name") + "%"
                }
        return@Callback false
    })
    override fun showChart(data: RtnQryFundTraChart) {
        fundTraChart = data
        refreshViews()
    }

    /**
     * Several looked-up views are kept only as locals. The month button is checked before the
     * listener is attached, so no loadChart runs for it and the first load is left to initData.
     */
    override fun initViews() {
        charPad = findViewById(R.id.charPad) as CharPad
        val   tvLeftTop = findViewById(R.id.tvLeftTop) as TextView
        val   tvLeftMiddle = findViewById(R.id.tvLeftMiddle) as CorlTextView
        tvRightLeft = findViewById(R.id.tvRightLeft) as CorlTextView

        val   tvLeftBottom = findViewById(R.id.tvLeftBottom) as TextView
        val   tvRightMiddle = findViewById(R.id.tvRightMiddle) as TextView
        val   tvRightBottom = findViewById(R.id.tvRightBottom) as TextView

        radioMonthLeft = findViewById(R.id.radio_month_left) as RadioButton
        radioQuarterLeft = findViewById(R.id.radio_quarter_left) as RadioButton
        radioHalfYearLeft = findViewById(R.id.radio_half_year_left) as RadioButton
        radioYearLeft = findViewById(R.id.radio_year_left) as RadioButton

        chartDate = findViewById(R.id.charPad_date) as TextView

        val   llTop = findViewById(R.id.ll_top) as LinearLayout
        radioGroupLeft = findViewById(R.id.radio_group_left) as RadioGroup
        radioMonthLeft.isChecked = true
        val   llBottom = findViewById(R.id.ll_bottom) as LinearLayout

        radioGroupLeft.setOnCheckedChangeListener(RadioCheckListener())
        charPad.setHandler(handler)
    }
    /**
     * Maps each period button to a dateType code; any other id is ignored.
     */
    inner class RadioCheckListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            when (checkedId) {
                R.id.radio_month_left -> loadChart(radioMonthLeft, "3")
                R.id.radio_quarter_left -> loadChart(radioQuarterLeft, "4")
                R.id.radio_half_year_left -> loadChart(radioHalfYearLeft, "5")
                R.id.radio_year_left -> loadChart(radioYearLeft, "6")
                else -> {
                }
            }
        }
    }
    /**
     * Null or empty lists keep the current drawing; otherwise the pad is reset before new data is
     * set.
     */
    fun drawChart(list:List<*>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        charPad.reset()
        charPad.setData(list, false, DefaultPointListener)
    }
    /**
     * Requires an arguments bundle with "id", as newInstance supplies; "3" is the same code the
     * initially checked month button sends.
     */
    override fun initData() {
        fundCode = arguments!!.getString("id", "")
        val  fundType = arguments!!.getString("fundType", "")
                presenter.fetchChart(fundCode, "3")
    }

    /**
     * When fundTotalList exists, the response is wrapped as {"data": {...}} with fundCode and the
     * current time in milliseconds and saved under fundCode plus respId. A JSONException skips the
     * wrapping, so "{}" is saved, which loadChart treats as no cache.
     */
    fun refreshViews() {
        if (fundTraChart?.fundTotalList != null) {
            val data = JSONObject()
            val json = JSONObject()
            try {
                data.put("fundTotalList", JSONArray(JsonUtils.toJson(fundTraChart?.fundTotalList)))
                data.put("fundNavList", JSONArray(JsonUtils.toJson(fundTraChart?.fundNavList)))
                if (fundTraChart?.hsList != null) {
                    data.put("hsList", JSONArray(JsonUtils.toJson(fundTraChart?.hsList)))
                }
                data.put("fundCode", fundCode)
                data.put("date", System.currentTimeMillis())
                json.putOpt("data", data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            ZApplication.getPreferHelper().save(fundCode + fundTraChart?.respId, json)
        }
        // With no entries, a null String? joined to "%" yields the text "null%".
        tvRightLeft.text = fundTraChart?.fundTotalList?.firstOrNull()?.totalyield + "%"
        chartDate.text = fundTraChart?.fundTotalList?.firstOrNull()?.datetime
        drawChart(fundTraChart?.fundTotalList)
    }

    /**
     * Tags record whether this button was chosen before: first time the button and charPad tags
     * become 0, later charPad.tag becomes 1. Any blank, "{}", stale, dateless or unparsable entry
     * leads to presenter.fetchChart.
     */
    fun loadChart(btn: RadioButton, type: String) {
        if (btn.tag == null) {
            btn.tag = 0
            charPad.tag = 0
        } else {
            charPad.tag = 1
        }
        val cache = CommonUtils.toTrimmedString(ZApplication.getPreferHelper().read(fundCode + type))
        try {
            if (!AppUtil.isBlank(cache) && "{}" != cache) {
                val param = JSONObject(cache)
                val data = param.get("data") as JSONObject
                val totalList = JsonUtils.toFundTotalList(data.optJSONArray("fundTotalList").toString())
                try {
                    // Example: an entry saved 11 minutes ago gives 660000 ms, above 600000 ms, so
                    // it is refetched.
                    val date = java.lang.Long.parseLong(data.get("date").toString())
                    // cached chart data is refetched after ten minutes
                    if (System.currentTimeMillis() - date > 60 * 10 * 1000) {
                        presenter.fetchChart(fundCode, type)
                    } else {
                        if (totalList != null) {
                            // Cached drawing skips refreshViews, so the yield and date labels keep
                            // their earlier values.
                            drawChart(totalList)
                        } else {
                            presenter.fetchChart(fundCode, type)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    presenter.fetchChart(fundCode, type)
                }

            } else {
                presenter.fetchChart(fundCode, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            presenter.fetchChart(fundCode, type)
        }

    }
    /**
     * Has no overrides, so the interface's own defaults apply.
     */
    private object DefaultPointListener : CharPad.LabelFormatter {}

    override fun getLayoutId(): Int {
       return R.layout.fragment_fund_chart_four
    }

    override fun showError45(msg: String) {
    }

    companion object {

        /**
         * Stores p under "id", the key initData reads.
         */
        fun newInstance(p: String, type: String): FundChatFourFragment {
            val fragment = FundChatFourFragment()
            val bundle = Bundle()
            bundle.putString("id",p)
            fragment.arguments = bundle
            return fragment
        }
    }
}
