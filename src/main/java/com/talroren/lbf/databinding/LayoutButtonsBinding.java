package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

/**
 * Shared button bar: one stroke button, three solid buttons, a divider and two wrapping layouts.
 */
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

    /**
     * The parameter order must match the casts in the implementing class. Every parameter is kept.
     */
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
        this.btnLookAgain = strokeButton;
        this.btnRevoke = firstSolidButton;
        this.btnBuyAgain = secondSolidButton;
        this.thirdSolidButton = thirdSolidButton;

        this.layoutTip = divider;

        this.layoutButtons = firstLayout;
        this.layoutExtra = this.secondLayout = secondLayout;
    }
}
