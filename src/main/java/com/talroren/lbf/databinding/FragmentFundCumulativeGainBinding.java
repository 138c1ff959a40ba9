/*
 * Declares the views of the fund cumulative gain fragment as public final fields of an abstract
 * ViewDataBinding. A subclass locates the views and passes them to the protected constructor in
 * parameter order, and the constructor stores each one unchanged. bindFragment is the abstract
 * hook through which a FundCumulativeGainFragment reaches that subclass. No field for the fragment
 * is declared here, so any reference to it is kept by the implementation.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.FundCumulativeGainFragment;
import com.talroren.lbf.view.charpad.FundCumulativeGainCharPad;
import com.talroren.lbf.view.textview.NoPlusCorlTextView;

/**
 * Base of the fragment_fund_cumulative_gain binding (FragmentFundCumulativeGainBindingImpl): the views it exposes.
 */
public abstract class FragmentFundCumulativeGainBinding extends ViewDataBinding {
    public final FundCumulativeGainCharPad chartView;
    public final TextView tvTotalIncome;
    public final RelativeLayout layoutIncomeDetail;
    public final LinearLayout layoutEmpty;
    public final RelativeLayout layoutTotal;
    public final LinearLayout layoutChart;
    public final LinearLayout layoutContent;
    public final TextView tvDate;
    public final TextView tvTotalTitle;
    public final TextView textView6;
    public final NoPlusCorlTextView noPlusCorlTextView7;

    /**
     * bindingComponent is typed Object and passed straight to the androidx ViewDataBinding
     * constructor, which takes it in that form. Neighbouring arguments of the same type, such as
     * layoutEmpty, layoutChart and layoutContent, must come in exactly this order, because a swap
     * compiles but binds the wrong view.
     */
    protected FragmentFundCumulativeGainBinding(Object bindingComponent, View root, int localFieldCount, FundCumulativeGainCharPad chartView, TextView tvTotalIncome, RelativeLayout layoutIncomeDetail, LinearLayout layoutEmpty, RelativeLayout layoutTotal, LinearLayout layoutChart, LinearLayout layoutContent, TextView tvDate, TextView tvTotalTitle, TextView textView6, NoPlusCorlTextView noPlusCorlTextView7) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.tvTotalIncome = tvTotalIncome;
        this.layoutIncomeDetail = layoutIncomeDetail;
        this.layoutEmpty = layoutEmpty;
        this.layoutTotal = layoutTotal;
        this.layoutChart = layoutChart;
        this.layoutContent = layoutContent;
        this.tvDate = tvDate;
        this.tvTotalTitle = tvTotalTitle;
        this.textView6 = textView6;
        this.noPlusCorlTextView7 = noPlusCorlTextView7;
    }

    /**
     * Abstract: the concrete binding decides what to do with the fragment it receives.
     */
    public abstract void bindFragment(FundCumulativeGainFragment fragment);
}
