/*
 * Holds a LinearLayout container with a left and a right TextView, each a final field assigned
 * once by the constructor. No bindable variable is declared, so the class only gives typed access
 * to these three views.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.TextView rightText;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView leftText
        , android.widget.TextView rightText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
