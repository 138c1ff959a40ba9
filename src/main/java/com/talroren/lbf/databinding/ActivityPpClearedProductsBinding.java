/*
 * Exposes a layout's single RecyclerView as a final field. A subclass supplies the view after
 * locating it.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPpClearedProductsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityPpClearedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
            super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
