/*
 * Abstract binding that exposes the day-gain screen's views as typed fields: a button row, a
 * pullable list inside a pull-to-refresh layout, a tab layout and five tab labels. A concrete
 * subclass passes the views it found in the inflated layout to the protected constructor. The
 * constructor hands the component, root and local field count to ViewDataBinding and keeps the
 * listed views in final fields. Binding the activity is left to the subclass through setActivity.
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

import com.talroren.lbf.activity.fund.daygain.DayGainActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public abstract class DayGainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final PullableListView listView;

    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tabFirst;

    @NonNull
    public final TextView tabSecond;

    @NonNull
    public final TextView tabThird;

    @NonNull
    public final TextView tabFourth;
    @NonNull
    public final TextView tabFifth;


    /**
     * Arguments arrive in the order the subclass found the views in the layout, and each one is
     * stored unchanged. Keeping this order matters because a swapped pair of same-typed TextViews
     * would compile but bind the wrong tab.
     */
    protected DayGainBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivActivity
            , LinearLayout buttonsContainer
            , PullableListView listView
            , PullToRefreshLayoutLbf refreshLayout
            , TabLayout tabLayout
            , RelativeLayout mainRelativeLayout
            , TextView tabFirst
            , TextView tabSecond
            , TextView tabThird
            , TextView tabFourth
            , TextView tabFifth
    ) {
        // The cast needs bindingComponent to be null or a DataBindingComponent; any other object
        // throws ClassCastException here, before any field is set.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tabFourth = tabFourth;
        this.tabFifth = tabFifth;
    }

    /**
     * The activity may be null, so an implementation must handle a binding whose activity has been
     * cleared.
     */
    public abstract void setActivity(@Nullable DayGainActivity activity);

}
