/*
 * Binds the result layout through FundGroupResultBinding, then reassigns the ids of four views so
 * that an id-based click switch matches them. setId replaces the ids the layout gave, so lookups
 * by the old ids no longer find these views.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of base_fund_group_result (the portfolio trade result page's own layout): FundGroupResultBinding, with the
 * views the page listens on given the R.id names its click switch compares.
 */
public class BaseFundGroupResultBindingImpl extends FundGroupResultBinding {
    public BaseFundGroupResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The fields are only assigned once this returns, so the id changes must follow it.
        super(bindingComponent, root);
        // FundGroupResultActivity.onClickWidget compares these names: the done button, the event banner, the
        // fingerprint tip and the floating event image
        confirmButton.setId(R.id.back_button);
        topLayout.setId(R.id.iv_top);
        middleLayout.setId(R.id.image_left);
        imageLeft.setId(R.id.commit_offer_button);
    }
}
