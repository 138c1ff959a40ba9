package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding with a single text view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentText;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
