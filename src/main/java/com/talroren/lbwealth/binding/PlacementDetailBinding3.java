/*
 * Declares the base binding for a detail screen made of an included four-text-view header, a
 * pullable list and its pull-to-refresh container, plus an Object variable that the subclass
 * stores and forwards to the header.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;

public abstract class PlacementDetailBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final FourTextViewsBinding netHeardItem;
    @NonNull
    public final LBWPullableListView listView;
    @NonNull
    public final LBWPullToRefreshLayoutLbf refreshLayout;
    // variables
    @Bindable
    protected Object data;

    protected PlacementDetailBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutView
        , FourTextViewsBinding netHeardItem
        , LBWPullableListView listView
        , LBWPullToRefreshLayoutLbf refreshLayout
        ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.netHeardItem = netHeardItem;
        // Registering the header as a contained binding routes the header's rebind requests
        // through this binding instead of scheduling them on their own.
        setContainedBinding(this.netHeardItem);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

}
