/*
 * Exposes the refresh container, recycler list, root layout and two header texts of an income list
 * screen. The host screen is passed in through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist.FundGroupIncomeListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class FundGroupIncomeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;

    /**
     * titleText comes from textView4 and summaryText from textView6, not from the first TextView
     * arguments. A non-null bindingComponent of the wrong type fails the cast.
     */
    protected FundGroupIncomeListBinding(Object bindingComponent, View view, int i, ImageView imageView, TextView textView, LinearLayout linearLayout, PullAndRefreshLayout pullAndRefreshLayout, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.rootLayout = linearLayout;
        this.refreshLayout = pullAndRefreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView4;
        this.summaryText = textView6;
    }

    /**
     * Implemented in a subclass; passing null is permitted by the annotation.
     */
    public abstract void setActivity(@Nullable FundGroupIncomeListActivity fundgroupincomelistactivity);
}
