/*
 * Declares the four views of a fund list screen as public final fields: a fund title, a summary
 * view, a pullable list and its pull-to-refresh layout. The constructor only casts the binding
 * component and stores the views that a subclass supplies. Subclasses must implement setActivity,
 * and this class keeps no @Bindable field to hold the activity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.activity.fund.list.nb.FundListNBActivity;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.LayoutFundTitle;

public abstract class FundListNbBinding extends ViewDataBinding {

    @NonNull
    public final LayoutFundTitle fundTitle;
    @NonNull
    public final LayoutTextView4 summaryView;
    @NonNull
    public final PullableListView listView;
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    /**
     * localFieldCount is passed on to ViewDataBinding and sets how many observable registration
     * slots a subclass can use.
     */
    protected FundListNbBinding(Object bindingComponent, View root, int localFieldCount
            , LayoutFundTitle fundTitle
            , LayoutTextView4 summaryView
            , PullableListView listView
            , PullToRefreshLayoutLbf refreshLayout) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.fundTitle = fundTitle;
        this.summaryView = summaryView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setActivity(@Nullable FundListNBActivity activity);

}
