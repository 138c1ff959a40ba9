/*
 * Reuses the ShareDetailBinding view mapping for a title bar. After super has assigned the back
 * and share views, it gives each of the six a new id, so a click handler that switches on view ids
 * can tell them apart.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of funddetail_actionbar, the fund detail page's title bar (its layout includes it as includedTimer):
 * ShareDetailBinding, the binding of the title bar the page shares with the broker page, whose back and share views
 * then carry the R.id names that FundDetailActivity's click handler compares.
 */
public class FunddetailActionbarBindingImpl extends ShareDetailBinding {
    public FunddetailActionbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The new ids replace the views' old ones, so lookups by the old ids on this root no
        // longer find these views.
        super(bindingComponent, root);
        // the page's 返回 case compares these names for the back views
        leftLayout.setId(R.id.large_left_layout);
        leftText.setId(R.id.large_left_text);
        leftIcon.setId(R.id.large_left);
        // and its 分享 case these for the share views
        rightLayout.setId(R.id.first_icon);
        rightText.setId(R.id.first_right_icon);
        rightIcon.setId(R.id.description_icon);
    }
}
