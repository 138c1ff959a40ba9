/*
 * Declares the typed view references for a private-placement performance trend layout and the
 * fragment setter that implementations must provide. The constructor takes ten views in a fixed
 * positional order and stores each one in a final public field. It forwards the binding component
 * to the base class after casting it.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;

import com.talroren.lbf.view.charpad.FundCumulativeGainCharPad;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public abstract class FragmentPpPerformanceTrendBinding extends ViewDataBinding {
    @NonNull
    public final FundCumulativeGainCharPad chartView;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final RelativeLayout layoutIncomeHeader;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutChart;
    @NonNull
    public final LinearLayout layoutChartContainer;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvIncomeTitle;
    @NonNull
    public final CustomizationTextView firstNote;
    /**
     * Arguments are positional. Two of the same type can be swapped without a compile error, which
     * puts the wrong view into a field.
     */
    protected FragmentPpPerformanceTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FundCumulativeGainCharPad chart, TextView firstLabel, RelativeLayout firstRow
        , LinearLayout secondRow, RelativeLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow
        , TextView firstValue, TextView secondValue, CustomizationTextView firstNote) {
        // The cast requires _bindingComponent to be a DataBindingComponent or null; any other
        // object throws ClassCastException here.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.chartView = chart;
        this.tvIncome = firstLabel;
        this.layoutIncomeHeader = firstRow;
        this.layoutEmpty = secondRow;
        this.layoutChart = thirdRow;
        this.layoutChartContainer = fourthRow;
        this.fifthRow = fifthRow;
        // The mapping follows the assignments: firstValue becomes tvDate and secondValue becomes
        // tvIncomeTitle.
        this.tvDate = firstValue;
        this.tvIncomeTitle = secondValue;
        this.firstNote = firstNote;
    }
    /**
     * Implementations receive the fragment here, and their setVariable routes variable id 1 to it.
     */
    public abstract void setFragment(@Nullable com.talroren.lbf.activity.privateplacement.fragment.PPPerformanceTrendFragment Fragment);
}
