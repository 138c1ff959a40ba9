/*
 * Gives typed access to the views of a group-creation step screen. It exposes tabs, counters,
 * income and benchmark charts, a histogram, a spider-web score view, a nine-button grid and a
 * submit button. The constructor stores the widgets in final fields, and a few fields share one
 * object. The bindable activity field starts as null and is filled only through the subclass's
 * setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity;
import com.talroren.lbf.view.CharPadGroupIncome;
import com.talroren.lbf.view.ChartPadIncome;
import com.talroren.lbf.view.CountView;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.widgets.leadhistogramview.HistogramView;
import com.talroren.widgets.leadninebuttonview.NineButtonView;
import com.talroren.widgets.leadspiderwebscoreview.CircularLayout;
import com.talroren.widgets.leadspiderwebscoreview.SpiderWebScoreView;

public abstract class FundGroupCreateTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final CountView lowerCount;
    @NonNull
    public final CircularLayout circularLayout;
    @NonNull
    public final NineButtonView buttonGrid;
    @NonNull
    public final CharPadGroupIncome incomePad;
    @NonNull
    public final CountView sellCount;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    /**
     * The constructor does not assign this field, so it stays null until a subclass stores a
     * screen into it.
     */
    @Bindable
    protected FundGroupCreateTwoActivity activity;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final HistogramView histogram;
    @NonNull
    public final SpiderWebScoreView spiderWebView;
    @NonNull
    public final CountView fifthCount;
    @NonNull
    public final TextView yieldText;
    @NonNull
    public final ViewButtonRedSolid submitButton;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView valueText;
    /**
     * Same ChartPadIncome object as benchmarkPad; both are set from the chartPadIncome argument.
     */
    @NonNull
    public final ChartPadIncome incomeChart;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView riskText;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final LinearLayout thirdLayout;
    /**
     * Any change made through benchmarkPad shows on incomeChart too, because they are one view.
     */
    @NonNull
    public final ChartPadIncome benchmarkPad;
    public final CountView watchCount, totalCount;
    /**
     * Set from countView2. lowerCount, holdCount and sellCount use countView, countView2 and
     * countView3 in that order.
     */
    @NonNull
    public final CountView holdCount;

    /**
     * Arguments are typed by position, so moving one parameter shifts which widget each field
     * holds. The cast of bindingComponent throws ClassCastException for a non-null object that is
     * not a DataBindingComponent.
     */
    protected FundGroupCreateTwoBinding(Object bindingComponent, View view, int i, RelativeLayout relativeLayout, ViewButtonRedSolid viewButtonRedSolid, CharPadGroupIncome charPadGroupIncome, TextView textView, TextView textView2, RelativeLayout relativeLayout2, LinearLayout linearLayout, RelativeLayout relativeLayout3, LinearLayout linearLayout2, RelativeLayout relativeLayout4, LinearLayout linearLayout3, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup, RadioButton radioButton5, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, CountView countView, CountView countView2, CountView countView3, CountView countView4, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, CountView countView5, TextView textView15, TextView textView16, View view2, ChartPadIncome chartPadIncome, HistogramView histogramView, CircularLayout circularLayout, NineButtonView nineButtonView, SpiderWebScoreView spiderWebScoreView) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.submitButton = viewButtonRedSolid;
        this.incomePad = charPadGroupIncome;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.tabGroup = radioGroup;
        // Text fields start at textView3. The first two TextView arguments are not mapped to any
        // name here.
        this.descText = textView3;
        this.rateText = textView4;
        this.hintText = textView5;
        this.titleText = textView6;
        this.riskText = textView7;
        this.lowerCount = countView;
        this.histogram = histogramView;
        this.sellCount = countView3;
        this.benchmarkPad = chartPadIncome;
        this.watchCount = countView4;
        this.totalCount = countView5;
        this.footerText = textView11;
        this.scoreText = textView12;
        this.yieldText = textView13;
        this.noteText = textView14;
        // fifthCount and totalCount both get countView5, so they point at the same counter.
        this.fifthCount = countView5;
        this.valueText = textView16;
        this.incomeChart = chartPadIncome;
        this.buttonGrid = nineButtonView;
        this.circularLayout = circularLayout;
        this.holdCount = countView2;
        this.spiderWebView = spiderWebScoreView;
    }

    /**
     * The subclass implementation supplies the screen that the protected activity field refers to.
     */
    public abstract void setActivity(@Nullable FundGroupCreateTwoActivity fundgroupcreatetwoactivity);
}
