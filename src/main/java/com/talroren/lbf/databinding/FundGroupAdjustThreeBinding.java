/*
 * Abstract binding for a screen with a red confirm button and a bindable activity variable;
 * concrete subclasses implement setActivity to receive that activity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree.FundGroupAdjustThreeActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class FundGroupAdjustThreeBinding extends ViewDataBinding {

    @Bindable
    protected FundGroupAdjustThreeActivity activity;

    @NonNull
    public final ViewButtonRedSolid confirmButton;

    /**
     * rateInfo is accepted, but only confirmButton is stored.
     */
    protected FundGroupAdjustThreeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rateInfo, ViewButtonRedSolid confirmButton) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }

    public abstract void setActivity(@Nullable FundGroupAdjustThreeActivity Model);

}
