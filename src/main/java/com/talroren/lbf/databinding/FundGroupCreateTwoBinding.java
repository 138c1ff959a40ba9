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

/**
 * Abstract binding for the second fund-group creation step. It exposes counters, charts and radio
 * controls, and it holds the activity as a bindable variable.
 */
public abstract class FundGroupCreateTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final CountView firstCount;
    @NonNull
    public final CircularLayout circularLayout;
    @NonNull
    public final HistogramView histogramView;
    @NonNull
    public final CharPadGroupIncome incomePad;
    @NonNull
    public final CountView thirdCount;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView thirdText;
    @Bindable
    protected FundGroupCreateTwoActivity activity;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final CountView secondCount;
    @NonNull
    public final SpiderWebScoreView spiderWebScoreView;
    @NonNull
    public final CountView fifthCount;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final ViewButtonRedSolid submitButton;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final ChartPadIncome incomeChart;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final CountView fourthCount;
    @NonNull
    public final NineButtonView nineButtonView;

    /**
     * The order of this long argument list must match the subclass call exactly. Many arguments
     * share a type (TextView, CountView, RadioButton), so the compiler cannot catch a shifted
     * argument.
     */
    protected FundGroupCreateTwoBinding(Object bindingComponent, View view, int i, RelativeLayout relativeLayout, ViewButtonRedSolid viewButtonRedSolid, CharPadGroupIncome charPadGroupIncome, TextView textView, TextView textView2, RelativeLayout relativeLayout2, LinearLayout linearLayout, RelativeLayout relativeLayout3, LinearLayout linearLayout2, RelativeLayout relativeLayout4, LinearLayout linearLayout3, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup, RadioButton radioButton5, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, CountView countView, CountView countView2, CountView countView3, CountView countView4, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, CountView countView5, TextView textView15, TextView textView16, View view2, ChartPadIncome chartPadIncome, HistogramView histogramView, CircularLayout circularLayout, NineButtonView nineButtonView, SpiderWebScoreView spiderWebScoreView) {
        super(bindingComponent, view, i);
        this.submitButton = viewButtonRedSolid;
        this.incomePad = charPadGroupIncome;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.thirdLayout = linearLayout3;
        this.radioGroup = radioGroup;
        // Text fields come from textView3 onward. The first two TextView arguments come earlier in
        // the list and feed no field.
        this.firstText = textView3;
        this.secondText = textView4;
        this.thirdText = textView5;
        this.fourthText = textView6;
        this.fifthText = textView7;
        this.firstCount = countView;
        this.secondCount = countView2;
        this.thirdCount = countView3;
        this.fourthCount = countView4;
        // Numbering skips here: sixthText is textView11, and tenthText below is textView16.
        this.sixthText = textView11;
        this.seventhText = textView12;
        this.eighthText = textView13;
        this.ninthText = textView14;
        this.fifthCount = countView5;
        this.tenthText = textView16;
        this.incomeChart = chartPadIncome;
        this.histogramView = histogramView;
        this.circularLayout = circularLayout;
        this.nineButtonView = nineButtonView;
        this.spiderWebScoreView = spiderWebScoreView;
    }

    /**
     * Null is allowed. It clears the bindable activity, and layout expressions that depend on it
     * are refreshed.
     */
    public abstract void setActivity(@Nullable FundGroupCreateTwoActivity fundgroupcreatetwoactivity);
}
