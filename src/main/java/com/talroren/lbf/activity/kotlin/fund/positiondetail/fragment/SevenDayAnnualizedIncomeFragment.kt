/*
 * Shows a fund's seven-day annualized yield chart with a row of period buttons. newInstance stores
 * the position detail under "jump_data". initData reads it back, takes the fund code and period
 * list, and selectDefaultPeriod builds the button row and asks the presenter for that period's
 * data. onRateValueLoaded then shows either the no-data layout or the header texts and chart.
 * Choosing a button, or an entry in the popup for periods past the fifth, sets period and reloads,
 * while the chart posts messages to handler to update the header. binding is assigned in
 * onCreateView and must exist before initViews, initData or the handler run.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.syreno.libs.utils.TextViewUtils
import com.talroren.lbf.R
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.RateValuePresenter
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract.RateValueView
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.presenter.RateValuePresenterImpl
import com.talroren.lbf.adapter.privateplacement.SelectDateAdapter
import com.talroren.lbf.bean.fund.RespFundPositionDetail
import com.talroren.lbf.bean.fund.pub.RespRateValue
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.databinding.FragmentFundChartFourBinding
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.storage.AppStorage
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.view.charpad.listener.ChartDataListener
import com.talroren.lbf.widget.ChartPeriodPopup
import com.talroren.library.util.log.Logger

/**
 * @describe 持仓详情 货币基金 七日年化收益率
 */
class SevenDayAnnualizedIncomeFragment : BaseFragment(), RateValueView {
    private var rateValue: RespRateValue? = null
    private var fundDetail: RespFundPositionDetail? = null
    private var periodPopup: ChartPeriodPopup? = null
    lateinit var selectDateAdapter: SelectDateAdapter
    /**
     * Set once in initData from the position detail and sent with every rate load.
     */
    var fundCode: String = ""
        private set

    init {
        AppStorage.getInstance()
    }

    /**
     * Value of the chosen period label, assigned before each loadRateValue call.
     */
    var period: String = ""
    /**
     * Last selection map from the period popup, also handed to the popup's show call; a plain
     * button click writes an empty "IMG" entry into it.
     */
    var params: HashMap<String, Any> = HashMap()
    lateinit var binding: FragmentFundChartFourBinding
    /**
     * Created with this fragment as the RateValueView, and created again in initViews.
     */
    var presenter: RateValuePresenter = RateValuePresenterImpl(this)
        private set
    /**
     * Key passed to the popup and read back from its selection map to get the text shown on the
     * more button.
     */
    private val labelKey = "label"

    /**
     * Returning false lets the Handler's own handleMessage run as well; this callback only updates
     * the header texts.
     */
    private val handler: Handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            // Restores the header to the values from the last successful load, if there was one.
            10004 -> if (rateValue != null) {
                binding.chartDate.text = rateValue!!.dateFormat
                binding.tvRightLeft.text = rateValue!!.rateValueFormat
            }
            // Shows the name and date carried in the message's Bundle; any exception is printed
            // and ignored.
            10001 -> try {
                val bundle: Bundle = msg.data
                binding.tvRightLeft.text = bundle.getString("name")
                binding.chartDate.text = bundle.getString("date")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        false
    })

    private fun showPeriodPopup(list: List<LabelBean>) {
        initPeriodPopup(list)
        // The first argument is the measured size of the period row divided by six.
        periodPopup!!.show(TextViewUtils.measureView(binding.recycleSelectDate, 0) / 6, binding.recycleSelectDate, params)
    }

    //初始化选择时间popup
    private fun initPeriodPopup(list: List<LabelBean>) {
        // Built only once and only while a context is attached, so later calls reuse the items
        // from the first list passed in.
        if (periodPopup == null && context != null) {
            val items: MutableList<Map<String, Any>> = java.util.ArrayList()
            // Starts at index 4 because the fifth button acts as the more button, so its own
            // period is listed in the popup too; with seven periods, indices 4, 5 and 6 are
            // offered.
            for (i in 4 until list.size) {
                val item: Map<String, Any>? = ClickUtils.toMap(list[i])
                // Entries that ClickUtils.toMap returns null for are skipped.
                item?.let { items.add(it) }
            }
            periodPopup = ChartPeriodPopup(context, labelKey, items, selectListener)
        }
    }

    //选择时间popup的选择监听
    private var selectListener: ChartPeriodPopup.PeriodSelectListener = object : ChartPeriodPopup.PeriodSelectListener {
        // Marks the more button at position 4 as selected, shows the chosen label on it, and
        // reloads with the chosen "value".
        override fun onPeriodSelected(params: Map<String, Any>?) {
            this@SevenDayAnnualizedIncomeFragment.params = params as HashMap<String, Any>
            //选择的时间
            selectDateAdapter.selectedPosition = 4
            //更多时间
            val label: String = params.get(labelKey).toString()
            selectDateAdapter.moreText = label

            selectDateAdapter.notifyDataSetChanged()

            this@SevenDayAnnualizedIncomeFragment.period = params.get("value").toString()

            showLoading("")
            presenter.loadRateValue(fundCode, period)
        }
    }

    //根据传进来的时间设置默认选择，设置“日期选择space”
    private fun selectDefaultPeriod(periodList: List<LabelBean>?, defaultPeriod: String) {
        // Nothing is built or loaded for a missing or empty period list.
        if (periodList == null || periodList.isEmpty()) {
            return
        }
        initDateAdapter(periodList)
        // If no period matches the default, the second entry is selected, or the only entry when
        // the list has a single period.
        var selectIndex = if (periodList.size > 1) 1 else 0
        // For periods [a, b, c], a default of "c" selects index 2, and a default of "z" keeps
        // index 1.
        for (i in periodList.indices) {
            if (defaultPeriod == periodList[i].value) {
                selectIndex = i
                break
            }
        }
        selectDateAdapter.selectedPosition = selectIndex
        period = periodList[selectIndex].value

        selectDateAdapter.notifyDataSetChanged()
        //获取七日年化收益率走势数据
        presenter.loadRateValue(fundCode, period)
    }

    // 初始化“日期选择space”
    private fun initDateAdapter(c: List<LabelBean>?) {
        // Returns without building the adapter when detached or given no periods.
        if (context == null || c == null || c.isEmpty()) {
            return
        }

        val hasMore: Boolean
        val showList: List<LabelBean>
        // With more than five periods, the first five become buttons and the fifth opens the
        // popup; eight periods give five buttons and a popup with indices 4 to 7.
        if (c.size > 5) {
            hasMore = true
            showList = c.subList(0, 5)
            // 初始化选择时间popup
            initPeriodPopup(c)
        } else {
            showList = c
            hasMore = false
        }

        selectDateAdapter = SelectDateAdapter(context!!, showList, hasMore)
        selectDateAdapter.selectedTextColor = 2131100059
        selectDateAdapter.selectedBackground = 2131099703

        // Every tap highlights the tapped button. The fifth button with hasMore only opens the
        // popup, and loading waits for onPeriodSelected. Any other button loads its own period and
        // resets the more-button text.
        selectDateAdapter.setOnItemClickListener { adapterPosition, view, code ->
            selectDateAdapter.selectedPosition = adapterPosition
            if (hasMore && adapterPosition == 4) {
                showPeriodPopup(c)
            } else {
                period = showList[adapterPosition].value
                showLoading("")

                presenter.loadRateValue(fundCode, period)

                params["IMG"] = ""
                selectDateAdapter.moreText = "更多"
            }

            selectDateAdapter.notifyDataSetChanged()
        }
        // One grid column per shown button keeps them all on one row.
        val gridLayoutManager = GridLayoutManager(context, showList.size)
        binding.recycleSelectDate.layoutManager = gridLayoutManager
        binding.recycleSelectDate.adapter = selectDateAdapter
    }

    /**
     * A null rateValueList shows the no-data layout, hides the chart and leaves rateValue
     * unchanged, so message 10004 still shows the previous values.
     */
    override fun onRateValueLoaded(beanList: RespRateValue) {
        if (beanList.rateValueList == null) {
            binding.llNoData.visibility = View.VISIBLE
            binding.cpYLeft.visibility = View.GONE
            return
        }
        binding.llNoData.visibility = View.GONE
        binding.cpYLeft.visibility = View.VISIBLE
        rateValue = beanList
        Logger.debug(TAG, "getCumuRoseFormat = ${beanList.rateValueFormat}")
        binding.chartDate.text = beanList.dateFormat
        binding.tvRightLeft.text = beanList.rateValueFormat
        binding.cpYLeft.stopAnimation()
        //绘制七日年化收益率走势图
        binding.cpYLeft.setData(beanList.rateValueList, false, ChartLabelFormatter)
    }

    /**
     * Implements ChartDataListener with no overrides, so the chart gets only the interface's
     * default behaviour.
     */
    private object ChartLabelFormatter : ChartDataListener {}

    override fun initData() {
        Logger.debug(tag, "initData()")
        // Needs the arguments set by newInstance; the detail, its fund info, fund code and default
        // period must all be non-null, or the !! operators throw.
        fundDetail = arguments!!.getSerializable("jump_data") as RespFundPositionDetail?
        fundCode = fundDetail!!.fundInfo!!.fundCode!!
        val list: List<LabelBean>? = fundDetail!!.periodList
        val defaultPeriod: String = fundDetail!!.defaultPeriod!!
        selectDefaultPeriod(list, defaultPeriod)
    }

    override fun initViews() {
        presenter = RateValuePresenterImpl(this)
        //设置handler
        binding.cpYLeft.setHandler(handler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.debug(tag, "onCreateView()")
        // The layout is inflated only once, so binding keeps pointing at the same views if
        // onCreateView runs again.
        if (fragmentView == null) {
            baseBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            binding = baseBinding as FragmentFundChartFourBinding
            binding.bindFragment(this)
            fragmentView = baseBinding.root
        }
        return fragmentView
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fund_chart_four
    }

    companion object {
        /**
         * Stores the detail under "jump_data", the key initData reads back.
         */
        fun newInstance(respFundPositionDetail: RespFundPositionDetail): SevenDayAnnualizedIncomeFragment {
            val fragment = SevenDayAnnualizedIncomeFragment()
            val bundle = Bundle()
            bundle.putSerializable("jump_data", respFundPositionDetail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
