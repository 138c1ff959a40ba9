/*
 * Holds the views of a bank-binding verification step: a countdown button, a code input, a phone
 * text, a tip text and a confirm button. It declares setActivity for subclasses to implement, but
 * keeps no activity field itself. The views are fixed at construction.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class OpenBindBankoBinding extends ViewDataBinding {

    @NonNull
    public final com.talroren.lbf.view.ViewCountDownButton countDownButton;
    @NonNull
    public final com.talroren.lbf.view.button.ViewButtonRedSolid confirmButton;
    @NonNull
    public final com.talroren.lbf.view.AdiEditText codeEdit;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView tipText;

    /**
     * Arguments follow the layout order. Several share a type, such as divider1 and userLayout as
     * View, so only their position tells a caller which view fills which field.
     */
    protected OpenBindBankoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talroren.lbf.view.ViewCountDownButton countDownButton
        , com.talroren.lbf.view.button.ViewButtonRedSolid confirmButton
        , com.talroren.lbf.view.AdiEditText codeEdit
        , android.widget.TextView phoneText
        , android.view.View divider1
        , android.view.View userLayout
        , android.widget.LinearLayout divider2
        , android.widget.LinearLayout phoneView
        , android.view.View divider3
        , android.widget.TextView tipText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.countDownButton = countDownButton;
        this.confirmButton = confirmButton;
        this.codeEdit = codeEdit;
        this.phoneText = phoneText;
        this.tipText = tipText;
    }
    /**
     * Abstract, and the annotation allows null, so an implementation must handle a missing
     * activity.
     */
    public abstract void setActivity(@Nullable com.talroren.lbf.activity.my.openbindbanko.OpenBindBankoActivity activity);
}
