/*
 * Declares the views that a fund rate binding exposes and the activity variable it can hold, built
 * on the androidx ViewDataBinding. A subclass casts its mapped slots and passes them to the
 * protected constructor in the order given, and the constructor assigns them to public final
 * fields. The activity reaches the binding only through setActivity, which each subclass must
 * implement and which may store it in mActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.talroren.lbf.activity.fund.rate.FundRateActivity;
import com.talroren.lbf.view.NoScrollListView;

/**
 * Base of the fund_rate_layout binding (FundRateLayoutBindingImpl): the views it exposes and its variables.
 */
public abstract class FundRateLayoutBinding extends ViewDataBinding {
    /**
     * Passed in like any other view; the binding's root is the separate root argument handed to
     * ViewDataBinding, not this field.
     */
    public final LinearLayout layoutRoot;
    public final TextView textView6;
    public final LinearLayout linearLayout3;
    public final ImageView imageView22;
    public final TextView textView23;
    public final NoScrollListView noScrollListView20;
    public final NoScrollListView noScrollListView5;
    public final RelativeLayout relativeLayout14;
    public final RelativeLayout relativeLayout15;
    public final TextView textView16;
    public final RelativeLayout relativeLayout17;
    public final RelativeLayout relativeLayout18;
    public final LinearLayout linearLayout0;
    /**
     * This TabLayout is the material-components class, matching the androidx base class.
     */
    public final TabLayout tabLayout2;
    public final RelativeLayout relativeLayout1;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView7;
    public final TextView textView4;
    public final TextView textView19;
    /**
     * Never written in this class, so it stays null until a subclass's setActivity assigns it.
     */
    protected FundRateActivity mActivity;

    /**
     * bindingComponent is typed Object, as the androidx ViewDataBinding constructor takes it.
     * Twenty-four views follow in a fixed order, and most of them are TextView, so a swapped
     * argument still compiles.
     */
    protected FundRateLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, TextView textView6, LinearLayout linearLayout3, ImageView imageView22, TextView textView23, NoScrollListView noScrollListView20, NoScrollListView noScrollListView5, RelativeLayout relativeLayout14, RelativeLayout relativeLayout15, TextView textView16, RelativeLayout relativeLayout17, RelativeLayout relativeLayout18, LinearLayout linearLayout0, TabLayout tabLayout2, RelativeLayout relativeLayout1, TextView textView11, TextView textView12, TextView textView13, TextView textView8, TextView textView9, TextView textView10, TextView textView7, TextView textView4, TextView textView19) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textView6 = textView6;
        this.linearLayout3 = linearLayout3;
        this.imageView22 = imageView22;
        this.textView23 = textView23;
        this.noScrollListView20 = noScrollListView20;
        this.noScrollListView5 = noScrollListView5;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout15 = relativeLayout15;
        this.textView16 = textView16;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout18 = relativeLayout18;
        this.linearLayout0 = linearLayout0;
        this.tabLayout2 = tabLayout2;
        this.relativeLayout1 = relativeLayout1;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView4 = textView4;
        this.textView19 = textView19;
    }

    /**
     * Abstract, so each subclass decides whether to store the activity and whether to request a
     * rebind.
     */
    public abstract void setActivity(FundRateActivity mActivity);
}
