/*
 * Abstract binding base for a form layout. It keeps the confirm button, the two AdiEditText inputs
 * and the root RelativeLayout as public final fields. Its constructor forwards the component, root
 * and local field count to ViewDataBinding; the ScrollView parameter is accepted but not stored.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class FormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ViewButtonRedSolid mConfirmButton;
    @NonNull
    public final AdiEditText mAmountInput;
    @NonNull
    public final AdiEditText mCodeInput;
    @NonNull
    public final RelativeLayout mRootLayout;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount
        , ViewButtonRedSolid confirmButton
        , AdiEditText amountInput
        , AdiEditText codeInput
        , RelativeLayout rootLayout
        , ScrollView formScroll
        ) {
        // The cast throws only when a non-null component of another type is passed; null passes
        // through unchanged.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.mConfirmButton = confirmButton;
        this.mAmountInput = amountInput;
        this.mCodeInput = codeInput;
        this.mRootLayout = rootLayout;
    }
}
