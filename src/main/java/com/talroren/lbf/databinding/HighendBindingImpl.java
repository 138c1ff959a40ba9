/*
 * Reuses the FragmentFundDetailBinding view mapping, then changes two view ids, one on the
 * included bar's right text and one on iconB, so a click switch on ids sees the names it compares.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of lbw_activity_highend (the high-end fixed-income asset page's layout): FragmentFundDetailBinding, whose red
 * bottom bar and advisor image then carry the R.id names that HighendActivity's click switch compares.
 */
public class HighendBindingImpl extends FragmentFundDetailBinding {
    public HighendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // includedBinding and iconB are both assigned inside super, so both are ready by the next
        // line.
        super(bindingComponent, root);
        includedBinding.rightText.setId(R.id.iconB); // the bar's 说明: the asset note
        iconB.setId(R.id.icon); // the advisor's number
    }
}
