/*
 * Abstract base binding for a reusable group of buttons and layouts. Positional constructor
 * arguments are stored under field names that differ from the parameters. An optional set of step
 * views is looked up by id inside the root during construction.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

public abstract class LayoutButtonsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ViewButtonRedStroke btnLookAgain;
    @NonNull
    public final ViewButtonRedSolid btnRevoke, btnBuyAgain, thirdSolidButton;
    @NonNull
    public final View layoutTip;
    @NonNull
    public final RelativeLayout layoutButtons, layoutExtra, secondLayout;
    public final View stepContainer, stepLayout, stepLineView, firstPurchaseView;
    public final android.widget.TextView buyStepText, redeemStepText, failStepText;

    protected LayoutButtonsBinding(Object bindingComponent, View root, int localFieldCount
            , ViewButtonRedStroke strokeButton
            , com.talroren.lbf.view.button.ViewButtonRedSolid firstSolidButton
            , com.talroren.lbf.view.button.ViewButtonRedSolid secondSolidButton
            , com.talroren.lbf.view.button.ViewButtonRedSolid thirdSolidButton
            , android.view.View divider
            , android.widget.RelativeLayout firstLayout
            , RelativeLayout secondLayout
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        // Parameters map to differently named fields. strokeButton goes to btnLookAgain, the first
        // and second solid buttons go to btnRevoke and btnBuyAgain, divider goes to layoutTip and
        // firstLayout goes to layoutButtons.
        this.btnLookAgain = strokeButton;
        this.btnRevoke = firstSolidButton;
        this.btnBuyAgain = secondSolidButton;
        this.thirdSolidButton = thirdSolidButton;

        this.layoutTip = divider;

        this.layoutButtons = firstLayout;
        // layoutExtra and secondLayout always hold the same view object.
        this.layoutExtra = this.secondLayout = secondLayout;
        // 交易详情图表的步骤视图 (activity_traddetail_three); other includes leave them null
        this.stepContainer = root.findViewById(com.talroren.lbf.R.id.trad_step_container);
        // Each of these lookups runs once, at construction, over the tree under root. Views
        // attached to that tree later are not picked up by these fields.
        this.stepLayout = root.findViewById(com.talroren.lbf.R.id.trad_step_layout);
        this.stepLineView = root.findViewById(com.talroren.lbf.R.id.trad_step_line);
        this.firstPurchaseView = root.findViewById(com.talroren.lbf.R.id.trad_first_purchase);
        this.buyStepText = root.findViewById(com.talroren.lbf.R.id.trad_buy_step);
        this.redeemStepText = root.findViewById(com.talroren.lbf.R.id.trad_redeem_step);
        this.failStepText = root.findViewById(com.talroren.lbf.R.id.trad_fail_step);
    }
}
