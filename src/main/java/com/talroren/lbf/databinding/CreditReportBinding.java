/*
 * Abstract view binding for a credit report screen that exposes the layout's pull-and-refresh
 * container and a bindable activity reference, leaving setActivity to concrete subclasses.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.activity.assets.wealth.report.CreditReportActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class CreditReportBinding extends ViewDataBinding {
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    @Bindable
    protected CreditReportActivity activity;

    protected CreditReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PullAndRefreshLayout refreshLayout
    ) {
        // The component arrives as Object and is cast here, so anything other than a
        // DataBindingComponent or null fails with ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.refreshLayout =  refreshLayout;
    }
    public abstract void setActivity(@Nullable com.talroren.lbf.activity.assets.wealth.report.CreditReportActivity Activity);
}
