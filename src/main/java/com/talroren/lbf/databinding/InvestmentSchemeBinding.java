/*
 * Abstract binding for an investment-scheme preference screen. It exposes a confirm button, a
 * container, a preference chart, a rate text, a scroll view and a sliding scale. It also declares
 * a bindable activity that subclasses receive through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.activity.fundgroups.preference.investmentScheme.InvestmentSchemeActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.chart.PreferenceView;
import com.talroren.lbf.view.chart.SlidingScaleView;
import com.talroren.lbf.view.textview.LbfCorlRateTextView;

public abstract class InvestmentSchemeBinding extends ViewDataBinding {

    @NonNull
    public final ViewButtonRedSolid confirmButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final PreferenceView preferenceView;

    @NonNull
    public final LbfCorlRateTextView rateText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SlidingScaleView slidingScale;

    /**
     * Bindable activity reference that subclasses assign inside setActivity.
     */
    @Bindable
    protected InvestmentSchemeActivity activity;

    /**
     * rateInfo is accepted but not stored. The other views are stored under new names:
     * dateContainer becomes container, riskView becomes preferenceView, textDate becomes rateText
     * and rateSeek becomes slidingScale.
     */
    protected InvestmentSchemeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rateInfo, ViewButtonRedSolid confirmButton, LinearLayout dateContainer, PreferenceView riskView, LbfCorlRateTextView textDate, ScrollView scrollView, SlidingScaleView rateSeek) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.container = dateContainer;
        this.preferenceView = riskView;
        this.rateText = textDate;
        this.scrollView = scrollView;
        this.slidingScale = rateSeek;
    }

    public abstract void setActivity(@Nullable InvestmentSchemeActivity Model);

}
