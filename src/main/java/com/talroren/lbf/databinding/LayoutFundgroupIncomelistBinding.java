/*
 * Base binding for the fund group income list layout: holds final references to views that a
 * subclass finds and passes in, among them a PullAndRefreshLayout, a RecyclerView and several text
 * and image views, plus the FundGroupIncomeListActivity variable. The constructor only stores its
 * arguments, so a null argument stays a null field.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist.FundGroupIncomeListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Base of the layout_fundgroup_incomelist binding (LayoutFundgroupIncomelistBindingImpl): the views it exposes and its variables.
 */
public abstract class LayoutFundgroupIncomelistBinding extends ViewDataBinding {
    public final ImageView imageView8;
    public final TextView textView9;
    public final LinearLayout refreshLayout;
    public final PullAndRefreshLayout pullAndRefreshLayout0;
    public final RecyclerView recyclerView6;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView2;
    public final TextView textView1;
    public final TextView textView3;
    /**
     * Protected so the implementing subclass can store it in setIncomeListActivity; it is null
     * until that setter runs.
     */
    protected FundGroupIncomeListActivity mIncomeListActivity;

    /**
     * Arguments are positional and many share the TextView type, so swapping two of them still
     * compiles and binds the wrong view.
     */
    protected LayoutFundgroupIncomelistBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView8, TextView textView9, LinearLayout refreshLayout, PullAndRefreshLayout pullAndRefreshLayout0, RecyclerView recyclerView6, TextView textView4, TextView textView5, TextView textView2, TextView textView1, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.imageView8 = imageView8;
        this.textView9 = textView9;
        this.refreshLayout = refreshLayout;
        this.pullAndRefreshLayout0 = pullAndRefreshLayout0;
        this.recyclerView6 = recyclerView6;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.textView3 = textView3;
    }

    public abstract void setIncomeListActivity(FundGroupIncomeListActivity mIncomeListActivity);
}
