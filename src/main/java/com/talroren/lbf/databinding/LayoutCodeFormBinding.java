/*
 * Abstract base binding for a form layout with a countdown submit button, a confirm button, two
 * edit fields, and hint and error texts. A subclass passes the views in order, and the constructor
 * keeps the exposed ones as public fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class LayoutCodeFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ViewCountDownButton submitButton;
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final TextView hintView;
    /**
     * The two edit fields share one declaration, and codeEdit comes before phoneEdit in the
     * argument list.
     */
    @NonNull
    public final AdiEditText codeEdit, phoneEdit;
    @NonNull
    public final RelativeLayout formLayout;
    @NonNull
    public final TextView errorView;

    /**
     * Views are taken by position: formLayout is the eighth view argument and errorView the tenth.
     */
    protected LayoutCodeFormBinding(Object bindingComponent, View root, int localFieldCount
            , com.talroren.lbf.view.ViewCountDownButton submitButton
            , com.talroren.lbf.view.button.ViewButtonRedSolid confirmButton
            , TextView hintView
            , com.talroren.lbf.view.AdiEditText codeEdit
            , com.talroren.lbf.view.AdiEditText phoneEdit
            , android.widget.LinearLayout line3
            , android.widget.LinearLayout line4
            , android.widget.RelativeLayout formLayout
            , android.widget.ScrollView scroll
            , android.widget.TextView errorView
    ) {
        // The component is typed Object and cast in the super call. Null is allowed, while another
        // type throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.confirmButton = confirmButton;
        this.hintView = hintView;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.formLayout = formLayout;
        this.errorView = errorView;
    }
}
