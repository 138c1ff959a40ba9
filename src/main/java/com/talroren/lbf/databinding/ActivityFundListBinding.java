/*
 * Abstract base binding for a fund list layout. It holds a title layout, a sort row, a pullable
 * list view and a pull-to-refresh layout, all supplied by a subclass that also implements
 * setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.LayoutFundTitle;

public abstract class ActivityFundListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutFundTitle titleLayout;
    @NonNull
    public final LayoutTextView4 sortLayout;
    @NonNull
    public final PullableListView listView;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    /**
     * The four views are stored as passed, in this order. The component argument is typed Object
     * and cast to DataBindingComponent in the super call.
     */
    protected ActivityFundListBinding(Object bindingComponent, View root, int localFieldCount
            , com.talroren.lbf.widget.LayoutFundTitle titleLayout
            , com.talroren.lbf.view.LayoutTextView4 sortLayout
            , com.talroren.lbf.view.pullable.PullableListView listView
            , com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf refreshLayout
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.sortLayout = sortLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left abstract so the subclass decides how the activity is kept.
     */
    public abstract void setActivity(@Nullable com.talroren.lbf.activity.fund.list.FundListActivity Activity);
}
