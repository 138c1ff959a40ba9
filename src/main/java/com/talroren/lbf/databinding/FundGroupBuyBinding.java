/*
 * Exposes the views of a fund-group purchase screen as public final fields and declares a bindable
 * activity that subclasses receive through setActivity. The constructor maps each generated
 * argument to a field by position rather than by name. As a result, several fields take views from
 * arguments with other names, and one argument feeds two fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.buy.buyMoney.FundGroupBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class FundGroupBuyBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final ViewButtonRedSolid submitButton;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final AdiEditText amountInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final RelativeLayout fourthLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView footerText;
    // FundGroupBuyActivity 所用的名称
    public final TextView limitTipText, statusText;

    /**
     * Bindable activity reference; it is protected, so only subclasses and same-package code can
     * assign it.
     */
    @Bindable
    protected FundGroupBuyActivity activity;

    /**
     * Twenty-two view arguments arrive from the subclass, and fields are filled from them out of
     * name order. For example, textTitle goes to unitText and buyType to titleText. The TextViews
     * bankText, changeButton and priceText and the ScrollView named unitText are not kept.
     */
    protected FundGroupBuyBinding(Object bindingComponent, View root, int localFieldCount, TextView buyType, TextView bankTypeSubtitle, TextView bankTypeText, ViewButtonRedSolid nextButton, TextView textTitle, TextView bankText, AdiEditText bankTurnoverInput, TextView bankSubtitle, TextView changeButton, ImageView bigAmountText, ImageView smallAmountText, RelativeLayout inputLayout, RelativeLayout amountLayout, RelativeLayout contentLayout, RelativeLayout buttonLayout, TextView wealthTitle, TextView wealthText, TextView priceText, ScrollView unitText, TextView wealthSubtitle, TextView bottomText, TextView footerButton) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.titleText = buyType;
        this.subtitleText = bankTypeSubtitle;
        this.nextText = bankTypeText;
        this.submitButton = nextButton;
        this.unitText = textTitle;
        this.amountInput = bankTurnoverInput;
        this.hintText = bankSubtitle;
        this.leftIcon = bigAmountText;
        this.rightIcon = smallAmountText;
        this.firstLayout = inputLayout;
        this.secondLayout = amountLayout;
        this.thirdLayout = contentLayout;
        this.fourthLayout = buttonLayout;
        this.noticeText = wealthTitle;
        // feeText and statusText, assigned below, both refer to the same wealthText view, so text
        // set through either field appears in one place.
        this.feeText = wealthText;
        this.tipText = wealthSubtitle;
        this.footerText = footerButton;
        // limitTipText and statusText are blank finals, so each must be assigned exactly once in
        // this constructor or the class does not compile.
        this.limitTipText = bottomText;
        this.statusText = wealthText;
    }

    /**
     * Subclasses decide how the activity is stored and when a rebind is requested.
     */
    public abstract void setActivity(@Nullable FundGroupBuyActivity Model);

}
