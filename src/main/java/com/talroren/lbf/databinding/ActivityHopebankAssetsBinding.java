/*
 * Abstract data-binding base for an assets-list screen. It keeps fourteen final view references:
 * icon, title and arrow views, header and content layouts, a pull-to-refresh layout with a nested
 * scroll view and a recycler view, empty-state text, and text views for balance, income, date,
 * note and an action, plus a bindable activity. Unlike the fund-channel and position-detail bases,
 * it declares setActivity abstract, so each implementation decides whether storing the activity
 * schedules a rebind.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public abstract class ActivityHopebankAssetsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PullAndRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CorlTextView balanceText;
    @NonNull
    public final CorlTextView incomeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final CorlTextView actionText;
    @Bindable
    protected AssetsListHopeBankActivity activity;

    /**
     * Fields are assigned in parameter order. Several parameters share a type (two ImageViews, two
     * LinearLayouts, three CorlTextViews), so an implementation that passes views in the wrong
     * order still compiles but binds the wrong views.
     */
    protected ActivityHopebankAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView iconImage, TextView titleText, ImageView arrowImage, LinearLayout headerLayout,
                                            LinearLayout contentLayout, PullAndRefreshLayout refreshLayout, NestedScrollView scrollView,
                                            RecyclerView recyclerView, TextView emptyText, CorlTextView balanceText, CorlTextView incomeText,
                                            TextView dateText, TextView noteText, CorlTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.balanceText = balanceText;
        this.incomeText = incomeText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.actionText = actionText;
    }

    /**
     * Implementations store the activity in the protected field; whether a rebind follows is up to
     * them.
     */
    public abstract void setActivity(@Nullable AssetsListHopeBankActivity activity);
}
