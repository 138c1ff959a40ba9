/*
 * Shows a fund's live valuation chart with a header of estimated value, change and time. initData
 * asks the presenter to load data for the fund id from the arguments, and the presenter answers
 * through showActuTimeAssess. That path writes the latest point into the header and passes the
 * data to the chart view. The chart view also gets the fragment's handler, whose messages 10002
 * and 10003 rewrite the header from a Bundle. initViews must bind the lateinit views before any
 * data or message arrives.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.two

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.fund.RespQueryActuTimeAssess
import com.talroren.lbf.bean.fund.TimechartBean
import com.talroren.lbf.bean.fund.position.RtnFundThreeChartData
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.NumberFormatUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.view.CharPadValuation
import com.talroren.lbf.view.CorlTextView

class FundChatThreeFragment : BaseFragment(), ActuTimeAssessView {
    // 基础数据
    private var fundId= ""
    /**
     * Built with the fragment itself as the view, so the presenter's results and errors come back
     * to the two override methods below.
     */
    private var presenter: ActuTimeAssessPresenter = ActuTimeAssessPresenterImpl(this)
    // 控件
    lateinit var charPad: CharPadValuation
    lateinit var layoutCpLeftLeft: LinearLayout
    lateinit var chartDate : TextView
    lateinit var tvLeftLeft : CorlTextView
    lateinit var tvRightLeft : CorlTextView


    private var viewCache :HashMap<*,*> ?= null
    // 配置图表数据
    fun setChartData(data: RtnFundThreeChartData) {
        updateChart(data)
    }
    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Reads "time", "estNav" and "estChange" from the message's Bundle. 10002 hides the
     * estimated-value layout and updates only the change, while 10003 shows that layout and
     * updates value, change and time. Any exception is printed rather than thrown. Returning false
     * leaves the message unhandled by this callback.
     */
    private var handler= Handler(Handler.Callback {
        when (it.what) {
            10002 -> {
                try {
                    val b = it.data
                    layoutCpLeftLeft.visibility = View.INVISIBLE
                    if (CommonUtils.isEmpty(b.getString("estChange"))) {
                        tvRightLeft!!.setText(ResourceUtils.getString2(R.string.no_value))
                    } else {
                        tvRightLeft!!.setText(NumberFormatUtils.formatTwoDecimalsTruncate(b.getString("estChange")) + "%")
                        // The date changes here only when estChange is present, so an empty change
                        // keeps the previous time.
                        chartDate!!.setText(b.getString("time"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            10003 ->                 try {
                layoutCpLeftLeft!!.visibility = View.VISIBLE
                val b: Bundle = it.getData()
                chartDate!!.setText(b.getString("time"))
                if (CommonUtils.isEmpty(b.getString("estNav"))) {
                    tvLeftLeft!!.setText(ResourceUtils.getString2(R.string.no_value))
                } else {
                    tvLeftLeft!!.setText(b.getString("estNav"))
                }
                if (CommonUtils.isEmpty(b.getString("estChange"))) {
                    tvRightLeft!!.setText(ResourceUtils.getString2(R.string.no_value))
                } else {
                    tvRightLeft!!.setText(NumberFormatUtils.formatTwoDecimalsTruncate(b.getString("estChange")) + "%")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        false })


    // 图表
    private fun updateChart(data: RtnFundThreeChartData) {
        // A closed market or zero points shows the no-value text in both fields and leaves
        // chartDate as it was.
        if ("CLOSE" == data.flag || data.count == 0) {
            tvLeftLeft.text = ResourceUtils.getString2(R.string.no_value)
            tvRightLeft.text = ResourceUtils.getString2(R.string.no_value)
        } else {
            // 设置当前值
            val bean: TimechartBean = data.resultList.get(data.resultList.size - 1)
            tvLeftLeft.text= bean.estNav
            // The change is formatted to two decimals and gets a "%" suffix, which matches the
            // handler's branches.
            tvRightLeft.text= NumberFormatUtils.formatTwoDecimalsTruncate(bean.estChange) + "%"
            chartDate.text = bean.time
        }
        // The chart always receives a copy of the list, flag, count, base values and the A to D
        // estimates, even in the closed or empty case above.
        val respQueryActuTimeAssess = RespQueryActuTimeAssess("", "")
        respQueryActuTimeAssess.resultList = data.resultList
        respQueryActuTimeAssess.flag = data.flag
        respQueryActuTimeAssess.count = data.count
        respQueryActuTimeAssess.fundUnvtBase = data.fundUnvtBase
        respQueryActuTimeAssess.fundUnvtBaseA = data.fundUnvtBaseA
        respQueryActuTimeAssess.fundUnvtBaseB = data.fundUnvtBaseB
        respQueryActuTimeAssess.fundUnvtBaseC = data.fundUnvtBaseC
        respQueryActuTimeAssess.fundUnvtBaseD = data.fundUnvtBaseD
        respQueryActuTimeAssess.estNavA = data.estNavA
        respQueryActuTimeAssess.estNavB = data.estNavB
        respQueryActuTimeAssess.estNavC = data.estNavC
        respQueryActuTimeAssess.estNavD = data.estNavD
        // The callback object overrides nothing, so the chart reports nothing back to this
        // fragment.
        charPad!!.setData(respQueryActuTimeAssess, object : CharPadValuation.ValuationCallback { })
    }

    override fun showActuTimeAssess(data: RtnFundThreeChartData) {
        setChartData(data)
    }

    /**
     * Errors are ignored, so the header and chart keep whatever they showed before.
     */
    override fun showAssessError(msg: String) {
    }

    protected override fun getLayoutId(): Int {
        return R.layout.fragment_fund_detail_up_include_four
    }

    protected override fun initData() {
        // The arguments must be set, as newInstance does, or the !! throws. The id defaults to an
        // empty string when it is missing.
        fundId = arguments!!.getString("id", "")
        val fundType = arguments!!.getString("fundType", "")
        presenter.loadActuTimeAssess(fundId)
    }

    protected override fun initViews() {
        charPad = findViewById(R.id.cp) as CharPadValuation
        layoutCpLeftLeft = findViewById(R.id.layout_cp_left_left) as LinearLayout
        findViewById(R.id.fall_rise_value) as TextView
        findViewById(R.id.est_value_title) as TextView
        tvLeftLeft = findViewById(R.id.est_left_value) as CorlTextView
        findViewById(R.id.fall_rise_title) as TextView
        findViewById(R.id.fall_rise_date) as TextView
        // The same view id is bound again here as a CorlTextView, so the layout must declare it as
        // that type.
        tvRightLeft = findViewById(R.id.fall_rise_value) as CorlTextView
        chartDate = findViewById(R.id.day) as TextView
        // The chart needs this handler for the 10002 and 10003 header updates.
        charPad.setHandler(handler!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        /**
         * Stores the fund id under "id" and the type under "fundType", the keys initData reads.
         */
        fun newInstance(
            p: String, fundType: String
        ): FundChatThreeFragment {
            val fragment = FundChatThreeFragment()
            val bundle = Bundle()
            bundle.putString("id", p)
            bundle.putString("fundType", fundType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
