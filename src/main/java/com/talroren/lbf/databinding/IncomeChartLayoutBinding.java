/*
 * Holds final typed references to the views of a data-bound layout: text fields, counters, list
 * views, two tab layouts, a radio group and several chart widgets, including an MPAndroidChart
 * PieChart. It declares no variable or setter and only gives code direct access to views. The
 * protected constructor takes every view by position and copies a subset into fields whose names
 * mostly differ from the parameter names, so argument order alone decides which field a view lands
 * in. One ChartPadIncome argument fills two fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.lbf.view.CountView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;
import com.talroren.widgets.leadhistogramview.HistogramView;
import com.talroren.widgets.leadninebuttonview.NineButtonView;

public abstract class IncomeChartLayoutBinding extends ViewDataBinding {
    /**
     * Fields whose names match their parameters, such as titleText, subtitleText, headerLayout,
     * contentFrame, summaryLayout and pieChart, take those arguments directly.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Filled from the backImage argument.
     */
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout summaryLayout;
    /**
     * The CharPad passed as charPad; it is a different widget type from the ChartPadIncome held in
     * distributionChart.
     */
    @NonNull
    public final CharPad historyChart;
    /**
     * Takes firstImage; holdingsDivider below takes secondImage.
     */
    @NonNull
    public final ImageView preferenceDivider;
    @NonNull
    public final ImageView holdingsDivider;
    /**
     * benchmarkLayout and modifyPositionLayout come from leftLayout and rightLayout.
     */
    @NonNull
    public final LinearLayout benchmarkLayout;
    @NonNull
    public final LinearLayout modifyPositionLayout;
    /**
     * A RelativeLayout taken from topRow; holdingsLayout below is bottomLayout.
     */
    @NonNull
    public final RelativeLayout historyChartLayout;
    @NonNull
    public final LinearLayout holdingsLayout;
    /**
     * The NoScrollListView from listView; historyNavListView and fundListView take leftListView
     * and rightListView.
     */
    @NonNull
    public final NoScrollListView incInfoListView;
    @NonNull
    public final LinearLayout preferenceLayout;
    /**
     * Taken from tabLayout. incomeTabLayout further down is a separate TabLayout from
     * periodTabLayout, so a listener added to one does not fire for the other.
     */
    @NonNull
    public final TabLayout analysisTabLayout;
    /**
     * Filled from tabContainer; preferenceLayout above comes from emptyLayout.
     */
    @NonNull
    public final LinearLayout descriptionLayout;
    /**
     * historyPerformanceLayout and styleAnalysisLayout come from filterRow and sortRow, and
     * monthlyAnalysisLayout from detailLayout.
     */
    @NonNull
    public final RelativeLayout historyPerformanceLayout;
    @NonNull
    public final RelativeLayout styleAnalysisLayout;
    @NonNull
    public final LinearLayout monthlyAnalysisLayout;
    @NonNull
    public final NoScrollListView historyNavListView;
    @NonNull
    public final NoScrollListView fundListView;
    /**
     * portflReturnLayout is footerLayout, compareLayout is sideLayout and incomeListContainer is
     * bottomBar.
     */
    @NonNull
    public final LinearLayout portflReturnLayout;
    @NonNull
    public final LinearLayout compareLayout;
    @NonNull
    public final LinearLayout incomeListContainer;
    /**
     * The group from radioGroup; getCheckedRadioButtonId on it returns -1 when no child is
     * checked.
     */
    @NonNull
    public final RadioGroup periodRadioGroup;
    /**
     * titleBackLayout is periodRow, dealRulesLayout is incomeRow and historyNavMoreLayout is
     * rateRow.
     */
    @NonNull
    public final RelativeLayout titleBackLayout;
    @NonNull
    public final RelativeLayout dealRulesLayout;
    @NonNull
    public final RelativeLayout historyNavMoreLayout;
    @NonNull
    public final TabLayout incomeTabLayout;
    /**
     * Text fields from here take TextView arguments under other names: portflRoseDescText is
     * amountText, planTitleText is nameText, portflRoseValueText is codeText and
     * portflRoseUnitText is typeText.
     */
    @NonNull
    public final TextView portflRoseDescText;
    @NonNull
    public final TextView planTitleText;
    @NonNull
    public final TextView portflRoseValueText;
    @NonNull
    public final TextView portflRoseUnitText;
    /**
     * roseSignText is valueText, descriptionText is costText and minInvestText is balanceText.
     */
    @NonNull
    public final TextView roseSignText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView minInvestText;
    /**
     * roseValueText is profitText and portflNameText is totalText.
     */
    @NonNull
    public final TextView roseValueText;
    @NonNull
    public final TextView portflNameText;
    /**
     * firstColumnTitle is rateText, compareLabelText is tipText, thirdColumnTitle is noteText and
     * chartDateText is dividerText.
     */
    @NonNull
    public final TextView firstColumnTitle;
    @NonNull
    public final TextView compareLabelText;
    @NonNull
    public final TextView thirdColumnTitle;
    @NonNull
    public final TextView chartDateText;
    /**
     * A CountView from incomeCount, while styleRateText2 and styleRateText3 are plain TextViews,
     * so the three do not share a type.
     */
    @NonNull
    public final CountView styleRateText1;
    /**
     * compareValueText and portflRoseSignText are CountViews from profitCount and rateCount.
     */
    @NonNull
    public final CountView compareValueText;
    @NonNull
    public final CountView portflRoseSignText;
    /**
     * A CustomizationTextView taken from percentText; roseUnitText below is labelText.
     */
    @NonNull
    public final CustomizationTextView navText;
    @NonNull
    public final TextView roseUnitText;
    /**
     * navDateText is dayText, runtimeDaysText is weekText, secondColumnTitle is monthText,
     * maxRetraceText is yearText, yearVolatilityText is sinceText and sharpeRatioText is highText.
     */
    @NonNull
    public final TextView navDateText;
    @NonNull
    public final TextView runtimeDaysText;
    @NonNull
    public final TextView secondColumnTitle;
    @NonNull
    public final TextView maxRetraceText;
    @NonNull
    public final TextView yearVolatilityText;
    @NonNull
    public final TextView sharpeRatioText;
    /**
     * A CustomizationTextView taken from valueView.
     */
    @NonNull
    public final CustomizationTextView investPreferenceText;
    /**
     * currDateDescText is lowText, createDateText is changeText and confirmDateDescText is
     * percentChangeText.
     */
    @NonNull
    public final TextView currDateDescText;
    @NonNull
    public final TextView createDateText;
    @NonNull
    public final TextView confirmDateDescText;
    /**
     * profitDateDescText is highestText, confirmDateText is lowestText, profitDateText is
     * averageText and portflReturnText is medianText.
     */
    @NonNull
    public final TextView profitDateDescText;
    @NonNull
    public final TextView confirmDateText;
    @NonNull
    public final TextView profitDateText;
    @NonNull
    public final TextView portflReturnText;
    /**
     * monthYieldSummaryText is openText, investmentStyleDateText is closeText and currDateText is
     * volumeText.
     */
    @NonNull
    public final TextView monthYieldSummaryText;
    @NonNull
    public final TextView investmentStyleDateText;
    @NonNull
    public final TextView currDateText;
    /**
     * totalYieldText is turnoverText and yieldDateText is marketCapText.
     */
    @NonNull
    public final TextView totalYieldText;
    @NonNull
    public final TextView yieldDateText;
    /**
     * lowerValueText, middleValueText and benchmarkYieldText come from peText, pbText and roeText;
     * upperValueText comes from legendText.
     */
    @NonNull
    public final TextView lowerValueText;
    @NonNull
    public final TextView middleValueText;
    @NonNull
    public final TextView benchmarkYieldText;
    /**
     * modifyPositionDivider, historyEmptyView and shareLayout are the dividerOne, dividerTwo and
     * dividerThree views.
     */
    @NonNull
    public final View modifyPositionDivider;
    @NonNull
    public final View historyEmptyView;
    @NonNull
    public final View shareLayout;
    /**
     * The same object as probabilityChart, since both come from incomeChartPad, so data set
     * through one name is drawn by the other.
     */
    @NonNull
    public final ChartPadIncome distributionChart;
    /**
     * The RelativeLayout boardRow, held as a plain View.
     */
    @NonNull
    public final View qaEntryLayout;
    /**
     * Filled from histogramDivider.
     */
    @NonNull
    public final View guaranteeLayout;
    /**
     * The LinearLayout spacerLayout, held as a plain View.
     */
    @NonNull
    public final View descriptionDivider;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TextView upperValueText;
    // FundGroupDetailPresenter / FundGroupDetailActivity 所用的名称
    public final HistogramView monthYieldHistogram;
    /**
     * Filled from nineButtonView, while monthYieldHistogram above takes histogramView.
     */
    public final NineButtonView investmentStyleView;
    /**
     * Assigned the same incomeChartPad instance as distributionChart.
     */
    public final ChartPadIncome probabilityChart;
    /**
     * Plain TextViews from numberOne and numberTwo.
     */
    public final TextView styleRateText2, styleRateText3;
    /**
     * positionDetailLayout is dataLayout and historyLegendLayout is chartLayout.
     */
    public final View positionDetailLayout, historyLegendLayout;

    /**
     * Each field is assigned once from a positional argument; a view passed in the wrong slot
     * lands in the wrong field without any error as long as the types match.
     */
    protected IncomeChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView backImage, TextView subtitleText, LinearLayout headerLayout, FrameLayout contentFrame, LinearLayout summaryLayout, CharPad charPad, ImageView firstImage, TextView numberOne, TextView numberTwo, ImageView yearImage, ImageView monthImage, ImageView secondImage, RelativeLayout dataLayout, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout topRow, LinearLayout bottomLayout, NoScrollListView listView, LinearLayout emptyLayout, RelativeLayout headerRow, RelativeLayout indexRow, LinearLayout chartLayout, LinearLayout tabBarLayout, LinearLayout tabWrapper, TabLayout tabLayout, LinearLayout tabContainer, RelativeLayout filterRow, RelativeLayout sortRow, LinearLayout detailLayout, NoScrollListView leftListView, NoScrollListView rightListView, LinearLayout spacerLayout, LinearLayout footerLayout, LinearLayout sideLayout, LinearLayout bottomBar, RadioButton chartRadio, RadioButton tableRadio, RadioButton fundRadio, RadioButton stockRadio, RadioGroup radioGroup, RadioButton etfRadio, RelativeLayout etfRow, RelativeLayout periodRow, RelativeLayout incomeRow, RelativeLayout boardRow, RelativeLayout rateRow, RelativeLayout miniRow, TabLayout periodTabLayout, RelativeLayout titleRow, TextView amountText, TextView nameText, TextView codeText, TextView typeText, TextView valueText, TextView costText, TextView balanceText, TextView yieldText, TextView dateText, TextView profitText, TextView totalText, TextView rateText, TextView tipText, TextView noteText, TextView dividerText, TextView profitLabel, CountView incomeCount, CountView profitCount, CountView rateCount, CustomizationTextView percentText, TextView labelText, TextView intervalText, TextView dateRangeText, TextView dayText, TextView weekText, TextView monthText, TextView yearText, TextView sinceText, TextView highText, CustomizationTextView valueView, TextView lowText, TextView changeText, TextView percentChangeText, TextView percentLabel, TextView highestText, TextView lowestText, TextView averageText, TextView medianText, TextView openText, TextView closeText, TextView amountLabel, TextView volumeText, TextView turnoverText, TextView marketCapText, TextView peText, TextView pbText, TextView roeText, View dividerOne, View dividerTwo, View dividerThree, TextView indexText, ChartPadIncome incomeChartPad, HistogramView histogramView, View histogramDivider, NineButtonView nineButtonView, PieChart pieChart, TextView legendText) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.followIcon = backImage;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.summaryLayout = summaryLayout;
        this.historyChart = charPad;
        this.preferenceDivider = firstImage;
        this.holdingsDivider = secondImage;
        this.benchmarkLayout = leftLayout;
        this.modifyPositionLayout = rightLayout;
        this.historyChartLayout = topRow;
        this.holdingsLayout = bottomLayout;
        this.incInfoListView = listView;
        this.preferenceLayout = emptyLayout;
        this.analysisTabLayout = tabLayout;
        this.descriptionLayout = tabContainer;
        this.historyPerformanceLayout = filterRow;
        this.styleAnalysisLayout = sortRow;
        this.monthlyAnalysisLayout = detailLayout;
        this.historyNavListView = leftListView;
        this.fundListView = rightListView;
        this.portflReturnLayout = footerLayout;
        this.compareLayout = sideLayout;
        this.incomeListContainer = bottomBar;
        this.periodRadioGroup = radioGroup;
        this.titleBackLayout = periodRow;
        this.dealRulesLayout = incomeRow;
        this.historyNavMoreLayout = rateRow;
        this.incomeTabLayout = periodTabLayout;
        this.portflRoseDescText = amountText;
        this.planTitleText = nameText;
        this.portflRoseValueText = codeText;
        this.portflRoseUnitText = typeText;
        this.roseSignText = valueText;
        this.descriptionText = costText;
        this.minInvestText = balanceText;
        this.roseValueText = profitText;
        this.portflNameText = totalText;
        this.firstColumnTitle = rateText;
        this.compareLabelText = tipText;
        this.thirdColumnTitle = noteText;
        this.chartDateText = dividerText;
        this.styleRateText1 = incomeCount;
        this.compareValueText = profitCount;
        this.portflRoseSignText = rateCount;
        this.navText = percentText;
        this.roseUnitText = labelText;
        this.navDateText = dayText;
        this.runtimeDaysText = weekText;
        this.secondColumnTitle = monthText;
        this.maxRetraceText = yearText;
        this.yearVolatilityText = sinceText;
        this.sharpeRatioText = highText;
        this.investPreferenceText = valueView;
        this.currDateDescText = lowText;
        this.createDateText = changeText;
        this.confirmDateDescText = percentChangeText;
        this.profitDateDescText = highestText;
        this.confirmDateText = lowestText;
        this.profitDateText = averageText;
        this.portflReturnText = medianText;
        this.monthYieldSummaryText = openText;
        this.investmentStyleDateText = closeText;
        this.currDateText = volumeText;
        this.totalYieldText = turnoverText;
        this.yieldDateText = marketCapText;
        this.lowerValueText = peText;
        this.middleValueText = pbText;
        this.benchmarkYieldText = roeText;
        this.modifyPositionDivider = dividerOne;
        this.historyEmptyView = dividerTwo;
        this.shareLayout = dividerThree;
        this.distributionChart = incomeChartPad;
        this.qaEntryLayout = boardRow;
        this.guaranteeLayout = histogramDivider;
        this.descriptionDivider = spacerLayout;
        this.pieChart = pieChart;
        this.upperValueText = legendText;
        this.monthYieldHistogram = histogramView;
        this.investmentStyleView = nineButtonView;
        this.probabilityChart = incomeChartPad;
        this.styleRateText2 = numberOne;
        this.styleRateText3 = numberTwo;
        this.positionDetailLayout = dataLayout;
        this.historyLegendLayout = chartLayout;
    }
}
