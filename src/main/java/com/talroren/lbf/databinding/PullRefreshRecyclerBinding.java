/*
 * Declares a screen's root ConstraintLayout, a radio group, a RecyclerView and its pull-to-refresh
 * layout as public final fields. The constructor casts the binding component and stores views
 * supplied by a subclass. Unlike the other abstract bindings here, it declares no abstract setter
 * and no @Bindable variable.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.lbf.view.MyRadioGroup;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class PullRefreshRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MyRadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;

    /**
     * bindingComponent is typed Object and cast to DataBindingComponent, so a non-null value of
     * another type throws ClassCastException. localFieldCount is passed through to size the
     * observable slots.
     */
    protected PullRefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , MyRadioGroup radioGroup
            , RecyclerView recyclerView
            , PullAndRefreshLayout refreshLayout) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
