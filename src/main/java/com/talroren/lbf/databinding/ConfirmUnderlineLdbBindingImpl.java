/*
 * Reuses UnderlineLdbConfirmbuyBinding2's binding unchanged and only gives two of its views new
 * ids once it is built.
 */
package com.talroren.lbf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of confirm_underline_ldb for its page: UnderlineLdbConfirmbuyBinding2 binds it; the coupon row and the
 * payable-amount help then carry the R.id names the page compares in its click switch.
 */
public class ConfirmUnderlineLdbBindingImpl extends UnderlineLdbConfirmbuyBinding2 {

    /**
     * setId replaces each view's id after the parent constructor returns. From then on,
     * findViewById with the new R.id values finds these two views and their previous ids no longer
     * do.
     */
    public ConfirmUnderlineLdbBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // UnderlineLdbConfirmbuyActivity's click switch opens the coupon picker on R.id.imageView_arrow
        arrowButton.setId(R.id.imageView_arrow);
        // and shows the payable-amount help on R.id.text_product_name
        detailButton.setId(R.id.text_product_name);
    }
}
