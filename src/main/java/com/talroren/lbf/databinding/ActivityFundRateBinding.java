/*
 * Declares the abstract binding type for a fund-rate screen: public, non-null references to views
 * that a subclass finds in the layout, plus an abstract setActivity for each concrete binding to
 * implement. A subclass resolves the views and then calls the constructor. The constructor passes
 * the component and local field count to ViewDataBinding and copies the views into final fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.rate.FundRateActivity;
import com.talroren.lbf.view.NoScrollListView;

public abstract class ActivityFundRateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llHeader;

    /**
     * Filled from the constructor's tvTitle argument, not from a parameter of the same name.
     */
    @NonNull
    public final TextView tvValue9;

    /**
     * Filled from the llContent argument.
     */
    @NonNull
    public final LinearLayout llRateContent;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final NoScrollListView listViewFirst;

    @NonNull
    public final NoScrollListView listViewSecond;

    @NonNull
    public final RelativeLayout rlTabBar;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final RelativeLayout rlPanel;

    @NonNull
    public final RelativeLayout rlFooter;

    @NonNull
    public final LinearLayout llTabs;

    @NonNull
    public final TabLayout tabLayout;


    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    @NonNull
    public final TextView tvValue4;

    @NonNull
    public final TextView tvValue5;

    @NonNull
    public final TextView tvValue6;

    @NonNull
    public final TextView tvValue7;

    @NonNull
    public final TextView tvValue8;

    /**
     * The parameters follow the layout's view order rather than the field order, and some of them
     * are stored under different names. When adding a view, match it by the assignments below.
     * localFieldCount is the number of observable fields the subclass will register.
     */
    protected ActivityFundRateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llHeader, TextView tvTitle, LinearLayout llContent, ImageView ivIcon, TextView tvSubtitle, NoScrollListView listViewFirst, NoScrollListView listViewSecond, RelativeLayout rlHeader, RelativeLayout rlTabBar, TextView tvLabel, RelativeLayout rlPanel, RelativeLayout rlFooter, LinearLayout llTabs, TabLayout tabLayout, RelativeLayout rlBottom, TextView tvHeaderValue, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5, TextView tvValue6, TextView tvValue7, TextView tvValue8) {
        // bindingComponent arrives as Object and is cast here. Null passes through; any other type
        // throws ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.llHeader = llHeader;
        this.tvValue9 = tvTitle;
        this.llRateContent = llContent;
        this.tvSubtitle = tvSubtitle;
        this.listViewFirst = listViewFirst;
        this.listViewSecond = listViewSecond;
        this.rlTabBar = rlTabBar;
        this.tvLabel = tvLabel;
        this.rlPanel = rlPanel;
        this.rlFooter = rlFooter;
        this.llTabs = llTabs;
        this.tabLayout = tabLayout;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
    }


    /**
     * Each concrete binding for this layout implements this.
     */
    public abstract void setActivity(@Nullable FundRateActivity activity);

}
