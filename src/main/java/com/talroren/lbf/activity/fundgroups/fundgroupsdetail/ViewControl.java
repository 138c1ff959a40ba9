/*
 * Renders the fund portfolio detail screen from server results delivered through the
 * PortfolioViewCallback methods, writing directly into the shared ActivityFundGroupDetailBinding.
 * Each callback converts its bean into chart input: monthly returns feed a histogram and a summary
 * sentence, style items become nine-grid coordinates, and type percentages become a pie chart plus
 * a flattened fund list. History rows become paired yield series for charPad, and probability
 * bands go to incomePad. Several of these methods toggle the same tradeLayout and chartLayout, so
 * whichever call touches them last sets their final visibility.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.talroren.lbf.R;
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
import com.talroren.lbf.databinding.ActivityFundGroupDetailBinding;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.NumberUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.widgets.leadhistogramview.model.HistogramData;
import com.talroren.widgets.leadhistogramview.model.HistogramItem;

import java.util.ArrayList;
import java.util.List;

public class ViewControl implements PortfolioViewCallback {

    private ActivityFundGroupDetailBinding binding;
    private FundGroupDetailActivity activity;

    /**
     * Only the activity and the binding are kept, and every view update below goes through them.
     */
    public ViewControl(FundGroupDetailActivity activity, ActivityFundGroupDetailBinding binding, FundGroupDetailPresenter viewModel) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Passes the lower, central and upper value series to updateProbabilityChart in that order.
     */
    @Override
    public void onProbabilityDistribution(RtnPortflProbaDistributionBean responseObj) {
        updateProbabilityChart(
                responseObj.getLowerValues(),
                responseObj.getValues(),
                responseObj.getUpperValues());
    }

    @Override
    public void onMonthYieldAnalyze(RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeBean result) {
        // A null result leaves both the histogram and the summary text as they were.
        if (result == null) {
            return;
        }

        // Copies the month counts and each month's return, item by item, into a HistogramData for
        // histogramView.
        HistogramData data = new HistogramData();
        data.setTotalMonths(result.getTotalMonths());
        data.setPlusMonths(result.getPlusMonths());
        data.setMinusMonths(result.getMinusMonths());
        List<HistogramItem> items = new ArrayList<>();
        for (RtnPortflFitPerformance.PortfoliolMonthYieldAnalyzeItemBean serverItem : result.getMonthYieldAnalyzeItemList()) {
            HistogramItem item = new HistogramItem();
            item.setMonth(serverItem.getMonth());
            item.setMonthlyReturn(serverItem.getMonthlyReturn());
            items.add(item);
        }
        data.setItems(items);

        binding.histogramView.setData(data);

        // The counts are converted with ClickUtils.toInt for the summary sentence. With 12 total,
        // 8 positive and 4 negative months, it says that 8 of the past 12 months gained and 4
        // lost.
        int totalMonths = ClickUtils.toInt(result.getTotalMonths());
        int plusMonths = ClickUtils.toInt(result.getPlusMonths());
        int minusMonths = ClickUtils.toInt(result.getMinusMonths());

        binding.monthSummaryText.setText("在过去的" + totalMonths
                + "个月中，" + plusMonths
                + "个月为正收益，" + minusMonths + "个月为负收益");

    }

    @Override
    public void onInvestmentStyle(RtnPortflFitPerformance.PortflInvestmentStyleBean investmentStyleBean) {
        if (investmentStyleBean == null) {
            return;
        }

        // The style date is written before the list check, so it appears even when there are no
        // style items.
        binding.styleDateText.setText(investmentStyleBean.getDate());

        if (investmentStyleBean.getInvestmentStyleItemList() == null || investmentStyleBean.getInvestmentStyleItemList().size() < 0) {
            return;
        }

        // Four parallel lists are built from the items. The style number and rate are added for
        // every item, but x and y are added only for a recognised letter, so a value outside H/N/L
        // or B/M/S leaves those two lists shorter.
        List<Integer> xList = new ArrayList<>();
        List<Integer> yList = new ArrayList<>();
        List<String> positionList = new ArrayList<>();
        List<String> styleList = new ArrayList<>();
        for (RtnPortflFitPerformance.PortfoliolInvestmentStyleItemBean item : investmentStyleBean.getInvestmentStyleItemList()) {
            positionList.add(item.getStyleNum());
            styleList.add(item.getStyleRate());
            // Value style (H/N/L) and scale style (B/M/S) become grid coordinates
            switch (item.getValueStyle()) {
                case "H":
                    xList.add(1);
                    break;
                case "N":
                    xList.add(2);
                    break;
                case "L":
                    xList.add(3);
                    break;
            }
            // An item with value style N and scale style S lands at x 2, y 2. The x axis runs from
            // 1 to 3 while the y axis runs from 0 to 2.
            switch (item.getScaleStyle()) {
                case "B":
                    yList.add(0);
                    break;
                case "M":
                    yList.add(1);
                    break;
                case "S":
                    yList.add(2);
                    break;
            }
        }

        // postInvalidate requests a redraw and may be called from any thread.
        binding.nineButtonView.setData(xList, yList, positionList, styleList);
        binding.nineButtonView.postInvalidate();

        // The three fixed labels are filled, in list order, only when exactly three rates exist;
        // any other count leaves them unchanged.
        if (styleList.size() == 3) {
            binding.labelText7.setText(styleList.get(0));
            binding.labelText8.setText(styleList.get(1));
            binding.labelText9.setText(styleList.get(2));
        }
    }

    @Override
    public void onBaseInfo(RtnPortflBaseInfoBean result) {
        // The same type list drives both the pie chart and the fund list.
        List<PortflItemBean> list = result.getPortflTypeList();

        // Parsing the percent strings can throw, for example a NumberFormatException on
        // non-numeric text. The catch prints the stack trace, and the fund list below is still
        // built.
        try {
            PieData data = buildPieData(list);
            styleChart(binding.pieChart, data);

            data = buildPieData(list);
            styleChart(binding.pieChart, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupFundList(list);

    }

    @Override
    public void onHistoryPerformance(RtnFundGroupPortflHistoryPerforBean result) {
        // Each history row is split into two RespFundTotalList points that share the date and the
        // purchase/redeem flags. One point carries the portfolio's total yield and the other
        // carries the HS yield, which serves as the comparison line.
        List<String> totalDataList = new ArrayList<>();
        List<String> avgDataList = new ArrayList<>();
        List<String> historyDateList = new ArrayList<>();
        List<RespFundTotalList> totalList = new ArrayList<>();
        List<RespFundTotalList> avgTotalList = new ArrayList<>();
        for (RtnPortflHistoryPerformanceBean item : result.getPortflHistoryReturnBeanList()) {
            totalDataList.add(item.getTotalYield());
            avgDataList.add(item.getHsYield());

            RespFundTotalList totalItem = new RespFundTotalList();
            RespFundTotalList avgItem = new RespFundTotalList();
            totalItem.setTotalyield(item.getTotalYield());
            totalItem.setIsRedeem(item.getIsRedeem());
            totalItem.setIsPurchase(item.getIsPurchase());
            avgItem.setTotalyield(item.getHsYield());
            avgItem.setIsRedeem(item.getIsRedeem());
            avgItem.setIsPurchase(item.getIsPurchase());

            // An eight-character yyyyMMdd date is rewritten as yyyy-MM-dd by slicing characters
            // 0-4, 4-6 and 6-8; a date of any other length is used as given.
            if (item.getDateTime().length() == 8) {
                StringBuilder date = new StringBuilder();
                date.append(item.getDateTime().substring(0, 4));
                date.append("-");
                date.append(item.getDateTime().substring(4, 6));
                date.append("-");
                date.append(item.getDateTime().substring(6, 8));
                historyDateList.add(date.toString());
                totalItem.setDatetime(date.toString());
                avgItem.setDatetime(date.toString());
            } else {
                historyDateList.add(item.getDateTime());
                totalItem.setDatetime(item.getDateTime());
                avgItem.setDatetime(item.getDateTime());
            }

            totalList.add(totalItem);
            avgTotalList.add(avgItem);
        }
        // With at least one point, the chart is shown and valueText11 is hidden. With no points,
        // the chart areas keep their layout space but turn invisible, and valueText11 is shown
        // instead.
        if (totalList.size() > 0) {
            binding.charPad.setVisibility(View.VISIBLE);
            binding.chartLayout.setVisibility(View.VISIBLE);
            binding.valueText11.setVisibility(View.GONE);
            updateHistoryChart(totalList, avgTotalList, historyDateList, result.getStartDate(), result.getEndDate());
        } else {
            binding.charPad.setVisibility(View.INVISIBLE);
            binding.chartLayout.setVisibility(View.INVISIBLE);
            binding.valueText11.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies fixed pie styling and attaches the data: a hole of 60 percent of the radius, a 40
     * percent transparent ring, a rotation of 270 degrees, centre text at size 10, and touch
     * disabled so the chart is display-only.
     */
    private void styleChart(PieChart chart, PieData data) {
        chart.setHoleRadius(60f);
        chart.setTransparentCircleRadius(40f);
        chart.setDescription(null);
        chart.setDrawCenterText(true);
        chart.setDrawHoleEnabled(true);
        chart.setRotationAngle(270f);
        chart.setTouchEnabled(false);
        chart.setCenterTextSize(10f);
        chart.setCenterTextColor(activity.getResources().getColor(2131100125));
        chart.setData(data);
        chart.g(1000, 1000);
        // Slice text is turned off, so the name-and-percent label built into each entry is not
        // drawn on the slices.
        chart.setDrawSliceText(false);
        chart.t(null);
        Legend legend = chart.getLegend();
        legend.I(Legend.LegendPosition.LEFT_OF_CHART_CENTER);
        legend.h(activity.getResources().getColor(2131100134));
        legend.i(12f);
        legend.J(10f);
    }

    /**
     * Builds one pie slice per fund type and scales the slices so they add up to 100, whatever the
     * raw percents sum to.
     */
    private PieData buildPieData(List<PortflItemBean> items) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // The raw fractions are summed first so each slice can be normalised: for 0.3 and 0.3 the
        // sum is 0.6, and both slices get 50. If every percent is 0, the float division yields NaN
        // instead of throwing.
        float sum = 0.0f;
        for (PortflItemBean item : items) {
            sum += Float.parseFloat(item.getFundTypePercent());
        }

        for (PortflItemBean item : items) {
            float value = Float.parseFloat(item.getFundTypePercent());

            // The label uses the raw percent times 100, not the normalised value. For 0.3 out of a
            // 0.6 total, the label shows the product 30 with a % sign while the slice measures 50.
            String label = item.getFundTypeName() + "  " + NumberUtils.multiply(item.getFundTypePercent(), "100") + "%";
            entries.add(new PieEntry((value / sum) * 100, label));

            // Colours are picked by type codes 001 to 004. Any other code adds no colour, so the
            // colour list can end up shorter than the entry list.
            switch (item.getFundTypeCode()) {
                case "002":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.color_ff9700));
                    break;
                case "003":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.color_27bd9a));
                    break;
                case "001":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.color_f0595b));
                    break;
                case "004":
                    colors.add(ZApplication.getInstance().getResources().getColor(R.color.color_3495e6));
                    break;
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.Z0(0f);
        dataSet.Q0(false);
        dataSet.P0(colors);
        // The argument is 5 scaled by densityDpi / 160, for example 15 at 480 dpi.
        dataSet.Y0((activity.getResources().getDisplayMetrics().densityDpi / 160f) * 5);

        PieData data = new PieData(dataSet);
        data.t(activity.getResources().getColor(2131100134));

        return data;
    }

    /**
     * Flattens the funds of every type group into one list and writes the group's type code onto
     * each detail bean, so the beans passed in are modified.
     */
    private void setupFundList(List<PortflItemBean> list) {
        List<PortflDetailBean> fundList = new ArrayList<>();
        for (PortflItemBean item : list) {
            List<PortflDetailBean> detailList = new ArrayList<>();
            for (PortflDetailBean detail : item.getPortflDeatilBeanList()) {
                detail.setFundTypeCode(item.getFundTypeCode());
                fundList.add(detail);
            }
        }

        BaseAdapter adapter = new FundPortflAdapter(ZApplication.getInstance(), fundList);
        binding.fundListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Tapping a row opens that fund's detail page, unless the row item is null or has the code
        // "000000".
        binding.fundListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PortflDetailBean detail = (PortflDetailBean) parent.getItemAtPosition(position);
                if (detail != null && !"000000".equals(detail.getFundCode())) {
                    WebNavigator.openFundDetail(activity, ClickUtils.nonNull(detail.getFundCode()));
                }
            }
        });

    }


    /**
     * Clears charPad, then draws the total series alone or together with the comparison series,
     * and fills in the latest yield and date texts.
     */
    public void updateHistoryChart(List<RespFundTotalList> list, List<RespFundTotalList> avgList, List<String> historyDateList, String startDate, String endDate) {
        binding.charPad.clear();
        if (list != null) {
            if (avgList != null) {
                binding.tradeLayout.setVisibility(View.VISIBLE);
                binding.chartLayout.setVisibility(View.VISIBLE);
                // A non-null avgList selects the comparison chart, which plots both series, and
                // shows tradeLayout.
                binding.charPad.setCompareData(list, avgList, true, new CharPad.CharPadListener() {
                });
            } else {
                binding.chartLayout.setVisibility(View.VISIBLE);
                binding.tradeLayout.setVisibility(View.GONE);
                binding.charPad.setData(list, false, new CharPad.CharPadListener() {
                });
            }
        } else {
            binding.chartLayout.setVisibility(View.GONE);
        }
        // The last point is treated as the latest: its yield plus % goes to customTextOne and its
        // date to labelText1.
        if (list != null && list.size() > 0) {
            String rose = list.get(list.size() - 1).getTotalyield();
            binding.customTextOne.setText(rose + "%");
            binding.labelText1.setText(list.get(list.size() - 1).getDatetime());
        }
        // This block runs after the chart branch and sets tradeLayout's final visibility.
        // tradeLayout stays visible only when avgList is non-empty and has as many points as list,
        // and in that case avgList's last yield fills customTextTwo.
        if (avgList != null && avgList.size() > 0) {
            if (avgList.size() == list.size() ) {
                binding.tradeLayout.setVisibility(View.VISIBLE);
                String rate = avgList.get(avgList.size() - 1).getTotalyield();
                binding.customTextTwo.setText(rate + "%");
            } else {
                binding.tradeLayout.setVisibility(View.GONE);
            }
        } else {
            binding.tradeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The three lists are raw, and their elements are cast to
     * RtnPortfolioProbabilityDistributionBean, so an element of any other type throws
     * ClassCastException.
     */
    public void updateProbabilityChart(List lowerList, List midList, List upList) {
        binding.incomePad.cancelAnimation();
        binding.incomePad.setData(lowerList, midList, upList, "totalyield", "datetime", "累计收益率:", new ChartPadIncome.OnPointSelectedListener() {
            @Override
            public void onPointSelected(String str, String str1) {

            }
        });

        // Each band's last point supplies its accumulated net value as the end figure: lower goes
        // to countViewOne, middle to countViewTwo and upper to countViewThree. A null or empty
        // band leaves its text as it was.
        if (lowerList != null && lowerList.size() > 0) {
            String rose = ((RtnPortfolioProbabilityDistributionBean) lowerList.get(lowerList.size() - 1)).getAccumulatedNetValue();
            binding.countViewOne.setText(rose);
        }
        // tradeLayout is made visible when the middle or upper band has points, and this method
        // never hides it.
        if (midList != null && midList.size() > 0) {
            binding.tradeLayout.setVisibility(View.VISIBLE);
            String rate = ((RtnPortfolioProbabilityDistributionBean) midList.get(midList.size() - 1)).getAccumulatedNetValue();
            binding.countViewTwo.setText(rate);
        }
        if (upList != null && upList.size() > 0) {
            binding.tradeLayout.setVisibility(View.VISIBLE);
            String rate = ((RtnPortfolioProbabilityDistributionBean) upList.get(upList.size() - 1)).getAccumulatedNetValue();
            binding.countViewThree.setText(rate);
        }

    }

    /**
     * RecyclerView adapter for portfolio fund rows. It reads its item list and uses owner's
     * activity for inflation, dialogs and navigation.
     */
    public class mRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ViewControl owner;
        private List<PortflDetailBean> items;

        /**
         * Every row reports the same id, 0.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final PortflDetailBean item = items.get(position);
            viewHolder.nameView.setText(item.getFundName());
            // A code of "000000" marks the cash row, which shows the cash icon and hides the code;
            // tapping the icon opens an explanatory tip dialog. Every other row shows its fund
            // code.
            if ("000000".equals(item.getFundCode())) {
                viewHolder.cashIcon.setVisibility(View.VISIBLE);
                viewHolder.codeView.setVisibility(View.GONE);
                viewHolder.cashIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickUtils.showTipDialog(owner.activity, "现金", "真实交易中组合将指定一只货币基金或利活宝作为现金，以提升交易效率", "", false);
                    }
                });
            } else {
                viewHolder.cashIcon.setVisibility(View.GONE);
                viewHolder.codeView.setVisibility(View.VISIBLE);
                viewHolder.codeView.setText(item.getFundCode());
            }
            // The stored fraction is shown multiplied by 100, followed by a % sign.
            viewHolder.percentView.setText(NumberUtils.multiply(item.getPercent(), "100") + "%");


            // Only non-cash rows get a tap handler, which opens the fund detail page.
            if (!"000000".equals(item.getFundCode())) {
                viewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebNavigator.openFundDetail(owner.activity, ClickUtils.nonNull(item.getFundCode()));
                    }
                });
            }

            if (position == items.size() - 1) {
                viewHolder.dividerView.setVisibility(View.GONE);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from owner's activity and set to full width with wrapped
            // height.
            View root = LayoutInflater.from(owner.activity).inflate(R.layout.item_fundgroups_portfolio_list, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setLayoutParams(params);
            return new ViewHolder(root);
        }

        /**
         * Looks up the row's views once, so binding only has to set text, visibility and
         * listeners.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder {

            public TextView nameView;
            public TextView codeView;
            public TextView percentView;
            private ImageView cashIcon;
            private RelativeLayout detailLayout;
            private View dividerView;

            public ViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.name);
                codeView = (TextView) itemView.findViewById(R.id.fundCode);
                percentView = (TextView) itemView.findViewById(R.id.percent);
                dividerView = itemView.findViewById(R.id.divide);
                detailLayout = (RelativeLayout) itemView.findViewById(R.id.rl_container);
                cashIcon = (ImageView) itemView.findViewById(R.id.cashIcon);
            }
        }
    }
}
