/*
 * Extends CurrencyRechargeBinding2 without changing its construction and passes the view model on
 * only as a click listener.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.activity.currency.recharge.detail.DetailFragment;

/**
 * Binding of lhb_again_recharge (the cash holding page, DetailFragment): the first commit's CurrencyRechargeBinding2,
 * whose view model then takes the taps of the T+0 income link (butIncomeT0, which its click switch compares and no
 * code of the page listens on).
 */
public class LhbHoldingBindingImpl extends CurrencyRechargeBinding2 {
    public LhbHoldingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /**
     * Neither stores the view model nor calls the superclass setter; each call looks butIncomeT0
     * up under the root again, and passing null removes its listener.
     */
    @Override
    public void setViewModel(@Nullable DetailFragment viewModel) {
        // DetailFragment.onClick compares butIncomeT0 to open the product's incomeT0Url
        getRoot().findViewById(com.talroren.lbf.R.id.butIncomeT0).setOnClickListener(viewModel);
    }
}
