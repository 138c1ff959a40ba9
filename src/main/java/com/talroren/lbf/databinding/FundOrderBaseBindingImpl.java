/*
 * Reuses the ConFirmBuyBinding view mapping for another layout, then gives one view a new id so
 * that a click handler comparing view ids recognises the voucher row.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of fund_order_base (the portfolio buy confirmation's own layout): ConFirmBuyBinding of the fund
 * confirmation, with the voucher row given the R.id name the portfolio page compares.
 */
public class FundOrderBaseBindingImpl extends ConFirmBuyBinding {
    public FundOrderBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The rename must follow super, because super is what assigns headerLayout.
        super(bindingComponent, root);
        // fundgroups ConFirmBuyActivity.onClickWidget compares voucherLayout for the voucher row (the fund page compares headerLayout)
        headerLayout.setId(R.id.voucherLayout);
    }
}
