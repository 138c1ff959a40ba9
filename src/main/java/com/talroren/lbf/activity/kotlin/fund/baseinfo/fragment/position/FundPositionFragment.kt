/*
 * Shows a fund's holdings as an asset-allocation pie chart plus lists of top industries, top
 * stocks and top bonds. initData reads the fund id that newInstance stored and asks
 * PositionPresenterImpl to load it. The presenter calls back onPositionLoaded, which stores the
 * result in position, hides or fills sections through showPosition, and copies the lists into the
 * adapter-backed lists set up in initViews. toggleIndustry trims the industry list to five rows,
 * and the layoutMore row switches it between five rows and the full list. initViews must have
 * bound the lateinit views before any data arrives.
 */
package com.talroren.lbf.activity.kotlin.fund.baseinfo.fragment.position

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.talroren.lbf.R
import com.talroren.lbf.adapter.IndustryAdapter
import com.talroren.lbf.adapter.StockInvAdapter
import com.talroren.lbf.bean.fund.IndustryInfoBean
import com.talroren.lbf.bean.fund.RtnFundDetailPosition
import com.talroren.lbf.bean.net.RespStockinvList
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.view.NoScrollListView

class FundPositionFragment : BaseFragment(), PositionView {

    /**
     * Whether the industry list currently shows every row; each click in toggleIndustry flips it,
     * and it is read only when there are more than five rows.
     */
    private var expanded: Boolean = false

    private var cache: HashMap<*, *>? = null

    private var fundId = ""

    private val presenter: PositionPresenter = PositionPresenterImpl(this)

    /**
     * Last loaded position data; other code can read it, but only onPositionLoaded assigns it.
     */
    var position = RtnFundDetailPosition("")
        private set

    /**
     * Lists handed to the adapters in initViews; they are later filled in place, followed by
     * notifyDataSetChanged.
     */
    private var industryList: MutableList<IndustryInfoBean> = ArrayList()
    private var shareholdingList: MutableList<RespStockinvList> = ArrayList()
    private var heavyDebtList: MutableList<IndustryInfoBean> = ArrayList()

    private var industryAdapter: IndustryAdapter? = null
    private var shareholdingAdapter: StockInvAdapter? = null
    private var heavyDebtAdapter: IndustryAdapter? = null


    lateinit var layoutAssetsLable: LinearLayout
    lateinit var layoutStocklist: LinearLayout
    lateinit var layoutIndustrylist: LinearLayout
    lateinit var layoutHeavyDebtlist: LinearLayout
    lateinit var tvShareholding: TextView
    lateinit var tvNodata: TextView
    lateinit var pie: PieChart
    lateinit var tvAssetsVal: TextView
    lateinit var listIndustry: NoScrollListView
    lateinit var listShareholding: NoScrollListView
    lateinit var listHeavyDebt: NoScrollListView
    lateinit var tvStockCount: TextView
    lateinit var tvMore: TextView
    lateinit var imgEnter: ImageView
    lateinit var layoutMore: LinearLayout

    companion object {

        /**
         * Stores fundId under the "id" key that initData reads back; without these arguments,
         * initData throws at arguments!!.
         */
        fun newInstance(fundId: String): FundPositionFragment {
            val fragment = FundPositionFragment()
            val bundle = Bundle()
            bundle.putString("id", fundId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Decides which sections are visible from the loaded data; it only ever hides sections or
     * swaps the no-data text with the chart, and it fills the holding date and the allocation
     * chart.
     */
    private fun showPosition(position: RtnFundDetailPosition) {
        // When isSalesAgent is "1" and fundCurState is anything but "02", the whole asset section
        // is hidden and none of the checks below run.
        if ("1" == position.isSalesAgent && "02" != position.fundCurState) {
            // 代销且基金状态不为02时，隐藏资产配置
            layoutAssetsLable.visibility = View.GONE
        } else {
            // Fund types "04" and "98" never show the stock list, even when stocks were returned.
            if ("04" == position.fundType || "98" == position.fundType) {
                layoutStocklist.visibility = View.GONE
            }
            // The elvis binds tighter than ==, so a null list counts as size 0 and hides the
            // section just like an empty one.
            if (position.stockinvList?.size ?: 0 == 0) {// 重仓股为空
                layoutStocklist.visibility = View.GONE
            }
            if (position.industryInfo?.size ?: 0 == 0) {// 行业信息为空
                layoutIndustrylist.visibility = View.GONE
            }
            if (position.heavyDebtInfo?.size ?: 0 == 0) {// 重仓债券为空
                layoutHeavyDebtlist.visibility = View.GONE
            }
            tvShareholding.text = position.stockinvDate
            if (!CommonUtils.isEmpty(position.netasset)) {// 净资产不为空，做图形化展示
                if (!CommonUtils.isEmpty(position.zcTitle)) {
                    tvAssetsVal.text = "(" + position.zcTitle + ")"
                }

                tvNodata.visibility = View.GONE
                pie.visibility = View.VISIBLE
                // A null or non-numeric percentage makes Float.valueOf throw; the catch logs it,
                // and the chart stays visible with no new data.
                try {
                    var goodsTaxDouble = java.lang.Float.valueOf(position.stockpercent)
                    var serviceTaxDouble = java.lang.Float.valueOf(position.debtpercent)
                    var otherDouble = java.lang.Float.valueOf(position.cashpercent)
                    var everyCharge = goodsTaxDouble + serviceTaxDouble
                    var commissionDouble = everyCharge + otherDouble
                    stylePieChart(pie, buildPieData(3, commissionDouble, goodsTaxDouble, serviceTaxDouble, otherDouble))
                    var everyCharge1 = goodsTaxDouble + serviceTaxDouble
                    var commissionDouble1 = everyCharge1 + otherDouble

                    stylePieChart(pie, buildPieData(3, commissionDouble1, goodsTaxDouble, serviceTaxDouble, otherDouble))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {// 净资产为空
                // With no net asset value, funds whose isSalesAgent is not "1" drop the whole
                // asset section. Funds with "1" keep the section and show the no-data text instead
                // of the chart.
                if ("1" != position.isSalesAgent) {
                    layoutAssetsLable.visibility = View.GONE
                } else {
                    tvNodata.visibility = View.VISIBLE
                    pie.visibility = View.GONE
                }
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_fund_position

    /**
     * Binds every lateinit view and attaches the adapters to their lists. This must run before
     * showPosition or onPositionLoaded, because reading an unbound lateinit property throws
     * UninitializedPropertyAccessException.
     */
    override fun initViews() {
        layoutAssetsLable = findViewById(R.id.layoutAssets) as LinearLayout//资产配置
        layoutStocklist = findViewById(R.id.layoutStocks) as LinearLayout//重仓股
        layoutIndustrylist = findViewById(R.id.layoutIndustry) as LinearLayout//行业占比
        layoutHeavyDebtlist = findViewById(R.id.layoutHeavyDebt) as LinearLayout//重仓债
        tvShareholding = findViewById(R.id.tvShareholding) as TextView//持仓日期
        tvNodata = findViewById(R.id.tvNodata) as TextView//暂无净值
        pie = findViewById(R.id.pieChart) as PieChart//饼图
        tvAssetsVal = findViewById(R.id.tvAssetsVal) as TextView//净资产日期
        tvStockCount = findViewById(R.id.tvStockCount) as TextView//重仓股标题
        tvMore = findViewById(R.id.tvMore) as TextView
        imgEnter = findViewById(R.id.imgEnter) as ImageView
        layoutMore = findViewById(R.id.layoutMore) as LinearLayout
        listIndustry = findViewById(R.id.listIndustry) as NoScrollListView
        listShareholding = findViewById(R.id.listShareholding) as NoScrollListView
        listHeavyDebt = findViewById(R.id.listHeavyDebt) as NoScrollListView

        industryAdapter = IndustryAdapter(mContext, industryList)
        listIndustry.setAdapter(industryAdapter)
        shareholdingAdapter = StockInvAdapter(mContext, shareholdingList)
        listShareholding.setAdapter(shareholdingAdapter)
        heavyDebtAdapter = IndustryAdapter(mContext, heavyDebtList)
        listHeavyDebt.setAdapter(heavyDebtAdapter)

        listShareholding.setFocusable(false)
        listHeavyDebt.setFocusable(false)
        listIndustry.setFocusable(false)

        // Each click on the more row switches the industry list between five rows and the full
        // list through toggleIndustry(true).
        layoutMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (position == null) return
                toggleIndustry(true)
            }
        })
    }

    /**
     * Reads the id stored by newInstance, falling back to an empty string when the key is missing,
     * and starts the load whose result arrives in onPositionLoaded.
     */
    override fun initData() {
        fundId = arguments!!.getString("id", "")
        presenter.loadPosition(fundId)
    }

    /**
     * Handles the presenter's result. Stocks and bonds are appended to their lists, industries are
     * rebuilt by toggleIndustry, and a null or empty list leaves its section's rows untouched.
     */
    override fun onPositionLoaded(bean: RtnFundDetailPosition) {
        position = bean
        showPosition(position)
        if (position.stockinvList != null && !position.stockinvList!!.isEmpty()) {
            shareholdingList.addAll(position.stockinvList!!)
            shareholdingAdapter?.setType(position.fundType)
            shareholdingAdapter?.notifyDataSetChanged()

            // Fewer than ten stocks get the plain title and ten or more get the top-ten title; for
            // example, 7 stocks show 重仓股 and 10 show 重仓股(前十名).
            if (position.stockinvList!!.size < 10) {
                tvStockCount.setText("重仓股")
            } else {
                tvStockCount.setText("重仓股(前十名)")
            }
        }
        if (position.industryInfo != null && !position.industryInfo!!.isEmpty()) {
            // Passing false shows a long list collapsed to its first five rows.
            toggleIndustry(false)
        }
        if (position.heavyDebtInfo != null && !position.heavyDebtInfo!!.isEmpty()) {
            heavyDebtList.addAll(position.heavyDebtInfo!!)
            heavyDebtAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds three slices in stock, bond, other order. Each slice value is that percentage's share
     * of the three inputs' sum, times 100, so the slices total 100 even when the inputs don't,
     * while the labels keep the raw percentages. For example, 50, 25 and 5 sum to 80, giving
     * slices 62.5, 31.25 and 6.25 labelled 50.0%, 25.0% and 5.0%.
     */
    private fun buildPieData(count: Int, range: Float, goodsTaxDouble: Float, serviceTaxDouble: Float,
                             otherDouble: Float): PieData {
        val hashMap = ArrayList<String>()
        hashMap.add("股票占净比(" + goodsTaxDouble + "%)")
        hashMap.add("债券占净比(" + serviceTaxDouble + "%)")
        hashMap.add("其他占净比(" + otherDouble + "%)")
        val xVals = ArrayList<PieEntry>()
        xVals.add(PieEntry((goodsTaxDouble / (goodsTaxDouble + serviceTaxDouble + otherDouble) * 100), "股票占净比(" + goodsTaxDouble + "%)"))
        xVals.add(PieEntry((serviceTaxDouble / (goodsTaxDouble + serviceTaxDouble + otherDouble) * 100), "债券占净比(" + serviceTaxDouble + "%)"))
        xVals.add(PieEntry((otherDouble / (goodsTaxDouble + serviceTaxDouble + otherDouble) * 100), "其他占净比(" + otherDouble + "%)"))
        val pieDataSet = PieDataSet(xVals, "")
        pieDataSet.c(0f)
        pieDataSet.a(false)
        val colorInt = ArrayList<Int>()
        colorInt.add(mContext.getResources().getColor(R.color.donut_blue1))

        colorInt.add(mContext.getResources().getColor(R.color.donut_blue4))
        colorInt.add(mContext.getResources().getColor(R.color.donut_blue3))
        pieDataSet.a(colorInt)
        // 按屏幕密度换算为5dp
        var valueLineLength1 = 5 * (mContext.getResources().getDisplayMetrics().densityDpi / 160.0f)
        // The length computed above is 5 × densityDpi / 160, so at 480 dpi it is 15 pixels and at
        // 160 dpi it is 5.
        pieDataSet.b(valueLineLength1)
        var pieData = PieData(pieDataSet)
        pieData.b(mContext.getResources().getColor(R.color.text_01))

        return pieData
    }

    /**
     * Gives the allocation chart its fixed look: a hole radius of 60 with a transparent circle of
     * 40, rotation of 90 degrees, touch off, description cleared, slice text off and 资产配置 as the
     * center text, then sets the data.
     */
    private fun stylePieChart(pieChart: PieChart, pieData: PieData) {
        pieChart.setHoleRadius(60f)
        pieChart.setTransparentCircleRadius(40f)

        pieChart.setDescription(null)

        pieChart.setDrawCenterText(true)

        pieChart.setDrawHoleEnabled(true)
        pieChart.setRotationAngle(90f)
        pieChart.setTouchEnabled(false)
        pieChart.setCenterText("资产配置")
        pieChart.setCenterTextSize(10f)
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.text_09))
        pieChart.setData(pieData)
        pieChart.a(1000, 1000)
        pieChart.setDrawSliceText(false)
        pieChart.a(null)

        val legend = pieChart.getLegend()
        legend.a(Legend.LegendPosition.RIGHT_OF_CHART_CENTER)
        legend.a(Legend.LegendForm.CIRCLE)
        legend.a(mContext.getResources().getColor(R.color.text_01))
        legend.a(12f)
        legend.b(10f)
    }

    /**
     * Refills industryList from position.industryInfo. With more than five entries, the first call
     * (isClick false) shows the first five and reveals the more row, and each later click
     * alternates on expanded. For example, 8 entries go from 5 rows to 8 with 收起 and an up arrow,
     * then back to 5 with 更多 and a down arrow. With five or fewer entries, all rows show and the
     * more row is hidden.
     */
    private fun toggleIndustry(isClick: Boolean) {
        // Cleared first so each call replaces the shown rows instead of adding to them.
        industryList.clear()
        if (position!!.industryInfo.size > 5) {
            if (isClick) {
                if (expanded) {
                    tvMore.setText("更多")
                    imgEnter.setBackgroundResource(R.drawable.arrow_black_down)
                    industryList.addAll(position!!.industryInfo.subList(0, 5))
                    expanded = !expanded
                } else {
                    industryList.addAll(position!!.industryInfo)
                    tvMore.setText("收起")
                    imgEnter.setBackgroundResource(R.drawable.arrow_black_up)
                    expanded = !expanded
                }
            } else {
                imgEnter.setBackgroundResource(R.drawable.arrow_black_down)
                layoutMore.setVisibility(View.VISIBLE)
                industryList.addAll(position!!.industryInfo.subList(0, 5))
            }
        } else {
            layoutMore.setVisibility(View.GONE)
            industryList.addAll(position!!.industryInfo)
        }
        industryAdapter?.notifyDataSetChanged()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Clears cache when one is set; onDestroyView calls it each time the view is destroyed.
     */
    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }
}
