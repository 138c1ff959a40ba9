/*
 * Reuses LayoutDetailBindingImpl for the redeem target block and, once the parent constructor has
 * bound everything, renames three of its views according to the hosting activity. Which branch
 * runs depends only on the root's context at construction.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.redeemqszg.RedeemQszgActivity;

/**
 * Binding of layout_redeem_view, the redeem target block that the fund and broker redeem pages include:
 * LayoutDetailBindingImpl, whose to-card and today buttons and agreement toggle then carry the R.id names that the
 * including page's click switch compares (the two pages name them differently).
 */
public class LayoutRedeemViewBindingImpl extends LayoutDetailBindingImpl {
    public LayoutRedeemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // A context that wraps the activity, rather than the activity itself, fails this check and
        // takes the RedeemFundActivity branch; after setId, lookups by the views' previous ids no
        // longer find them.
        if (root.getContext() instanceof RedeemQszgActivity) {
            // RedeemQszgActivity's click cases compare these names for the three views
            bespeakButton.setId(R.id.btn_clear_preset);
            todayButton.setId(R.id.btn_update_card_state);
            toggleView.setId(R.id.btn_yes);
        } else {
            // RedeemFundActivity's click cases compare these names for them
            bespeakButton.setId(R.id.btn_bespeak);
            todayButton.setId(R.id.today_button);
            toggleView.setId(R.id.btn_toggle);
        }
    }
}
