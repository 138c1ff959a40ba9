/*
 * Declares the views and included bindings of the placement detail screen, plus the bindable
 * activity that its subclass pushes into them. The constructor stores most arguments in same-named
 * fields and registers the three included bindings as contained children. A few views are kept
 * under a field whose name differs from the argument.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbw.widget.listview.LBWNoScrollExpandableListView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LBWExpandableTextView;
import com.talroren.lbw.widget.textview.LBWTextViewLeftSmall;
import com.talroren.lbw.widget.textview.LBWTextViewQkbys;
import com.talroren.lbw.widget.textview.LbwLayoutListCommonHeard;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;

public abstract class PlacementDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final LBWTextViewLeftSmall amount;
    @NonNull
    public final TextView amountUnit;
    /**
     * Included binding; the subclass passes it the activity through setData.
     */
    @NonNull
    public final LbwNoticeBaseBinding bottomSubscribe;
    @NonNull
    public final TextView condition;
    @NonNull
    public final RelativeLayout layoutNet;
    /**
     * Included binding that the subclass builds from the history layout in slot 3; it receives the
     * activity through setActivity.
     */
    @NonNull
    public final PlacementDetailTabBinding placementTab;
    @NonNull
    public final LinearLayout layoutRiskCheck;
    /**
     * Included binding for the trend layout; it also receives the activity through setActivity.
     */
    @NonNull
    public final PlacementDetailBinding trend;
    @NonNull
    public final LbwLayoutListCommonHeard mark;
    @NonNull
    public final LbwTextViewWithIconClick recheck;
    @NonNull
    public final TextView rightArrow;
    @NonNull
    public final LBWExpandableTextView riskNotice;
    @NonNull
    public final LinearLayout riskNoticeLayout;
    @NonNull
    public final LBWMyScrollView scrollView;
    @NonNull
    public final LBWTextViewQkbys title;
    @NonNull
    public final TextView titleBg;
    @NonNull
    public final LBWTextViewLeftSmall unitValue;
    @NonNull
    public final TextView unitValueDate;
    @NonNull
    public final LBWNoScrollExpandableListView viewExpand;
    /**
     * Written by the subclass's setActivity and read in its executeBindings to feed the three
     * included bindings.
     */
    @Bindable
    protected LbwPlacementDetailActivity activity;

    protected PlacementDetailBinding2(Object bindingComponent, View root, int localFieldCount, LBWTextViewLeftSmall amount, TextView amountUnit, TextView back, TextView backRight, LbwNoticeBaseBinding bottomSubscribe, TextView condition, RelativeLayout layoutNet, PlacementDetailTabBinding placementTab, LinearLayout layoutRiskCheck, LinearLayout layoutTop, PlacementDetailBinding trend, LbwLayoutListCommonHeard mark, LbwTextViewWithIconClick recheck, TextView rightArrow, TextView risk, LBWExpandableTextView riskNotice, LinearLayout riskNoticeLayout, LBWMyScrollView scrollView, LBWTextViewQkbys title, TextView titleBg, RelativeLayout titleLayout, LBWTextViewLeftSmall unitValue, TextView unitValueDate, LinearLayout unitValuePercentLayout, LBWNoScrollExpandableListView viewExpand) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.amount = amount;
        // amountUnit holds the view passed as back, not the amountUnit argument.
        this.amountUnit = back;
        this.bottomSubscribe = bottomSubscribe;
        // setContainedBinding marks this binding as the child's container, so a rebind requested
        // by the child is routed through this binding; the same is done for placementTab and
        // trend.
        setContainedBinding(this.bottomSubscribe);
        this.condition = condition;
        this.layoutNet = layoutNet;
        this.placementTab = placementTab;
        setContainedBinding(this.placementTab);
        // layoutRiskCheck holds the view passed as layoutTop.
        this.layoutRiskCheck = layoutTop;
        this.trend = trend;
        setContainedBinding(this.trend);
        this.mark = mark;
        this.recheck = recheck;
        // rightArrow holds the view passed as risk.
        this.rightArrow = risk;
        this.riskNotice = riskNotice;
        this.riskNoticeLayout = riskNoticeLayout;
        this.scrollView = scrollView;
        this.title = title;
        this.titleBg = titleBg;
        this.unitValue = unitValue;
        this.unitValueDate = unitValueDate;
        this.viewExpand = viewExpand;
    }

}
