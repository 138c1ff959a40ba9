/*
 * Holds the views of a fund purchase screen: a submit button, an amount input, hint and icon
 * views, an embedded SingleTextBaseBinding, row layouts, title texts, a scroll view and five
 * labels. The protected constructor initialises ViewDataBinding, stores the views and registers
 * the embedded binding as contained, so it is managed with this one. The activity is supplied
 * afterwards through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.underlinefund.buyfund.UnderlineFundBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ActivityUnderlineFundBuyBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedSolid submitButton;

    @NonNull
    public final AdiEditText amountInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    /**
     * A nested binding, not a view; it is registered with setContainedBinding so its rebind
     * requests pass through this binding.
     */
    @NonNull
    public final SingleTextBaseBinding bottomInfoView;

    @NonNull
    public final RelativeLayout rowOneLayout;

    @NonNull
    public final RelativeLayout rowTwoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * 滚动视图
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;

    /**
     * Parameters are matched by position, and many are TextView or RelativeLayout, so a reordered
     * call compiles but fills fields with the wrong views.
     */
    protected ActivityUnderlineFundBuyBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid mSbDetailPurchaseOk, AdiEditText mEdtDetailPurchase, TextView mTvPurRemindHint, ImageView mImgPurClose, ImageView mImgPurFill, SingleTextBaseBinding mCsv, RelativeLayout mRlSingleFundOne, RelativeLayout mRlOne, RelativeLayout mRlTwo, RelativeLayout mRlThree, RelativeLayout mRlFour, RelativeLayout mRlHead, TextView mTvSpace, TextView mTvPurhaseName, ScrollView mSvContent, TextView mTvPurDividendWay, TextView mTvPurRate, TextView mTvPurFundSystem, TextView mTvPurchaseTimeHour, TextView mTvPurchaseAmount, TextView mTvPurchaseMins, TextView mTvDetailPurchasePayWay, TextView mTvWindControl, TextView mTvLabelFive, RelativeLayout mRlFive) {
        // The Object component is cast; a null passes, while another type throws
        // ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.submitButton = mSbDetailPurchaseOk;
        this.amountInput = mEdtDetailPurchase;
        this.hintText = mTvPurRemindHint;
        this.iconOne = mImgPurClose;
        this.iconTwo = mImgPurFill;
        this.bottomInfoView = mCsv;
        // Must run after the field is assigned, because it registers this binding as the container
        // of the nested one.
        setContainedBinding(this.bottomInfoView);
        // rowOneLayout and rowTwoLayout come from mRlSingleFundOne and mRlHead.
        this.rowOneLayout = mRlSingleFundOne;
        this.rowTwoLayout = mRlHead;
        // titleText takes mTvSpace, and subtitleText takes mTvPurhaseName.
        this.titleText = mTvSpace;
        this.subtitleText = mTvPurhaseName;
        this.scrollView = mSvContent;
        // labelOne to labelFour take mTvPurDividendWay, mTvPurRate, mTvPurFundSystem and
        // mTvPurchaseTimeHour in order; labelFive comes from mTvLabelFive near the end of the
        // list.
        this.labelOne = mTvPurDividendWay;
        this.labelTwo = mTvPurRate;
        this.labelThree = mTvPurFundSystem;
        this.labelFour = mTvPurchaseTimeHour;
        this.labelFive = mTvLabelFive;

    }

    /**
     * Implemented by the concrete binding; the annotation permits a null activity.
     */
    public abstract void setActivity(@Nullable UnderlineFundBuyActivity activity);
}
