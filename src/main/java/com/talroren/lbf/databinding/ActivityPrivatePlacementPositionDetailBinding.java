/*
 * Declares the abstract base for the activity_private_placement_position_detail binding, exposing
 * the screen's views, including its TabLayout and CustomScrollViewPager, as final typed fields.
 * Unlike the neighbouring bindings, it extends android.databinding.ViewDataBinding and uses the
 * android.support.design TabLayout, while RecyclerView comes from androidx. Every view is handed
 * to the protected constructor by the subclass and stored once. The single variable, a
 * PPPositionDetailActivity, is set through the abstract setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager;
import com.talroren.lbf.activity.privateplacement.PPPositionDetailActivity;

/**
 * Base of the activity_private_placement_position_detail binding (ActivityPrivatePlacementPositionDetailBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityPrivatePlacementPositionDetailBinding extends ViewDataBinding {
    /**
     * A FrameLayout, so children placed in it stack on top of each other rather than being laid
     * out in a row or column.
     */
    public final FrameLayout layoutOnlyAppoint;
    public final LinearLayout viewMergeAsset;
    public final ImageView ivAddWhenHoldShareTips;
    public final ImageView ivDividendArrow;
    public final LinearLayout layoutTradeable;
    public final LinearLayout layoutRedeem;
    public final LinearLayout layoutHoldShareTips;
    public final LinearLayout layoutDateSelect;
    public final LinearLayout layoutAdd;
    public final LinearLayout layoutDividend;
    public final LinearLayout layoutReports;
    public final LinearLayout layoutDividendTips;
    public final LinearLayout layoutTransactionRecord;
    public final LinearLayout layoutProtocolList;
    /**
     * No adapter or layout manager is set here. The owner must attach both before any labels
     * render.
     */
    public final RecyclerView rvDateLabels;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout33;
    public final RelativeLayout relativeLayout14;
    public final RelativeLayout relativeLayout37;
    public final RelativeLayout relativeLayout32;
    public final LinearLayout linearLayout34;
    /**
     * Taken from android.support.design.widget, so any TabLayout passed in must be that class and
     * not another TabLayout of the same name.
     */
    public final TabLayout tabLayout;
    public final TextView tvHoldProfitRate;
    public final TextView tvDayProfit;
    public final TextView tvFundName;
    public final TextView tvFundIntro;
    public final TextView tvAdd;
    public final TextView tvTotalWorth;
    /**
     * A TextView despite the layout prefix, so it has no children and shows text directly.
     */
    public final TextView layoutNavUpdate;
    public final TextView tvFundCode;
    public final TextView tvNavLabel;
    public final TextView tvIncomeDetails;
    public final TextView tvHoldShare;
    public final TextView tvProfitLabel;
    public final TextView tvHoldProfit;
    public final TextView tvOnlyAppoint;
    public final TextView tvHoldShareTips;
    public final TextView tvDividendTips;
    public final TextView tvTotalProfit;
    public final TextView tvNav;
    public final TextView tvCostProfitStatement;
    public final TextView tvDividendMethod;
    public final TextView tvUpdateTime;
    public final TextView tvRiskLevel;
    /**
     * The project's CustomScrollViewPager, exposed at its own type so callers reach its extra
     * methods without a cast.
     */
    public final CustomScrollViewPager viewPager;
    /**
     * Only subclasses can write this. It remains null until setActivity is implemented and called.
     */
    protected PPPositionDetailActivity activity;

    /**
     * Forty-four views follow the three base arguments in a fixed order. Long runs of same-typed
     * LinearLayout and TextView parameters let a misordered call compile while wiring fields to
     * the wrong views.
     */
    protected ActivityPrivatePlacementPositionDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layoutOnlyAppoint, LinearLayout viewMergeAsset, ImageView ivAddWhenHoldShareTips, ImageView ivDividendArrow, LinearLayout layoutTradeable, LinearLayout layoutRedeem, LinearLayout layoutHoldShareTips, LinearLayout layoutDateSelect, LinearLayout layoutAdd, LinearLayout layoutDividend, LinearLayout layoutReports, LinearLayout layoutDividendTips, LinearLayout layoutTransactionRecord, LinearLayout layoutProtocolList, RecyclerView rvDateLabels, RelativeLayout relativeLayout10, RelativeLayout relativeLayout33, RelativeLayout relativeLayout14, RelativeLayout relativeLayout37, RelativeLayout relativeLayout32, LinearLayout linearLayout34, TabLayout tabLayout, TextView tvHoldProfitRate, TextView tvDayProfit, TextView tvFundName, TextView tvFundIntro, TextView tvAdd, TextView tvTotalWorth, TextView layoutNavUpdate, TextView tvFundCode, TextView tvNavLabel, TextView tvIncomeDetails, TextView tvHoldShare, TextView tvProfitLabel, TextView tvHoldProfit, TextView tvOnlyAppoint, TextView tvHoldShareTips, TextView tvDividendTips, TextView tvTotalProfit, TextView tvNav, TextView tvCostProfitStatement, TextView tvDividendMethod, TextView tvUpdateTime, TextView tvRiskLevel, CustomScrollViewPager viewPager) {
        // The Object parameter is cast to android.databinding.DataBindingComponent before reaching
        // super. A non-null argument of any other type throws ClassCastException, while null
        // passes the cast unchanged.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.layoutOnlyAppoint = layoutOnlyAppoint;
        this.viewMergeAsset = viewMergeAsset;
        this.ivAddWhenHoldShareTips = ivAddWhenHoldShareTips;
        this.ivDividendArrow = ivDividendArrow;
        this.layoutTradeable = layoutTradeable;
        this.layoutRedeem = layoutRedeem;
        this.layoutHoldShareTips = layoutHoldShareTips;
        this.layoutDateSelect = layoutDateSelect;
        this.layoutAdd = layoutAdd;
        this.layoutDividend = layoutDividend;
        this.layoutReports = layoutReports;
        this.layoutDividendTips = layoutDividendTips;
        this.layoutTransactionRecord = layoutTransactionRecord;
        this.layoutProtocolList = layoutProtocolList;
        this.rvDateLabels = rvDateLabels;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout33 = relativeLayout33;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout37 = relativeLayout37;
        this.relativeLayout32 = relativeLayout32;
        this.linearLayout34 = linearLayout34;
        this.tabLayout = tabLayout;
        this.tvHoldProfitRate = tvHoldProfitRate;
        this.tvDayProfit = tvDayProfit;
        this.tvFundName = tvFundName;
        this.tvFundIntro = tvFundIntro;
        this.tvAdd = tvAdd;
        this.tvTotalWorth = tvTotalWorth;
        this.layoutNavUpdate = layoutNavUpdate;
        this.tvFundCode = tvFundCode;
        this.tvNavLabel = tvNavLabel;
        this.tvIncomeDetails = tvIncomeDetails;
        this.tvHoldShare = tvHoldShare;
        this.tvProfitLabel = tvProfitLabel;
        this.tvHoldProfit = tvHoldProfit;
        this.tvOnlyAppoint = tvOnlyAppoint;
        this.tvHoldShareTips = tvHoldShareTips;
        this.tvDividendTips = tvDividendTips;
        this.tvTotalProfit = tvTotalProfit;
        this.tvNav = tvNav;
        this.tvCostProfitStatement = tvCostProfitStatement;
        this.tvDividendMethod = tvDividendMethod;
        this.tvUpdateTime = tvUpdateTime;
        this.tvRiskLevel = tvRiskLevel;
        this.viewPager = viewPager;
    }

    /**
     * Left abstract so the subclass decides storage and rebind behaviour. The parameter type
     * limits it to PPPositionDetailActivity.
     */
    public abstract void setActivity(PPPositionDetailActivity activity);
}
