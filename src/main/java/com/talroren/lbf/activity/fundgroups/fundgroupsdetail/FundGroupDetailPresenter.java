/*
 * Fills the views of a fund-group detail screen from the beans passed to the
 * FundGroupDetailCallback methods. Each callback turns its bean into what a view expects. History
 * returns become two parallel RespFundTotalList series drawn by showAccumulatedYield, and
 * probability bands go to showNetValueChart. The portfolio type list drives both a pie chart and a
 * flattened holdings list, while month and style analyses feed a histogram and a style grid. All
 * methods write into the shared IncomeChartLayoutBinding, and both chart methods set
 * benchmarkLayout visibility, so whichever runs last decides it.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflBaseInfoBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflHistoryPerformanceBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.bean.FundGroup.RtnPortfolioProbabilityDistributionBean;
import com.talroren.lbf.bean.net.RespFundTotalList;
import com.talroren.lbf.databinding.IncomeChartLayoutBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.widgets.leadhistogramview.model.HistogramData;
import com.talroren.widgets.leadhistogramview.model.HistogramEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no data between callbacks: every method reads only the bean it is given and writes
 * straight into the binding's views.
 */
public class FundGroupDetailPresenter implements FundGroupDetailCallback {
    /**
     * Every view this presenter updates is reached through this binding.
     */
    private IncomeChartLayoutBinding binding;
    /**
     * Supplies resources and display density for the pie chart, and the login-gated navigation
     * used when a holding is tapped.
     */
    private FundGroupDetailActivity activity;

    public FundGroupDetailPresenter(FundGroupDetailActivity activity, IncomeChartLayoutBinding binding, FundDetailPresenter presenter) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * 设置持仓列表，点击跳转基金详情
     */
    private void setupDetailList(List<PortflItemBean> list) {
        // Flattens the per-type holdings into one list in type order; for example, two types with
        // 3 and 2 funds give 5 rows.
        List<PortflDetailBean> detailBeanList = new ArrayList<>();
        for (PortflItemBean portflItem : list) {
            List<PortflDetailBean> mDetailList = new ArrayList<>();
            // The copy is a new list holding the same bean references, so setFundTypeCode below
            // also changes the beans inside the source item.
            mDetailList.addAll(portflItem.getPortflDeatilBeanList());
            for (PortflDetailBean portflDetail : mDetailList) {
                // Stamps each fund with its parent type code, since a row in the flat list no
                // longer sits under its type.
                portflDetail.setFundTypeCode(portflItem.getFundTypeCode());
                detailBeanList.add(portflDetail);
            }
        }
        // The adapter is built with the application context, not the activity.
        BaseAdapter adapter = new FundPortflAdapter(ZApplication.getInstance2(), detailBeanList);
        binding.fundListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.fundListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item, which is one of the
                // PortflDetailBean objects collected above.
                PortflDetailBean bean = (PortflDetailBean) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                // The fund code is trimmed before it is passed under the key proId.
                bundle.putString("proId", CommonUtils.toTrimmedString(bean.getFundCode()));
                // Navigation goes through the activity, whose jumpToPageIfLoggedIn handles the
                // login check.
                activity.jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, "");
            }
        });
    }

    @Override
    public void showHistoryChart(RtnFundGroupPortflHistoryPerforBean bean) {
        List<String> totleList = new ArrayList<>();
        List<String> benchmarkList = new ArrayList<>();
        List<String> timeList = new ArrayList<>();
        // lists carries the portfolio's total yield per date and lists2 the hsYield series; both
        // get the same date and purchase/redeem flags, so the chart can pair them point by point.
        List<RespFundTotalList> lists = new ArrayList<>();
        List<RespFundTotalList> lists2 = new ArrayList<>();
        for (RtnPortflHistoryPerformanceBean historyAchieveBean : bean.getPortflHistoryReturnBeanList()) {
            totleList.add(historyAchieveBean.getTotalYield());
            benchmarkList.add(historyAchieveBean.getHsYield());
            RespFundTotalList list = new RespFundTotalList();
            RespFundTotalList list2 = new RespFundTotalList();
            list.setTotalyield(historyAchieveBean.getTotalYield());
            list.setIsRedeem(historyAchieveBean.getIsRedeem());
            list.setIsPurchase(historyAchieveBean.getIsPurchase());
            list2.setTotalyield(historyAchieveBean.getHsYield());
            list2.setIsRedeem(historyAchieveBean.getIsRedeem());
            list2.setIsPurchase(historyAchieveBean.getIsPurchase());
            // An 8-character date is split 4+2+2 into yyyy-MM-dd form; any other length is used
            // unchanged for the axis and both series.
            if (historyAchieveBean.getDateTime().length() == 8) {
                StringBuilder time = new StringBuilder();
                time.append(historyAchieveBean.getDateTime().substring(0, 4)).append("-").append(historyAchieveBean.getDateTime().substring(4, 6)).append("-").append(historyAchieveBean.getDateTime().substring(6, 8));
                timeList.add(time.toString());
                list.setDatetime(time.toString());
                list2.setDatetime(time.toString());
            } else {
                timeList.add(historyAchieveBean.getDateTime());
                list.setDatetime(historyAchieveBean.getDateTime());
                list2.setDatetime(historyAchieveBean.getDateTime());
            }
            lists.add(list);
            lists2.add(list2);
        }
        // An empty history hides the chart with INVISIBLE, which keeps its layout space, and shows
        // the empty view instead.
        if (lists.size() > 0) {
            binding.historyChart.setVisibility(View.VISIBLE);
            binding.historyChartLayout.setVisibility(View.VISIBLE);
            binding.historyEmptyView.setVisibility(View.GONE);
            showAccumulatedYield(lists, lists2, timeList, bean.getStartDate(), bean.getEndDate());
        } else {
            binding.historyChart.setVisibility(View.INVISIBLE);
            binding.historyChartLayout.setVisibility(View.INVISIBLE);
            binding.historyEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProbaDistributionChart(RtnPortflProbaDistributionBean bean) {
        showNetValueChart(bean.getLowerValues(), bean.getValues(), bean.getUpperValues());
    }

    @Override
    public void showBaseInfoDetail(RtnPortflBaseInfoBean bean) {
        List<PortflItemBean> mItemList;
        mItemList = bean.getPortflTypeList();
        //设置饼图
        try {
            PieData data = createPieData(mItemList);
            stylePieChart(binding.pieChart, data);
            PieData data1 = createPieData(mItemList);
            stylePieChart(binding.pieChart, data1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置list
        setupDetailList(mItemList);
    }

    @Override
    public void showMonthYieldAnalysis(RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeBean bean) {
        // A null bean leaves the histogram and summary text as they were.
        if (bean == null) {
            return;
        }
        HistogramData histogramBeanNy = new HistogramData();
        histogramBeanNy.setTotalMonths(bean.getTotalMonths());
        histogramBeanNy.setPlusMonths(bean.getPlusMonths());
        histogramBeanNy.setMinusMonths(bean.getMinusMonths());
        List<HistogramEntry> itemList = new ArrayList<HistogramEntry>();
        List<RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeItemBean> monthYieldAnalyzeItemList = bean.getMonthYieldAnalyzeItemList();
        for (RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeItemBean monthYieldAnalyzeItemBean : monthYieldAnalyzeItemList) {
            HistogramEntry item = new HistogramEntry();
            item.setMonth(monthYieldAnalyzeItemBean.getMonth());
            item.setMonthlyReturn(monthYieldAnalyzeItemBean.getMonthlyReturn());
            itemList.add(item);
        }
        histogramBeanNy.setEntries(itemList);
        binding.monthYieldHistogram.setData(histogramBeanNy);

        // The summary uses counts parsed with CommonUtils.toInt, while the histogram above was
        // given the raw strings.
        int totalMonths = CommonUtils.toInt(bean.getTotalMonths());
        int plusMonths = CommonUtils.toInt(bean.getPlusMonths());
        int minMonths = CommonUtils.toInt(bean.getMinusMonths());

        // For example, totals of 12, 8 and 4 give a sentence saying that over the past 12 months,
        // 8 were positive and 4 were negative.
        binding.monthYieldSummaryText.setText("在过去的" + totalMonths + "个月中，" + plusMonths + "个月为正收益，" + minMonths + "个月为负收益");
    }

    @Override
    public void showInvestmentStyle(RtnPortflFitPerformance.PortflInvestmentStyleBean bean) {

        // The date is set before the list check, so it updates even when there are no style items.
        binding.investmentStyleDateText.setText(bean.getDate());
        if (bean.getInvestmentStyleItemList() == null || bean.getInvestmentStyleItemList().size() < 0)
            return;
        List<Integer> listBig = new ArrayList<Integer>();
        List<Integer> listHigh = new ArrayList<Integer>();
        List<String> listNumber = new ArrayList<String>();
        List<String> listPersent = new ArrayList<String>();
        for (RtnPortflFitPerformance.PortfoliolInvestmentStyleItemBean InvestmentStyleItem : bean.getInvestmentStyleItemList()) {

            listNumber.add(InvestmentStyleItem.getStyleNum());
            listPersent.add(InvestmentStyleItem.getStyleRate());

            // Value style H/N/L adds 1/2/3 to listBig, and scale style B/M/S adds 0/1/2 to
            // listHigh. A code outside these adds nothing, so those lists can be shorter than
            // listNumber. A null code throws NullPointerException from the string switch.
            switch (InvestmentStyleItem.getValueStyle()) {
                case "H":
                    listBig.add(1);
                    break;
                case "N":
                    listBig.add(2);
                    break;
                case "L":
                    listBig.add(3);
                    break;
            }

            switch (InvestmentStyleItem.getScaleStyle()) {
                case "B":
                    listHigh.add(0);
                    break;
                case "M":
                    listHigh.add(1);
                    break;
                case "S":
                    listHigh.add(2);
                    break;
            }
        }

        binding.investmentStyleView.setData(listBig, listHigh, listNumber, listPersent);
        // Requests a redraw now that the view holds new data.
        binding.investmentStyleView.postInvalidate();

        // The three rate labels are filled only when there are exactly three items; otherwise they
        // keep their previous text.
        if (listPersent.size() == 3) {
            binding.styleRateText1.setText(listPersent.get(0));
            binding.styleRateText2.setText(listPersent.get(1));
            binding.styleRateText3.setText(listPersent.get(2));
        }

    }


    /**
     * Draws the portfolio series, alone or against a second series, and shows the last point of
     * each as the headline figure.
     */
    public void showAccumulatedYield(List<RespFundTotalList> accumulatedIncomeList, List<RespFundTotalList> otherAccumulatedIncomeList, List<String> dateList, String startDate, String endDate) {
        // Clears the previous lines before new data is set, so a shorter series leaves nothing
        // behind.
        binding.historyChart.clear();
        if (accumulatedIncomeList != null) {
            if (otherAccumulatedIncomeList != null) {
                binding.benchmarkLayout.setVisibility(View.VISIBLE);
                binding.historyChartLayout.setVisibility(View.VISIBLE);
                binding.historyChart.setData(accumulatedIncomeList, otherAccumulatedIncomeList, true, new CharPad.LabelFormatter() {
                });
            } else {
                binding.historyChartLayout.setVisibility(View.VISIBLE);
                binding.benchmarkLayout.setVisibility(View.GONE);
                binding.historyChart.setSingleData(accumulatedIncomeList, false, new CharPad.LabelFormatter() {
                });
            }
        } else {
            binding.historyChartLayout.setVisibility(View.GONE);
        }
        if (accumulatedIncomeList != null && accumulatedIncomeList.size() > 0) {
            // The last entry's yield and date are shown; for example, a final totalyield of "12.3"
            // displays "12.3%".
            String total = accumulatedIncomeList.get(accumulatedIncomeList.size() - 1).getTotalyield();
            binding.totalYieldText.setText(total + "%");
            binding.yieldDateText.setText(accumulatedIncomeList.get(accumulatedIncomeList.size() - 1).getDatetime());
        }

        if (otherAccumulatedIncomeList != null && otherAccumulatedIncomeList.size() > 0) {
            // The second series' figure is shown only when both series have the same length. A
            // mismatch hides benchmarkLayout even though the branch above made it visible.
            if (otherAccumulatedIncomeList.size() == accumulatedIncomeList.size()) {
                binding.benchmarkLayout.setVisibility(View.VISIBLE);
                String total = otherAccumulatedIncomeList.get(otherAccumulatedIncomeList.size() - 1).getTotalyield();
                binding.benchmarkYieldText.setText(total + "%");
            } else {
                binding.benchmarkLayout.setVisibility(View.GONE);
            }
        } else
            binding.benchmarkLayout.setVisibility(View.GONE);
    }

    /**
     * The raw Lists are cast to RtnPortfolioProbabilityDistributionBean when read below, so they
     * must hold only that type or a ClassCastException follows.
     */
    public void showNetValueChart(List lowerValues, List values, List upperValues) {
        // Stops any running animation before the data is replaced.
        binding.probabilityChart.cancelAnimation();
        // The selection callback is empty, so selecting a point triggers nothing here.
        binding.probabilityChart.setData(lowerValues, values, upperValues, "totalyield", "datetime", "累计收益率:", new ChartPadIncome.OnPointSelectedListener() {
            @Override
            public void onPointSelected(String xAxis, String yAxis) {
            }
        });
        if (lowerValues != null && lowerValues.size() > 0) {
            // The last point of each band is shown as that band's end value.
            String lowerValue = ((RtnPortfolioProbabilityDistributionBean) (lowerValues.get(lowerValues.size() - 1))).getAccumulatedNetValue();
            binding.lowerValueText.setText(lowerValue);
        }
        if (values != null && values.size() > 0) {
            // A non-empty middle or upper band makes benchmarkLayout visible; the lower band alone
            // does not.
            binding.benchmarkLayout.setVisibility(View.VISIBLE);
            String value = ((RtnPortfolioProbabilityDistributionBean) (values.get(values.size() - 1))).getAccumulatedNetValue();
            binding.middleValueText.setText(value);
        }
        if (upperValues != null && upperValues.size() > 0) {
            binding.benchmarkLayout.setVisibility(View.VISIBLE);
            String upperValue = ((RtnPortfolioProbabilityDistributionBean) (upperValues.get(upperValues.size() - 1))).getAccumulatedNetValue();
            binding.upperValueText.setText(upperValue);
        }

    }


    /**
     * 设置饼图数据
     */
    private PieData createPieData(List<PortflItemBean> mItemList) {
        int mColorPos;
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Sums the raw percents so each slice can be normalised; 0.6 and 0.3 give a total of 0.9
        // and slices of 66.7 and 33.3, filling the circle even when the percents do not add up to
        // 1.
        float total = 0f;
        for (PortflItemBean portflItem : mItemList) {
            total += Float.parseFloat(portflItem.getFundTypePercent());
        }
        for (PortflItemBean portflItemBean : mItemList) {
            float value = Float.parseFloat(portflItemBean.getFundTypePercent());
            // The label shows the original percent multiplied by 100 through
            // NumberFormatUtils.multiplyAmounts, not the normalised ratio, so "0.6" reads as 60
            // while its slice is 66.7.
            String item = portflItemBean.getFundTypeName() + "  " + NumberFormatUtils.multiplyAmounts(portflItemBean.getFundTypePercent(), "100") + "%";
            // If every percent is zero, total is 0 and the float division gives NaN ratios.
            float ratio = value / total * 100;
            entries.add(new PieEntry(ratio, item));
            // Type codes 001 to 004 each pick one of four colour resources. Any other code adds no
            // colour, so colors can end up with fewer items than entries.
            switch (portflItemBean.getFundTypeCode()) {
                case "001":
                    mColorPos = 0;
                    break;
                case "002":
                    mColorPos = 1;
                    break;
                case "003":
                    mColorPos = 2;
                    break;
                case "004":
                    mColorPos = 3;
                    break;
                default:
                    mColorPos = -1;
                    break;
            }
            switch (mColorPos) {
                case 0:
                    colors.add(ZApplication.getInstance2().getResources().getColor(2131099820));
                    break;
                case 1:
                    colors.add(ZApplication.getInstance2().getResources().getColor(2131099810));
                    break;
                case 2:
                    colors.add(ZApplication.getInstance2().getResources().getColor(2131099815));
                    break;
                case 3:
                    colors.add(ZApplication.getInstance2().getResources().getColor(2131099833));
                    break;
            }
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.c(0f);
        pieDataSet.a(false);
        pieDataSet.a(colors);
        // The argument is 5 dp converted to pixels; a densityDpi of 480 gives 480 / 160 * 5 = 15.
        pieDataSet.b(activity.getResources().getDisplayMetrics().densityDpi / 160.0f * 5.0f);
        PieData pieData = new PieData(pieDataSet);
        pieData.b(activity.getResources().getColor(2131099899));
        return pieData;
    }

    private void stylePieChart(PieChart mChart, PieData data) {
        mChart.setHoleRadius(60f);
        mChart.setTransparentCircleRadius(40f);
        mChart.setDescription(null);
        mChart.setDrawCenterText(true);
        mChart.setDrawHoleEnabled(true);
        // A rotation of 270 degrees starts the first slice at the top.
        mChart.setRotationAngle(270);
        // Touch is off, so the chart is for display only and cannot be rotated or highlighted.
        mChart.setTouchEnabled(false);
        mChart.setCenterTextSize(10f);
        mChart.setCenterTextColor(activity.getResources().getColor(2131099892));
        // Data is set before animateXY, so the animation plays over the new slices.
        mChart.setData(data);
        mChart.animateXY(1000, 1000);
        // Slice labels are off; names and percents appear only in the legend.
        mChart.setDrawSliceText(false);
        mChart.a(null);
        Legend mLegend = mChart.getLegend();
        // Puts the legend to the left of the chart's center, next to the ring.
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART_CENTER);
        mLegend.setTextColor(activity.getResources().getColor(2131099899));
        mLegend.a(12f);
        mLegend.b(10);
    }


}
