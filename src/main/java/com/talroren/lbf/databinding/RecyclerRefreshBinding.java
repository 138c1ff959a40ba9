/*
 * Holds a RecyclerView and a PullAndRefreshLayout for a layout whose subclass supplies both views.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding{
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;

    protected RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, PullAndRefreshLayout refreshLayout) {
        // Casting the Object component lets null through; any object that is not a
        // DataBindingComponent throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
