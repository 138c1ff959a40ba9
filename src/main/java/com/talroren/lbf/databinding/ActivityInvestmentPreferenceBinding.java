/*
 * Wraps an investment preference screen and exposes only its confirm button and preference chart
 * view as fields. The protected constructor initialises ViewDataBinding with the binding
 * component, root and observed-field count, then keeps mSbNext and mCPvRiskFactor. The screen's
 * activity is passed in afterwards through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.activity.fundgroups.preference.investmentPreference.InvestmentPreferenceActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.chart.PreferenceView;

public abstract class ActivityInvestmentPreferenceBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedSolid confirmButton;

    @NonNull
    public final PreferenceView preferenceView;

    protected ActivityInvestmentPreferenceBinding(Object bindingComponent, View root, int localFieldCount,
                                                  RelativeLayout rootHead, ViewButtonRedSolid mSbNext, PreferenceView mCPvRiskFactor,
                                                  ScrollView mSvHint) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        // Only the ViewButtonRedSolid and PreferenceView arguments are stored.
        this.confirmButton = mSbNext;
        this.preferenceView = mCPvRiskFactor;
    }

    public abstract void setActivity(@Nullable InvestmentPreferenceActivity activity);
}
