/*
 * Shows one placement fund's detail page: basic figures, a risk notice, a two-tab table of
 * performance and risk-adjusted rows, an expandable list of info sections plus fund managers, and
 * a two-line trend chart. The activity asks the presenter for data and receives it in the show
 * callbacks: showFundDetail binds header fields and fills the table and section list, while
 * showFundTrend rebuilds the chart and, after a delay, places rate markers on the last point.
 * Chart taps, the period and tab radio groups, list clicks and scrolling all act on these same
 * fields. The urlOpened flag links the risk-assessment link to a later detail refresh that rebinds
 * only the header fields.
 */
package com.talroren.lbw.activity.product.placement.detail;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import app.adapter.product.detail.ExpandableDetailAdapter;
import app.adapter.product.detail.PlacementDetailAdapter;
import app.ui.chart.TrendMarkerView;
import app.util.AppUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.talroren.lbw.activity.product.base.LbwDetailBaseActivity;
import com.talroren.lbw.activity.product.placement.detail.net.LbwPlacementDetailNetActivity;
import com.talroren.lbw.activity.product.placement.detail.notice.LbwPlacementDetailNoticeActivity;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundDetail;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundTrend;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.product.LbwFundManagerBean;
import com.talroren.lbw.bean.product.LbwFundPerforBean;
import com.talroren.lbw.bean.product.LbwFundRiskBean;
import com.talroren.lbw.bean.product.LbwPvoFundTrendBean;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.bean.product.detail.LbwBeanPlacementDetail;
import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailChild;
import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailParent;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.ItemStatsBinding;
import com.talroren.lbwealth.binding.PlacementDetailBinding2;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the chart's selection listener, so a tap on a chart point
 * reaches onValueSelected.
 */
public class LbwPlacementDetailActivity extends LbwDetailBaseActivity implements PlacementDetailView, OnChartValueSelectedListener {

    /**
     * Created in initToolbar; every network request goes through it, and its results come back to
     * the show callbacks below.
     */
    private PlacementDetailPresenterImpl presenter;
    /**
     * Set by bindDetail from the detail response; the recheck click and the icon dialog both read
     * it, so both depend on a detail response having arrived.
     */
    private LbwRiskLevelBean riskLevel;
    private PlacementDetailBinding2 placementBinding;
    /**
     * performanceRows and riskRows hold the two tabs' rows and are swapped into the adapter by
     * updateTabContent; itemRows is only the initial list handed to the adapter.
     */
    private List<com.talroren.lbw.bean.product.detail.LbwBeanPlacementDetail> itemRows, performanceRows, riskRows;
    private PlacementDetailAdapter placementAdapter;
    /**
     * Its four labels are rewritten on every tab switch, so it must exist before updateTabContent
     * first runs.
     */
    private ItemStatsBinding headerBinding;// 表头控件供替换

    /**
     * Groups shown by the expandable list; refilled in place by updateDetailGroups and read by
     * position in both click listeners.
     */
    private List<LbwBeanProductDetailParent> detailGroups;
    private ExpandableDetailAdapter detailAdapter;
    private String productCode;
    /**
     * Screen width in pixels, read in initView and used to choose the trend marker's offset for a
     * selected point.
     */
    private int screenWidth;

    static {
        String[] fours = {"", "", "", ""};
    }

    /**
     * Label ids per tab: row 0 for the performance tab, row 1 for the risk tab; updateTabContent
     * writes column 0 to text1, 1 to text3, 2 to text4 and 3 to text2.
     */
    private final int[][] tabLabelIds = new int[][]{
            {R.string.lbw_tv_during_date, R.string.lbw_tv_average_rate, R.string.lbw_tv_class_range, R.string.lbw_level},
            {R.string.lbw_tv_during_date, R.string.lbw_tv_sharpe_rate, R.string.lbw_tv_asymmetric_rate, R.string.lbw_tv_max_draw_down}
    };

    /**
     * Closes every position up to the list's current count.
     */
    private void collapseAllGroups() {
        final int groupCount = placementBinding.viewExpand.getCount();
        for (int index = 0; index < groupCount; index++) {
            placementBinding.viewExpand.collapseGroup(index);
        }
    }

    private void expandAllGroups() {
        // Collapsing first means the count read next is taken while no group is open; each group
        // up to that count is then opened.
        collapseAllGroups();
        final int groupCount = placementBinding.viewExpand.getCount();
        for (int index = 0; index < groupCount; index++) {
            placementBinding.viewExpand.expandGroup(index);
        }
    }

    /**
     * headerBinding is assigned before updateTabContent(0), which writes into it and into
     * placementAdapter; initToolbar therefore creates the adapter before calling this.
     */
    private View createHeaderView() {
        headerBinding = (ItemStatsBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.lbw_adapter_placement_detail_item_heard, null, false);
        updateTabContent(0);
        return headerBinding.getRoot();
    }

    /**
     * The detailGroups list given to the adapter is the same object that is later cleared and
     * refilled, so a notifyDataSetChanged call is enough to refresh the list.
     */
    private void initDetailAdapter() {
        detailGroups = new ArrayList<>();
        detailAdapter = new ExpandableDetailAdapter(this, detailGroups);
        placementBinding.viewExpand.setAdapter(detailAdapter);
    }

    private LineChart chart = null;
    private String productName = null;

    /**
     * Forwards the toggle to the presenter with the current productCode; the view changes only
     * when showSelfChoiceFund is called back.
     */
    @Override
    public void setSelfChoose(String selfChoose) {
        "1".equals(selfChoose);
        presenter.requestSelfChoiceFund(productCode, "", selfChoose);
    }

    /**
     * Configures the chart once: scaling off, a TrendMarkerView for point details, the x axis at
     * the bottom, and a left axis whose labels are percent strings.
     */
    private void initChart() {
        chart = placementBinding.trend.lineChart;
        YAxis right = chart.getAxisRight();
        right.c(false);
        chart.setScaleEnabled(false);
        chart.setNoDataText("");
        chart.setNoDataTextColor(Color.parseColor(""));
        // Kept in a field because showTrendChart gives it the trend data and updateMarkerForEntry
        // changes its offset.
        trendMarker = new TrendMarkerView(this, R.layout.lbw_layout_markerview_custom);
        trendMarker.setChartView(chart);
        chart.setMarker(trendMarker);
        //折线图例 标签 设置
        com.github.mikephil.charting.components.Legend legend = chart.getLegend();
        legend.a(false);
        com.github.mikephil.charting.components.Description description = chart.getDescription();
        description.a(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.b(false);
        xAxis.c(Color.argb(150, 150, 155, 204));
        xAxis.a(XAxis.XAxisPosition.BOTTOM);//X轴显示在底部
        xAxis.a(Color.parseColor(""));
        xAxis.a(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.a(Color.parseColor(""));
        leftAxis.c(Color.argb(150, 150, 155, 204));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.b(false);
        // Each left-axis value is shown as two-decimal text with a percent sign appended.
        leftAxis.a(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return AppUtils.formatTwoDecimals(String.valueOf(value)) + "%";
            }
        });
    }

    /**
     * Passes only the product code, under PRODUCT_CODE, to the net-value page.
     */
    private void openNetDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", productCode);
        navigateToPageWithData(LbwPlacementDetailNetActivity.class.getName(), bundle);
    }

    /**
     * Leaves the notice layout untouched when the text is empty; otherwise lets the layout size to
     * its content and caps the text at two lines.
     */
    private void showRiskDescription(String riskDesc) {
        if (AppUtils.isEmpty(riskDesc)) {
            return;
        }
        placementBinding.riskNoticeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        placementBinding.riskNotice.setTextContent(riskDesc);
        placementBinding.riskNotice.setMaxLines(2);
    }

    /**
     * Swaps labels and rows for tab 0 (performance) or tab 1 (risk); an index outside 0 and 1
     * overflows tabLabelIds before the switch is reached.
     */
    private void updateTabContent(int index) {
        headerBinding.text1.setText(getResources().getString(tabLabelIds[index][0]));
        headerBinding.text3.setText(getResources().getString(tabLabelIds[index][1]));
        headerBinding.text4.setText(getResources().getString(tabLabelIds[index][2]));
        headerBinding.text2.setText(getResources().getString(tabLabelIds[index][3]));

        switch (index) {
            case 0:
                placementAdapter.replaceItems(performanceRows);
                break;
            case 1:
                placementAdapter.replaceItems(riskRows);
                break;
        }
        // Called after replaceItems so the list redraws with the new rows.
        placementAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the expandable list: the response's section groups come first, then a fund-manager
     * group when managers exist, and all groups end expanded.
     */
    private void updateDetailGroups(LbwRespGetPvoFundDetail detail) {
        final List<LbwBeanProductDetailParent> parents = toParentList(detail.getSectionList(), 0);
        detailGroups.clear();
        detailGroups.addAll(parents);
        final LbwBeanProductDetailParent managerGroup = createManagerParent(detail.getManagerList());
        if (managerGroup != null) detailGroups.add(managerGroup);
        detailAdapter.notifyDataSetChanged();
        expandAllGroups();
    }

    /**
     * Turns the response into table rows: performance beans become type-0 rows appended to
     * performanceRows, risk-adjusted beans become type-1 rows appended to riskRows, and the
     * performance rows are then shown as the default tab. Both lists from the response must be
     * non-null, or the for-each loop throws.
     */
    private void populatePerformance(final LbwRespGetPvoFundDetail detail) {
        List<LbwFundPerforBean> performanceList = detail.getPerformanceList();
        List<LbwFundRiskBean> riskAdjretList = detail.getRiskAdjretList();
        for (LbwFundPerforBean bean : performanceList) {
            LbwBeanPlacementDetail vo = new LbwBeanPlacementDetail();
            String period = AppUtils.formatValue(bean.getTimePeriodDisplay(), "");
            if (AppUtils.isEmpty(period)) period = "";
            String rate = AppUtils.formatValue(bean.getRet(), "");
            if (AppUtils.isEmpty(rate)) rate = "";
            String classPro = AppUtils.formatValue(bean.getLevel(), "");
            if (AppUtils.isEmpty(classPro)) classPro = "";
            String aberration = AppUtils.formatValue(bean.getPerrankRet(), "");
            if (AppUtils.isEmpty(aberration)) aberration = "";
            String similarNum = bean.getSimilarNum();
            // When a similar-fund count exists it is appended after a slash, so a rank of 12 with
            // a count of 300 reads 12/300.
            if (!AppUtils.isEmpty(similarNum)) {
                aberration += "/" + similarNum;
            }
            // In a type-0 row the rank text goes to the third column and the level to the fourth.
            vo.setType(0);
            vo.setFirst(period);
            vo.setSecond(rate);
            vo.setThird(aberration);
            vo.setFourth(classPro);
            performanceRows.add(vo);
        }
        // Risk rows carry period, Sharpe ratio, standard deviation and maximum drawdown in that
        // order, tagged type 1.
        for (LbwFundRiskBean bean : riskAdjretList) {
            LbwBeanPlacementDetail vo = new LbwBeanPlacementDetail();
            String period = AppUtils.formatValue(bean.getTimePeriodDisplay(), "");
            if (AppUtils.isEmpty(period)) period = "";
            String sharpeRate = AppUtils.formatValue(bean.getSharpeRatio(), "");
            if (AppUtils.isEmpty(sharpeRate)) sharpeRate = "";
            String asymmetricRate = AppUtils.formatValue(bean.getStddev(), "");
            if (AppUtils.isEmpty(asymmetricRate)) asymmetricRate = "";
            String maxDrawdown = AppUtils.formatValue(bean.getMaxDrawdown(), "");
            if (AppUtils.isEmpty(maxDrawdown)) maxDrawdown = "";
            vo.setType(1);
            vo.setFirst(period);
            vo.setSecond(sharpeRate);
            vo.setThird(asymmetricRate);
            vo.setFourth(maxDrawdown);
            riskRows.add(vo);
        }
        placementAdapter.replaceItems(performanceRows);
    }

    /**
     * Returns null for a null or empty manager list, so updateDetailGroups adds no empty group;
     * each manager becomes a type-4 child holding name, work years, photo URL and id.
     */
    private LbwBeanProductDetailParent createManagerParent(List<LbwFundManagerBean> list) {
        if (list != null && list.size() > 0) {
            LbwBeanProductDetailParent parent = new LbwBeanProductDetailParent();
            parent.setTitle(getString(R.string.lbw_tv_fund_manager));

            for (LbwFundManagerBean bean : list) {//基金经理
                LbwBeanProductDetailChild layoutFive = new LbwBeanProductDetailChild();
                layoutFive.setTitle(bean.getManagerName());
                layoutFive.setContent(bean.getWorkYear());
                layoutFive.setImgUrl(bean.getHeadPicUrl());
                layoutFive.setChildType(4);
                layoutFive.setId(bean.getManagerId());
                // parseInt throws NumberFormatException when the managed-fund count is null or not
                // a whole number, which aborts the rest of the detail update.
                layoutFive.setValue1(Integer.parseInt(bean.getManageNum()));
                parent.getChildList().add(layoutFive);
            }
            return parent;
        }
        return null;
    }

    /**
     * Places two rate views on the chart at the points of both series that share the selected x,
     * and sets the trend marker's offset from which side of the screen the point lies on. Data set
     * 0 holds the cumulative NAV rates and data set 1 the close rates, both built in
     * showTrendChart.
     */
    private void updateMarkerForEntry(Entry e, Highlight highlight) {
        if (((LineData) chart.getData()).getDataSets().size() < 1) {//当前数组无数据
            return;
        }
        // The margin is looked up once and cached; zero means it has not been loaded yet.
        if (markerMargin == 0) {
            markerMargin = getResources().getDimensionPixelSize(R.dimen.lbw_layout_margin_8);
        }
        //初始化标记视图
        if (rateView == null || rateView2 == null) {
            // Both views are inflated together on first use and reused for every later selection.
            LayoutInflater flater = LayoutInflater.from(this);
            rateView = flater.inflate(R.layout.lbw_text_rate, null);
            rateView2 = flater.inflate(R.layout.lbw_text_rate_2, null);
        }

        float xPosition = e.getX();
        List<Entry> entries2 = ((ILineDataSet) ((LineData) chart.getData()).getDataSets().get(1)).getEntriesForXValue(xPosition);
        List<Entry> entries = ((ILineDataSet) ((LineData) chart.getData()).getDataSets().get(0)).getEntriesForXValue(xPosition);
        // Removing before adding keeps exactly one copy of each view attached to the chart,
        // however many points are picked.
        chart.removeView(rateView);
        chart.removeView(rateView2);
        chart.addView(rateView);
        chart.addView(rateView2);
        //动态TextView设置
        final int textViewHeight = rateView.getHeight();
        final int textViewHeight2 = rateView2.getHeight();
        // Pairs entries by position and stops at the shorter list, so an x that has a point in
        // only one series places nothing.
        for (int index = 0; index < entries.size() && index < entries2.size(); index++) {
            Entry entry = entries.get(index);
            Entry entry2 = entries2.get(index);

            MPPointD pixel, pixel2;
            // When e is the data set 0 entry at this position, pixel comes from e and pixel2 from
            // the data set 1 entry; otherwise pixel comes from the data set 0 entry and pixel2
            // from e.
            if (e == entry) {
                pixel = chart.a(((ILineDataSet) ((LineData) chart.getData()).getDataSets().get(1)).o()).a(e.getX(), e.getY());
                pixel2 = chart.a(((ILineDataSet) ((LineData) chart.getData()).getDataSets().get(0)).o()).a(entry2.getX(), entry2.getY());
            } else {
                pixel = chart.a(((ILineDataSet) ((LineData) chart.getData()).getDataSets().get(1)).o()).a(entry.getX(), entry.getY());
                pixel2 = chart.a(((ILineDataSet) ((LineData) chart.getData()).getDataSets().get(0)).o()).a(e.getX(), e.getY());
            }

            // Each view is shifted left by half the cached margin and up by half its own height,
            // so it sits vertically centred on its point.
            rateView.setX((float) pixel.x - markerMargin / 2);
            //垂直居中于数据点
            rateView.setY((float) pixel.y - textViewHeight / 2);

            rateView2.setX((float) pixel2.x - markerMargin / 2);
            //垂直居中于数据点
            rateView2.setY((float) pixel2.y - textViewHeight2 / 2);

            // With a 1080-pixel-wide screen the threshold is 490, so points left of x 490 get
            // offset (1, 1) and the rest (0, 0).
            if (pixel.x < screenWidth / 2 - 50) {
                trendMarker.setOffsetXY(1, 1);
            } else {
                trendMarker.setOffsetXY(0, 0);
            }
            trendMarker.invalidate();
            chart.invalidate();//刷新,否则不会立即显示
        }
    }

    /**
     * Runs the marker placement 500 ms later on a Handler tied to the calling thread's looper,
     * using the last cumulative-rate entry; nothing happens when either list is empty.
     */
    private void postMarkerUpdate(final List<LbwPvoFundTrendBean> trendBeans, final ArrayList<Entry> entries) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (trendBeans != null && trendBeans.size() > 0 && entries.size() > 0) {
                    Highlight highlight = new Highlight(trendBeans.size() - 1, 0, 0);
                    //默认展示最后一条数据
                    updateMarkerForEntry(entries.get(entries.size() - 1), highlight);
                }
            }
        }, 500);
    }

    /**
     * Widens the data range: a positive maximum is multiplied by 1.1 and a non-positive one by
     * 0.9, while a positive minimum is multiplied by 0.9 and a non-positive one by 1.1. Max 5 and
     * min 2 give 5.5 and 1.8; max -2 and min -4 give -1.8 and -4.4. A bound that ends at zero
     * becomes 0.1 for the top or -0.1 for the bottom. The pair is returned packed in an Entry,
     * maximum in x and minimum in y.
     */
    private Entry computeYRange(LineData data) {
        float maxY = data.getYMax();
        float minY = data.getYMin();
        Logger.log("lineChart", "getYMax=" + data.getYMax() + " getYMin=" + data.getYMin());
        if (maxY > 0) {
            maxY = maxY * 1.1f;
        } else {
            maxY = maxY * 0.9f;
        }

        if (minY > 0) {
            minY = minY * 0.9f;
        } else {
            minY = minY * 1.1f;
        }
        if (maxY == 0) {
            maxY = 0.1f;
        }
        if (minY == 0) {
            minY = -0.1f;
        }
        AxisBase yl = chart.getAxisLeft();
        // Five labels, forced to be evenly spaced between the two bounds.
        yl.setLabelCount(5, true);//Y轴坐标等分个数
        yl.b(maxY);
        yl.c(minY);
        return new Entry(maxY, minY);
    }

    /**
     * Redraws the trend chart from the beans: each bean's list index becomes its x value, its
     * cumulative NAV rate goes to the first series and its close rate to the second, and the y
     * range is padded by computeYRange. With a null or empty list the chart is cleared and the
     * date row hidden.
     */
    private void showTrendChart(final List<LbwPvoFundTrendBean> trendBeans, String chartName) {
        //清除数据
        if (rateView != null && rateView2 != null) {
            chart.removeView(rateView);
            chart.removeView(rateView2);
        }

        if (trendBeans != null && trendBeans.size() > 0) {
            if (trendBeans != null && trendBeans.size() > 0) {
                // The first and last beans' dates label the two ends of the x axis.
                String startDate = AppUtils.toSafeString(trendBeans.get(0).getPriceDate());
                placementBinding.trend.startDate.setVisibility(View.VISIBLE);
                placementBinding.trend.endDate.setVisibility(View.VISIBLE);
                placementBinding.trend.dateRow.setVisibility(View.VISIBLE);
                placementBinding.trend.startDate.setText(startDate);

                String endDate = AppUtils.toSafeString(trendBeans.get(trendBeans.size() - 1).getPriceDate());
                placementBinding.trend.endDate.setText(endDate);
            }

            // The marker receives the full bean list and the index name each time new trend data
            // arrives.
            trendMarker.setLineDataList(trendBeans);
            trendMarker.setRateName(chartName);
            trendMarker.invalidate();

            final ArrayList<Entry> entries = new ArrayList<>();
            final ArrayList<Entry> entries2 = new ArrayList<>();

            ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();

            // A bean with an empty value is skipped for that series only, so the two series can
            // differ in length yet still line up by bean index; a non-numeric value makes
            // parseFloat throw.
            for (int index = 0; index < trendBeans.size(); index++) {
                LbwPvoFundTrendBean trendBean = trendBeans.get(index);

                if (!TextUtils.isEmpty(trendBean.getCumulativeNavRat())) {
                    entries.add(new Entry(index, Float.parseFloat(trendBean.getCumulativeNavRat())));

                }
                if (!TextUtils.isEmpty(trendBean.getCloseRat())) {
                    entries2.add(new Entry(index, Float.parseFloat(trendBean.getCloseRat())));
                }
            }

            LineDataSet set1;
            LineDataSet set2;

            set1 = new LineDataSet(entries, "");
            set1.c(2f);
            set1.f(Color.parseColor(""));
            set1.a(false);
            set1.c(false);
            set1.a(LineDataSet.Mode.LINEAR);
            set1.g(Color.parseColor(""));
            set1.b(true);
            set1.b(0.5f);

            set2 = new LineDataSet(entries2, "");
            set2.c(2f);
            set2.f(Color.parseColor(""));
            set2.a(false);
            set2.c(false);

            set2.a(LineDataSet.Mode.LINEAR);
            set2.g(Color.parseColor(""));
            set2.b(true);
            set2.b(0.5f);

            lineDataSets.add(set1);
            lineDataSets.add(set2);

            LineData data = new LineData(lineDataSets);
            // The padded maximum comes back in the Entry's x and the minimum in its y.
            Entry entry = computeYRange(data);
            AxisBase yl = chart.getAxisLeft();
            yl.setLabelCount(5, true);//Y轴坐标等分个数
            yl.b(entry.getX());
            yl.c(entry.getY());
            chart.setData(data);
            chart.invalidate();
            chart.a((float) (trendBeans.size() - 1), 0);
            if (trendBeans != null && trendBeans.size() > 10) {
                chart.a(1000);
            } else {
                chart.a(150);
            }
            // Marker placement is deferred, and the cumulative series decides which point is
            // marked.
            postMarkerUpdate(trendBeans, entries);
        } else {
            chart.e();
            chart.setNoDataText("");
            chart.m();
            placementBinding.trend.startDate.setVisibility(View.INVISIBLE);
            placementBinding.trend.endDate.setVisibility(View.INVISIBLE);
            placementBinding.trend.dateRow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fades in the title background as the page scrolls: alpha is the scroll offset divided by the
     * risk-check layout height, capped at 1. With a height of 300, a y of 150 gives alpha 0.5.
     */
    LBWMyScrollView.ScrollChangedListener scrollChangedListener = new LBWMyScrollView.ScrollChangedListener() {
        @Override
        public void onScrollChanged2(ScrollView scrollView, int x, int y, int oldX, int oldY) {
            // The height is measured on the first scroll, falling back to 300 while the layout is
            // unmeasured, so the division never uses zero.
            if (headerHeight <= 0) {
                headerHeight = placementBinding.layoutRiskCheck.getMeasuredHeight();
                if (headerHeight <= 0) {
                    headerHeight = 300;
                }
            }
            float f = (float) y / headerHeight;
            if (f > 1) f = 1f;
            placementBinding.titleBg.setAlpha(f);
        }
    };

    /**
     * Maps the checked period button to a period value, shows loading and re-requests the trend;
     * the result arrives in showFundTrend.
     */
    RadioGroup.OnCheckedChangeListener periodListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Starts from a default, so the first button and any unmatched id still send a
            // request.
            String period = "";
            if (checkedId == R.id.lbw_radio_btn_first) {
            } else if (checkedId == R.id.lbw_radio_btn_second) {
                period = "";
            } else if (checkedId == R.id.lbw_radio_btn_third) {
                period = "";
            } else if (checkedId == R.id.lbw_radio_btn_fouth) {
                period = "";
            } else if (checkedId == R.id.lbw_radio_btn_fifth) {
                period = "";
            }
            showLoading(null);
            presenter.requestFundTrend(productCode, period);
        }
    };

    /**
     * Group taps never toggle expansion because true is returned; only a group whose type name is
     * NOTICE opens the notice page, which receives this page's own intent extras.
     */
    ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            LbwBeanProductDetailParent parentData = detailGroups.get(groupPosition);
            String typeName = AppUtils.toSafeString(parentData.getParentTypeName());

            if (typeName.equals("NOTICE")) {
                Bundle bundle = getIntent().getExtras();
                navigateToPageWithData(LbwPlacementDetailNoticeActivity.class.getName(), bundle);
            }
            //当返回true时,表示该事件已消化,不再回调
            return true;
        }
    };

    /**
     * Only type-6 children act: their content is passed as the PDF name and their contentSub as
     * its URL to the PDF reader page. Returning false leaves the list's own click handling in
     * place.
     */
    ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
            LbwBeanProductDetailParent parentData = detailGroups.get(groupPosition);
            if (parentData != null && parentData.getChildList().size() > 0) {
                LbwBeanProductDetailChild childData = parentData.getChildList().get(childPosition);
                if (childData.getChildType() == 6) { //打开PDF文件
                    String fileName = AppUtils.toSafeString(parentData.getChildList().get(childPosition).getContent());
                    String filePath = AppUtils.toSafeString(parentData.getChildList().get(childPosition).getContentSub());
                    Bundle bundle = new Bundle();
                    bundle.putString("FILE_PDF_NAME", fileName);
                    bundle.putString("FILE_PDF_URL", filePath);
                    navigateToPageWithData("PdfViewReaderActivity", bundle);
                }
            }
            return false;
        }
    };

    /**
     * The performance button maps to tab 0, the indicator button to tab 1, and any other id falls
     * back to 0.
     */
    RadioGroup.OnCheckedChangeListener tabCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int index = checkedId == R.id.lbw_radio_performance ? 0 : (checkedId ==
                    R.id.lbw_radio_indicator ? 1 : 0);
            updateTabContent(index);
        }
    };

    /**
     * Created in initChart and shared by showTrendChart and updateMarkerForEntry.
     */
    TrendMarkerView trendMarker = null;
    /**
     * Inflated by updateMarkerForEntry; both stay null until the first marker placement.
     */
    View rateView = null, rateView2 = null;
    /**
     * Zero in either one means not yet computed; each is filled on first use.
     */
    int markerMargin = 0, headerHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_placement_detail;
    }

    @Override
    public void initView() {
        screenWidth = AppUtils.getScreenSize(this)[0];
    }

    /**
     * Wires every listener; the recheck icon opens the risk-level dialog with the current
     * riskLevel, which stays null until a detail response arrives.
     */
    @Override
    public void initData() {
        placementBinding.placementTab.radioGroup.setOnCheckedChangeListener(tabCheckListener);
        placementBinding.amountUnit.setOnClickListener(this);
        placementBinding.bottomSubscribe.selfChooseView.setOnClickListener(this);
        placementBinding.bottomSubscribe.appointmentView.setOnClickListener(this);
        placementBinding.bottomSubscribe.customView.setOnClickListener(this);
        placementBinding.bottomSubscribe.noticeLayout.setOnClickListener(this);
        placementBinding.trend.lineChart.setOnChartValueSelectedListener(this);//数据点击
        placementBinding.recheck.setOnClickListener(this);
        placementBinding.layoutNet.setOnClickListener(this);
        placementBinding.scrollView.setOnScrollChangedListener(scrollChangedListener);
        placementBinding.trend.radioGroup.radioGroup.setOnCheckedChangeListener(periodListener);
        placementBinding.viewExpand.setOnGroupClickListener(groupClickListener);
        placementBinding.viewExpand.setOnChildClickListener(childClickListener);

        placementBinding.recheck.setIconClickListener(new LbwTextViewWithIconClick.IconClickListener() {
            @Override
            public void onIconClick() {
                showRiskLevelDialog(riskLevel, false);
            }
        });
    }

    /**
     * Reads the product code from the extras; without extras productCode stays null and
     * initListeners sends no request.
     */
    @Override
    public void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productCode = AppUtils.toSafeString(bundle.get("PRODUCT_CODE"));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * urlOpened is cleared on every click and set only when the risk-assessment link opens, so
     * only that path triggers the refresh in onSessionValid.
     */
    @Override
    public void onClickWidget(View v) {
        super.onClickWidget(v);
        urlOpened = false;
        if (v.getId() == R.id.lbw_back) {
            onBackPressed();
        } else if (v.getId() == R.id.lbw_layout_net) {
            openNetDetail();
        } else if (v.getId() == R.id.lbw_recheck) {// 风险评估
            // Empty recheck text means no risk data is bound yet, so the link is not opened.
            if (AppUtils.isEmpty(placementBinding.recheck.getText().toString())) {
                return;
            }
            urlOpened = true;
            openUrl(riskLevel.getSkipUrl());
        } else if (v.getId() == R.id.lbw_appointment) {// 预约
            presenter.requestAppointment(productCode, "");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Re-requests the detail after the risk-assessment link was opened; showFundDetail then
     * rebinds only the basic fields.
     */
    @Override
    protected void onSessionValid() {
        super.onSessionValid();
        if (urlOpened) {
            presenter.requestFundDetail(productCode);
        }
    }

    /**
     * Order matters: the binding and the row lists must exist before the adapter, and the adapter
     * before createHeaderView, which fills the first tab. The last period button is checked by
     * default.
     */
    @Override
    public void initToolbar() {
        presenter = new PlacementDetailPresenterImpl(this);
        placementBinding = (PlacementDetailBinding2) binding;
        itemRows = new ArrayList<>();
        performanceRows = new ArrayList<>();
        riskRows = new ArrayList<>();
        placementAdapter = new PlacementDetailAdapter(ConstantsHolder.TWO, R.layout.lbw_adapter_placement_detail_item, itemRows);
        placementBinding.placementTab.defaultRadio.addHeaderView(createHeaderView());
        placementBinding.placementTab.defaultRadio.setAdapter(placementAdapter);
        placementBinding.placementTab.radioPerformance.setChecked(true);

        RadioGroup group = placementBinding.trend.radioGroup.radioGroup;
        RadioButton rb = (RadioButton) group.getChildAt(group.getChildCount() - 1);
        rb.setChecked(true);
        initDetailAdapter();
        initChart();
    }

    /**
     * Starts the detail and trend requests only when a product code came in with the intent.
     */
    @Override
    public void initListeners() {
        if (!AppUtils.isEmpty(productCode)) {
            presenter.requestFundDetail(productCode);
            presenter.requestFundTrend(productCode, "");
        }
    }

    @Override
    public String getProductCode() {
        return productCode;
    }

    @Override
    public String getProductType() {
        return "";
    }

    @Override
    public String getProductName() {
        return productName;
    }

    /**
     * On a normal load the whole page is filled; after the risk-assessment link only bindDetail
     * runs, and the flag is then cleared.
     */
    @Override
    public void showFundDetail(Object detailResp) {
        if (detailResp instanceof LbwRespGetPvoFundDetail) {
            LbwRespGetPvoFundDetail detail = (LbwRespGetPvoFundDetail) detailResp;
            bindDetail(detail);
            if (!urlOpened) {
                populatePerformance(detail);
                updateDetailGroups(detail);
            }
            urlOpened = false;
        }
    }

    @Override
    public void showSelfChoiceFund(Object consignResp) {
        updateSelfChooseView(placementBinding.bottomSubscribe.selfChooseView, placementBinding.bottomSubscribe.noteView, placementBinding.bottomSubscribe.noticeView, placementBinding.bottomSubscribe.noticeGifView);
    }

    /**
     * The index name also names the marker's series; it replaces the on-screen name only when
     * non-empty.
     */
    @Override
    public void showFundTrend(Object trendResp) {
        if (trendResp instanceof LbwRespGetPvoFundTrend) {
            LbwRespGetPvoFundTrend trend = (LbwRespGetPvoFundTrend) trendResp;
            if (!AppUtils.isEmpty(trend.getIndexName())) {
                placementBinding.trend.indexName.setText(trend.getIndexName());
            }
            showTrendChart(trend.getTrendBeanList(), trend.getIndexName());
        }
    }

    /**
     * Shows the risk description text in a dialog.
     */
    @Override
    public void showRiskDesc(Object riskDesc) {
        if (riskDesc != null && riskDesc instanceof LbwRespGetRiskDescByFund) {
            LbwRespGetRiskDescByFund discResp = (LbwRespGetRiskDescByFund) riskDesc;
            String riskDescription = AppUtils.toSafeString(discResp.getRiskDesc());
            showDialog(riskDescription);
        }
    }

    @Override
    public void onAppointmentResult(Object complianceResp) {
        if (complianceResp != null && complianceResp instanceof LbwRespQueryComplianceInfo) {
            LbwRespQueryComplianceInfo compResp = (LbwRespQueryComplianceInfo) complianceResp;
            handleComplianceInfo(compResp);
        }
    }

    // 绑定基本信息
    private void bindDetail(LbwRespGetPvoFundDetail detail) {
        // Replaces productCode with the fund id from the response, so later requests use that id.
        productCode = AppUtils.toSafeString(detail.getFundId());
        final String title = AppUtils.toSafeString(detail.getFundShortName());
        String purchaseAmount = detail.getMinInvestmentShare(); // 最低投资份额
        if (AppUtils.isEmpty(purchaseAmount)) purchaseAmount = "";
        String priceAmount = AppUtils.toSafeString(detail.getMinInvestmentShareUnit()); // 最低投资份额单位
        String unitValue = detail.getNav(); // 净值
        if (AppUtils.isEmpty(unitValue)) unitValue = "";
        String netDate = AppUtils.toSafeString(detail.getPriceDate()); // 净值日期
        String evaluateValue = detail.getProReviews(); // 评级
        if (AppUtils.isEmpty(evaluateValue)) evaluateValue = "";

        // Must be non-null here, since the risk description passed at the end of this method is
        // read from it.
        riskLevel = detail.getRiskLevelBean(); // 风险评级

        String optional = AppUtils.toSafeString(detail.getOptional());// 自选
        // An optional value of "1" marks the fund as already chosen: the button offers cancel and
        // the note view is shown.
        if ("1".equals(optional)) {
            placementBinding.bottomSubscribe.selfChooseView.setText(getString(R.string.lbw_tv_self_choose_cancel));
            placementBinding.bottomSubscribe.noteView.setVisibility(View.VISIBLE);
        } else {
            placementBinding.bottomSubscribe.noteView.setVisibility(View.INVISIBLE);
            placementBinding.bottomSubscribe.selfChooseView.setText(getString(R.string.lbw_tv_self_choose));
        }

        productName = title;
        placementBinding.title.setText(title);
        placementBinding.amount.setText1(purchaseAmount);
        placementBinding.amount.setText2(priceAmount);
        placementBinding.unitValue.setText1(unitValue);
        // A present date is added after the label, two spaces and in parentheses; without one only
        // the label shows.
        if (AppUtils.isEmpty(netDate)) {
            netDate = getString(R.string.lbw_tv_net_unit);
        } else {
            netDate = getString(R.string.lbw_tv_net_unit) + "  (" + netDate + ")";
        }
        placementBinding.unitValueDate.setText(netDate);
        placementBinding.mark.setText2(evaluateValue);
        bindRiskLevel(placementBinding.rightArrow, placementBinding.condition, placementBinding.recheck, riskLevel);
        showRiskDescription(riskLevel.getProdRisklevelDesc());

    }

    /**
     * Sends tapped points through the same placement used for the default last-point marker.
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        updateMarkerForEntry(e, highlight);

    }

    public void initExtraView() {

    }
}
