/*
 * Reuses ActivitySunlightIncomeBindingImpl unchanged; once its constructor has mapped the views,
 * it only reassigns the toggle view's id.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talroren.lbf.R;

/**
 * Binding of activity_sunlight_income (the monthly report's layout): ActivitySunlightIncomeBindingImpl, whose views
 * then carry the R.id names that SunlightIncomeActivity's click switch compares.
 */
public class SunlightIncomeReportBindingImpl extends ActivitySunlightIncomeBindingImpl {
    public SunlightIncomeReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // super must run first because toggleView is assigned there. After setId, lookups by the
        // view's previous id no longer find it.
        super(bindingComponent, root);
        toggleView.setId(R.id.i_hide_report); // the page's click case compares i_hide_report for the panels' toggle
    }
}
