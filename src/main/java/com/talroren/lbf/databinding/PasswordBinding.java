/*
 * Exposes the submit button, the password input and a RelativeLayout of a password form as final
 * fields. The constructor sets them once, after ViewDataBinding is set up. No bindable variable is
 * declared here.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class PasswordBinding extends ViewDataBinding {

    @NonNull
    public final com.talroren.lbf.view.button.ViewButtonRedSolid submitButton;
    @NonNull
    public final com.talroren.lbf.view.PwdEditText passwordEdit;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talroren.lbf.view.button.ViewButtonRedSolid submitButton
        , com.talroren.lbf.view.PwdEditText passwordEdit
        , android.widget.RelativeLayout rootLayout
        , android.widget.ScrollView rootLayout1
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordEdit = passwordEdit;
        this.rootLayout = rootLayout;
    }
}
