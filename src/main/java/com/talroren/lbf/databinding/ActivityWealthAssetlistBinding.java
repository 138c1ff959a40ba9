/*
 * Holds the views of the wealth asset list layout: an icon, a pull-to-refresh layout, an
 * empty-state layout, a text view and a pullable list view. There are no bindable variables, so
 * callers use these fields directly.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class ActivityWealthAssetlistBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final PullableListView listView;

    /**
     * The subclass passes the views already cast from its slot array. The parameter order here
     * differs from their slot order there.
     */
    protected ActivityWealthAssetlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , PullToRefreshLayoutLbf refreshLayout
        , RelativeLayout emptyLayout
        , TextView textView
        , PullableListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.textView = textView;
        this.listView = listView;
    }
}
