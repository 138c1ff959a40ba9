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

/**
 * Abstract binding for the income chart layout. Every public field is final and assigned once in
 * the constructor, so a view reference never changes for the life of the binding.
 */
public abstract class IncomeChartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final CharPad charPad;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout topRow;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final RelativeLayout filterRow;
    @NonNull
    public final RelativeLayout sortRow;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final NoScrollListView leftListView;
    @NonNull
    public final NoScrollListView rightListView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout sideLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout periodRow;
    @NonNull
    public final RelativeLayout incomeRow;
    @NonNull
    public final RelativeLayout rateRow;
    @NonNull
    public final TabLayout periodTabLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView costText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView profitText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView dividerText;
    @NonNull
    public final CountView incomeCount;
    @NonNull
    public final CountView profitCount;
    @NonNull
    public final CountView rateCount;
    @NonNull
    public final CustomizationTextView percentText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView sinceText;
    @NonNull
    public final TextView highText;
    @NonNull
    public final CustomizationTextView valueView;
    @NonNull
    public final TextView lowText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView percentChangeText;
    @NonNull
    public final TextView highestText;
    @NonNull
    public final TextView lowestText;
    @NonNull
    public final TextView averageText;
    @NonNull
    public final TextView medianText;
    @NonNull
    public final TextView openText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final TextView turnoverText;
    @NonNull
    public final TextView marketCapText;
    @NonNull
    public final TextView peText;
    @NonNull
    public final TextView pbText;
    @NonNull
    public final TextView roeText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final ChartPadIncome incomeChartPad;
    @NonNull
    public final HistogramView histogramView;
    @NonNull
    public final View histogramDivider;
    @NonNull
    public final NineButtonView nineButtonView;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TextView legendText;

    /**
     * The constructor takes more views than it stores; parameters without a matching field
     * (numberOne, yearImage, dataLayout, the radio buttons and others) are accepted only to keep
     * the argument order and are then dropped. Callers must pass every argument in this exact
     * order, because many neighbouring parameters share a type and a shift would bind the wrong
     * view without a compile error.
     */
    protected IncomeChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView backImage, TextView subtitleText, LinearLayout headerLayout, FrameLayout contentFrame, LinearLayout summaryLayout, CharPad charPad, ImageView firstImage, TextView numberOne, TextView numberTwo, ImageView yearImage, ImageView monthImage, ImageView secondImage, RelativeLayout dataLayout, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout topRow, LinearLayout bottomLayout, NoScrollListView listView, LinearLayout emptyLayout, RelativeLayout headerRow, RelativeLayout indexRow, LinearLayout chartLayout, LinearLayout tabBarLayout, LinearLayout tabWrapper, TabLayout tabLayout, LinearLayout tabContainer, RelativeLayout filterRow, RelativeLayout sortRow, LinearLayout detailLayout, NoScrollListView leftListView, NoScrollListView rightListView, LinearLayout spacerLayout, LinearLayout footerLayout, LinearLayout sideLayout, LinearLayout bottomBar, RadioButton chartRadio, RadioButton tableRadio, RadioButton fundRadio, RadioButton stockRadio, RadioGroup radioGroup, RadioButton etfRadio, RelativeLayout etfRow, RelativeLayout periodRow, RelativeLayout incomeRow, RelativeLayout boardRow, RelativeLayout rateRow, RelativeLayout miniRow, TabLayout periodTabLayout, RelativeLayout titleRow, TextView amountText, TextView nameText, TextView codeText, TextView typeText, TextView valueText, TextView costText, TextView balanceText, TextView yieldText, TextView dateText, TextView profitText, TextView totalText, TextView rateText, TextView tipText, TextView noteText, TextView dividerText, TextView profitLabel, CountView incomeCount, CountView profitCount, CountView rateCount, CustomizationTextView percentText, TextView labelText, TextView intervalText, TextView dateRangeText, TextView dayText, TextView weekText, TextView monthText, TextView yearText, TextView sinceText, TextView highText, CustomizationTextView valueView, TextView lowText, TextView changeText, TextView percentChangeText, TextView percentLabel, TextView highestText, TextView lowestText, TextView averageText, TextView medianText, TextView openText, TextView closeText, TextView amountLabel, TextView volumeText, TextView turnoverText, TextView marketCapText, TextView peText, TextView pbText, TextView roeText, View dividerOne, View dividerTwo, View dividerThree, TextView indexText, ChartPadIncome incomeChartPad, HistogramView histogramView, View histogramDivider, NineButtonView nineButtonView, PieChart pieChart, TextView legendText) {
        // The superclass must be initialised first; _localFieldCount sizes the observable-field
        // slots the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backImage = backImage;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.summaryLayout = summaryLayout;
        // charPad and incomeChartPad are different view types (CharPad and ChartPadIncome) and are
        // kept in separate fields.
        this.charPad = charPad;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.topRow = topRow;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.filterRow = filterRow;
        this.sortRow = sortRow;
        this.detailLayout = detailLayout;
        this.leftListView = leftListView;
        this.rightListView = rightListView;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.bottomBar = bottomBar;
        // Only the RadioGroup is kept; its individual RadioButton children are reachable through
        // the group.
        this.radioGroup = radioGroup;
        this.periodRow = periodRow;
        this.incomeRow = incomeRow;
        this.rateRow = rateRow;
        this.periodTabLayout = periodTabLayout;
        this.amountText = amountText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.valueText = valueText;
        this.costText = costText;
        this.balanceText = balanceText;
        this.profitText = profitText;
        this.totalText = totalText;
        this.rateText = rateText;
        this.tipText = tipText;
        this.noteText = noteText;
        this.dividerText = dividerText;
        this.incomeCount = incomeCount;
        this.profitCount = profitCount;
        this.rateCount = rateCount;
        // percentText and valueView are CustomizationTextView rather than plain TextView, so they
        // can be used with that view's own API.
        this.percentText = percentText;
        this.labelText = labelText;
        this.dayText = dayText;
        this.weekText = weekText;
        this.monthText = monthText;
        this.yearText = yearText;
        this.sinceText = sinceText;
        this.highText = highText;
        this.valueView = valueView;
        this.lowText = lowText;
        this.changeText = changeText;
        this.percentChangeText = percentChangeText;
        this.highestText = highestText;
        this.lowestText = lowestText;
        this.averageText = averageText;
        this.medianText = medianText;
        this.openText = openText;
        this.closeText = closeText;
        this.volumeText = volumeText;
        this.turnoverText = turnoverText;
        this.marketCapText = marketCapText;
        this.peText = peText;
        this.pbText = pbText;
        this.roeText = roeText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.incomeChartPad = incomeChartPad;
        this.histogramView = histogramView;
        this.histogramDivider = histogramDivider;
        this.nineButtonView = nineButtonView;
        // pieChart comes from the MPAndroidChart library; its data and styling are set elsewhere,
        // not by this binding.
        this.pieChart = pieChart;
        this.legendText = legendText;
    }
}
