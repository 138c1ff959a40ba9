/*
 * Gives typed access to the views of a redemption form: an amount input with clear and help icons,
 * full and partial radio choices, texts for fee, trade date, arrival, net value, limit and notice,
 * and a submit button. A subclass supplies setActivity and writes the bindable activity field. The
 * view fields are filled once in the constructor and are final, so they stay tied to the same
 * views for the binding's life.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 账户快赎基类
 */
public abstract class FundT0RedeemBinding extends ViewDataBinding {

    @Bindable
    protected com.talroren.lbf.activity.currency.redeem.FundT0RedeemActivity activity;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Only the reference is kept; this class neither reads nor checks the amount typed into it.
     */
    @NonNull
    public final com.talroren.lbf.view.AdiEditText amountEdit;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.ImageView clearImage;
    @NonNull
    public final android.widget.ImageView helpImage;
    @NonNull
    public final android.widget.LinearLayout feeLayout;
    @NonNull
    public final android.widget.LinearLayout tipLayout;
    @NonNull
    public final android.widget.RelativeLayout accountLayout;
    @NonNull
    public final android.widget.TextView balanceText;
    /**
     * No link between fullRadio and partRadio is made here; any exclusive choice between them
     * comes from the view hierarchy.
     */
    @NonNull
    public final android.widget.RadioButton fullRadio;
    @NonNull
    public final android.widget.RadioButton partRadio;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final com.talroren.lbf.view.ViewSubmittButton confirmButton;
    @NonNull
    public final android.widget.TextView feeText;
    @NonNull
    public final android.widget.TextView tradeDateText;
    @NonNull
    public final android.widget.TextView arrivalText;
    @NonNull
    public final android.widget.TextView netValueText;
    @NonNull
    public final android.widget.TextView limitText;
    @NonNull
    public final android.widget.TextView noticeText;

    /**
     * Twenty-seven views arrive in layout order, most of them TextView, so a subclass that swaps
     * two of them still compiles but binds the wrong view.
     */
    protected FundT0RedeemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView expandImage
        , com.talroren.lbf.view.AdiEditText amountEdit
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView clearImage
        , android.widget.ImageView bestImage
        , android.widget.ImageView helpImage
        , android.widget.LinearLayout feeLayout
        , android.widget.LinearLayout tipLayout
        , android.widget.RelativeLayout accountLayout
        , android.widget.LinearLayout card1Layout
        , android.widget.LinearLayout card2Layout
        , android.widget.RelativeLayout card4Layout
        , android.widget.TextView balanceText
        , android.widget.RadioButton fullRadio
        , android.widget.RadioButton partRadio
        , android.widget.TextView hintText
        , com.talroren.lbf.view.ViewSubmittButton confirmButton
        , android.widget.TextView feeText
        , android.widget.TextView tipText
        , android.widget.TextView tradeDateText
        , android.widget.TextView arrivalText
        , android.widget.TextView netValueText
        , android.widget.TextView limitText
        , android.widget.TextView noticeText
        , android.widget.TextView detailText
    ) {
        // The Object component is cast first; a non-null value of the wrong type throws before any
        // field is assigned.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountEdit = amountEdit;
        this.contentFrame = contentFrame;
        this.clearImage = clearImage;
        this.helpImage = helpImage;
        this.feeLayout = feeLayout;
        this.tipLayout = tipLayout;
        this.accountLayout = accountLayout;
        this.balanceText = balanceText;
        this.fullRadio = fullRadio;
        this.partRadio = partRadio;
        this.hintText = hintText;
        this.confirmButton = confirmButton;
        this.feeText = feeText;
        this.tradeDateText = tradeDateText;
        this.arrivalText = arrivalText;
        this.netValueText = netValueText;
        this.limitText = limitText;
        this.noticeText = noticeText;
    }
    /**
     * Abstract, so a subclass decides how the activity is stored and whether a rebind follows;
     * null is permitted.
     */
    public abstract void setActivity(@Nullable com.talroren.lbf.activity.currency.redeem.FundT0RedeemActivity activity);
}
