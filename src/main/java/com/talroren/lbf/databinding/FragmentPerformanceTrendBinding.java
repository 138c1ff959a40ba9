/*
 * Declares the typed view references for a performance trend layout and the fragment setter that
 * concrete bindings must supply. The constructor takes views that are already cast, in a fixed
 * positional order, and stores each one in a final public field, so callers reach views without
 * lookups. The parameter names differ from the field names; the assignment lines decide which view
 * ends up in which field.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.charpad.InvestmentAdviceCharPad;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public abstract class FragmentPerformanceTrendBinding extends ViewDataBinding {
    @NonNull
    public final InvestmentAdviceCharPad charPad;
    @NonNull
    public final TextView tvHeaderLabel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutChart;
    @NonNull
    public final RelativeLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final LinearLayout sixthRow;
    @NonNull
    public final LinearLayout seventhRow;
    @NonNull
    public final RecyclerView rvPeriod;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final CustomizationTextView tvBenchmarkValue;
    @NonNull
    public final TextView tvBenchmarkTitle;
    @NonNull
    public final CustomizationTextView tvNameValue;
    /**
     * Arguments are positional. Swapping two of the same type still compiles but wires the wrong
     * view into a field.
     */
    protected FragmentPerformanceTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InvestmentAdviceCharPad chart, TextView firstLabel, TextView secondLabel
        , RelativeLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, RelativeLayout fourthRow
        , LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow, RecyclerView listView
        , TextView firstValue, TextView secondValue, CustomizationTextView firstNote, TextView thirdValue
        , CustomizationTextView secondNote) {
        // _localFieldCount tells the base class how many observable fields to track. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter-to-field pairing is one-to-one, for example chart goes to charPad and
        // listView to rvPeriod, whatever the parameter names suggest.
        this.charPad = chart;
        this.tvHeaderLabel = firstLabel;
        this.tvDate = secondLabel;
        this.layoutEmpty = firstRow;
        this.layoutContent = secondRow;
        this.layoutChart = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.rvPeriod = listView;
        this.tvNameTitle = firstValue;
        this.tvNameLabel = secondValue;
        this.tvBenchmarkValue = firstNote;
        this.tvBenchmarkTitle = thirdValue;
        this.tvNameValue = secondNote;
    }
    /**
     * Concrete bindings receive the fragment variable here, and their setVariable routes variable
     * id 1 to this method.
     */
    public abstract void setFragment(@Nullable com.talroren.lbf.activity.investmentadvice.fragment.PerformanceTrendFragment Fragment);
}
