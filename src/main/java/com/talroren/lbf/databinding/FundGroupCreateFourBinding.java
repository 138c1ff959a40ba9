/*
 * Abstract binding for the fourth group-creation step. It keeps only the red submit button and
 * declares a bindable activity field with an abstract setter for subclasses.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFour.FundGroupCreateFourActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class FundGroupCreateFourBinding extends ViewDataBinding {

    @NonNull
    public final ViewButtonRedSolid submitButton;

    /**
     * Only submitButton is stored. The component, root and count go to ViewDataBinding, and the
     * cast there throws if bindingComponent is not null or a DataBindingComponent.
     */
    protected FundGroupCreateFourBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , ViewButtonRedSolid submitButton
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
    }

    @Bindable
    protected FundGroupCreateFourActivity activity;

    public abstract void setActivity(@Nullable FundGroupCreateFourActivity activity);

}
