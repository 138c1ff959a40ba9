/*
 * Abstract data-binding base for the fund-channel screen. It keeps final references to the root
 * constraint layout, a radio group, a recycler view and a pull-to-refresh layout, plus a bindable
 * activity variable. The generated implementation finds these views and passes them to the
 * protected constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity;
import com.talroren.lbf.view.MyRadioGroup;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class ActivityFundChannelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MyRadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    @Bindable
    protected FundChannelActivity activity;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation passes 0. The four views must arrive in the order of the parameters.
     */
    protected ActivityFundChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout rootLayout, MyRadioGroup radioGroup, RecyclerView recyclerView,
                                         PullAndRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
