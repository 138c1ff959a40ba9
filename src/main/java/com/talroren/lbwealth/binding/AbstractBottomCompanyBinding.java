/*
 * Holds the view references for a bottom company layout binding. It forwards the component, root
 * view and observable-field count to ViewDataBinding and keeps the relative layout for subclasses
 * and callers.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractBottomCompanyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    protected AbstractBottomCompanyBinding(Object bindingComponent, View root, int localFieldCount,
                                           TextView mtUrl,RelativeLayout bottomLayout) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
    }
}
