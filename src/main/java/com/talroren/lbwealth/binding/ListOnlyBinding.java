/*
 * Declares the base binding for a layout holding one ListView, which a subclass resolves from the
 * inflated tree and passes to the constructor.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

public abstract class ListOnlyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ListView listView;

    protected ListOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , ListView listView
        ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

}
