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
    public final ViewButtonRedStroke strokeButton;
    @NonNull
    public final ViewButtonRedSolid firstSolidButton, secondSolidButton, thirdSolidButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout firstLayout, secondLayout;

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
        super(bindingComponent, root, localFieldCount);
        this.strokeButton = strokeButton;
        this.firstSolidButton = firstSolidButton;
        this.secondSolidButton = secondSolidButton;
        this.thirdSolidButton = thirdSolidButton;

        this.divider = divider;

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
}
