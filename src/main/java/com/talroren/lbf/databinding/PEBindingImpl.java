/*
 * Builds the full FundGroupDetailBinding first and only afterwards changes three view ids, so
 * those ids are the only difference from the base binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of lbw_activity_pe (the private-equity asset page's layout): FundGroupDetailBinding, whose red bottom bar,
 * advisor image and reports' more then carry the R.id names that PEActivity's click switch compares.
 */
public class PEBindingImpl extends FundGroupDetailBinding {
    /**
     * The ids are replaced after super returns, so the base binding's own setup still sees the old
     * ids. Afterwards, a lookup by an old id no longer matches these three views.
     */
    public PEBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        includeTitle.ivIcon.setId(R.id.iv_icon); // the bar's 说明: the asset note
        ivBanner.setId(R.id.ivBanner); // the advisor's number
        ivIcon.setId(R.id.layoutMoreTrade); // the credit reports' more
    }
}
