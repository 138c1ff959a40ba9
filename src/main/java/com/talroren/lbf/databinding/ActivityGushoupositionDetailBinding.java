/*
 * Abstract data-binding base for a position-detail screen built around a pull-to-refresh list. It
 * keeps final references to the action button, the content and bottom layouts, the refresh layout,
 * the empty-state text and the list view, plus a bindable activity variable. The generated
 * implementation finds these views and passes them through the protected constructor, whose
 * parameter order must match its casts.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.assets.gushoupositiondetail.GushouPositonDetailActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class ActivityGushoupositionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedSolid actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final PullableListView listView;
    @Bindable
    protected GushouPositonDetailActivity activity;

    /**
     * The views are assigned once here into final fields, so they cannot be replaced after
     * construction. The two LinearLayout parameters share a type, so swapping them would still
     * compile.
     */
    protected ActivityGushoupositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ViewButtonRedSolid actionButton, LinearLayout contentLayout, LinearLayout bottomLayout,
                                                  PullToRefreshLayoutLbf refreshLayout, TextView emptyText, PullableListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.listView = listView;
    }
}
