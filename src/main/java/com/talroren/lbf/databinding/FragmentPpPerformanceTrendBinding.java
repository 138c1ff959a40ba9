package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.view.charpad.FundCumulativeGainCharPad;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

/**
 * Holds the private-placement performance trend views. Each field is final and non-null after
 * construction.
 */
public abstract class FragmentPpPerformanceTrendBinding extends ViewDataBinding {
    @NonNull
    public final FundCumulativeGainCharPad chart;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final RelativeLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final TextView firstValue;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final CustomizationTextView firstNote;
    /**
     * Parameters of the same type can be swapped without a compile error. The order must be kept
     * in step with the subclass's casts.
     */
    protected FragmentPpPerformanceTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FundCumulativeGainCharPad chart, TextView firstLabel, RelativeLayout firstRow
        , LinearLayout secondRow, RelativeLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow
        , TextView firstValue, TextView secondValue, CustomizationTextView firstNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.firstLabel = firstLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstNote = firstNote;
    }
    /**
     * Reached through setVariable with id 1.
     */
    public abstract void setFragment(@Nullable com.talroren.lbf.activity.privateplacement.fragment.PPPerformanceTrendFragment Fragment);
}
