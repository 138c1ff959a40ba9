/*
 * Reuses RedButtonsBindingImpl's inflation and binding and only renames the view ids of three of
 * its buttons after construction.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of fund_group_trade_buttons, the portfolio trade detail's buttons (hidden until the order's status shows
 * them): RedButtonsBindingImpl, with the revoke, buy-again and look-again buttons given the R.id names
 * FundGroupTransactionDetailActivity compares.
 */
public class FundGroupTradeButtonsBindingImpl extends RedButtonsBindingImpl {
    /**
     * setId must follow super, which supplies the buttons; once renamed, a lookup by a button's
     * earlier id no longer finds it.
     */
    public FundGroupTradeButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // FundGroupTransactionDetailActivity.onClickWidget compares these names for the revoke, buy-again and look-again taps
        btnRevoke.setId(R.id.orderButton);
        btnBuyAgain.setId(R.id.rescueButton);
        btnLookAgain.setId(R.id.tvFurtherDetails);
    }
}
