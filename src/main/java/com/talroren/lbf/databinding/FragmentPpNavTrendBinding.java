/*
 * Declares the views of the private placement net value trend fragment as public final fields of
 * an abstract binding, plus a protected PPNavTrendFragment variable. A subclass locates the views
 * and passes them to the protected constructor, which casts the component and stores each view
 * unchanged. setFragment is the abstract hook through which the fragment is handed to that
 * subclass.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.ViewDataBinding;
import com.talroren.lbf.activity.privateplacement.fragment.PPNavTrendFragment;
import com.talroren.lbf.view.charpad.PPPerformanceNavCharPad;

/**
 * Base of the fragment_pp_nav_trend binding (FragmentPpNavTrendBindingImpl): the views it exposes and its variables.
 */
public abstract class FragmentPpNavTrendBinding extends ViewDataBinding {
    public final PPPerformanceNavCharPad chartView;
    public final TextView tvTotalNav;
    public final TextView tvNavTitle;
    public final RelativeLayout layoutNavHeader;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutChart;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout14;
    public final TextView tvDate;
    public final TextView tvNav;
    public final TextView textView7;
    public final TextView textView10;
    public final TextView textView11;
    /**
     * Null until assigned. It is protected so the subclass implementing setFragment can write it.
     */
    protected PPNavTrendFragment fragment;

    /**
     * Arguments are matched by position. The five TextViews at the end (tvDate, tvNav, textView7,
     * textView10, textView11) share one type, so their order must follow this list exactly.
     */
    protected FragmentPpNavTrendBinding(Object bindingComponent, View root, int localFieldCount, PPPerformanceNavCharPad chartView, TextView tvTotalNav, TextView tvNavTitle, RelativeLayout layoutNavHeader, LinearLayout layoutEmpty, LinearLayout layoutChart, LinearLayout linearLayout2, LinearLayout linearLayout1, LinearLayout linearLayout14, TextView tvDate, TextView tvNav, TextView textView7, TextView textView10, TextView textView11) {
        // The parameter is typed Object, but this ViewDataBinding constructor takes a
        // DataBindingComponent, so it is cast here. A null passes the cast, while any other
        // non-component object throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.tvTotalNav = tvTotalNav;
        this.tvNavTitle = tvNavTitle;
        this.layoutNavHeader = layoutNavHeader;
        this.layoutEmpty = layoutEmpty;
        this.layoutChart = layoutChart;
        this.linearLayout2 = linearLayout2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout14 = linearLayout14;
        this.tvDate = tvDate;
        this.tvNav = tvNav;
        this.textView7 = textView7;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }

    /**
     * Abstract: the concrete binding decides how the fragment is stored and what setting it
     * triggers.
     */
    public abstract void setFragment(PPNavTrendFragment fragment);
}
