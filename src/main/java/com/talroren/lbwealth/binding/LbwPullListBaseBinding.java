/*
 * Abstract base for pull-to-refresh list layout bindings. It keeps the empty view, list view and
 * refresh layout as final public fields, while the outer LinearLayout passed in is not stored.
 * Subclasses map the view tree and pass the views in this constructor's order.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbw.view.pullable.LBWPullableListView;
import com.talroren.lbw.widget.layout.LbwLayoutEmpty;

public abstract class LbwPullListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LbwLayoutEmpty emptyView;
    @NonNull
    public final LBWPullableListView listView;
    @NonNull
    public final LBWPullToRefreshLayoutLbf refreshLayout;

    protected LbwPullListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutView, LbwLayoutEmpty emptyView, LBWPullableListView listView, LBWPullToRefreshLayoutLbf refreshLayout) {
        // The cast needs the component to be null or a DataBindingComponent; the fields are
        // assigned after super returns, so a failed cast leaves no partly built binding.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
