/*
 * Extends the sell page binding and, once super has assigned its views, gives new ids to the four
 * quick-rate buttons, the clear button, the add-card field and the submit button. A click switch
 * on view ids then matches them.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talroren.lbf.R;

/**
 * Binding of activity_lizhi_sell (the advice sell page's layout): ActivityLizhiSellBindingImpl, whose rate buttons, clear,
 * add-card and submit views then carry the R.id names that InvestSellActivity's click switch compares.
 */
public class InvestSellBindingImpl extends ActivityLizhiSellBindingImpl {
    public InvestSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view keeps its listeners and state; only its id changes.
        super(bindingComponent, root);
        // InvestSellActivity.onClickWidget compares these names for the quick rates, the clear, the card and the submit taps
        btn20.setId(R.id.btn_20);
        btn30.setId(R.id.btn_30);
        btn50.setId(R.id.btn_50);
        btn100.setId(R.id.btn_100);
        btnClear.setId(R.id.btn_clear);
        investSellEtAddCard.setId(R.id.invest_sell_et_addCard);
        btnSubmit.setId(R.id.btn_submit);
    }
}
