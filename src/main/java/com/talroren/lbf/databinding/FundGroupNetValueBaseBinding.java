package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.talroren.lbf.activity.fundgroups.fundgroupnetvalues.FundGroupNetValueActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Base of the activity_fund_group_net_value binding (FundGroupNetValueBinding): the views it exposes and its variables.
 */
public abstract class FundGroupNetValueBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final PullAndRefreshLayout refreshLayout;
    protected FundGroupNetValueActivity activity;

    protected FundGroupNetValueBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, PullAndRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setActivity(FundGroupNetValueActivity activity);
}
