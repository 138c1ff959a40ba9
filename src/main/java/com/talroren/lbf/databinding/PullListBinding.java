/*
 * Holds the pull-to-refresh layout and its pullable list view for a layout whose subclass passes
 * the views in.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class PullListBinding extends ViewDataBinding{
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    @NonNull
    public final PullableListView listView;

    protected PullListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, PullToRefreshLayoutLbf refreshLayout, RelativeLayout relativeLayout, PullableListView listView) {
        // The component cast lets null through and throws ClassCastException for any object that
        // is not a DataBindingComponent.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }
}
