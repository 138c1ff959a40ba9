/*
 * Abstract binding exposing the views of a fund order confirmation layout as public final fields.
 * Its single constructor receives twenty-two views from a generated subclass and keeps sixteen of
 * them, assigning most to the field of the same name.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class FundOrderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ViewButtonRedSolid confirmButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout amountLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;
    // fundgroups ConFirmBuyActivity 的金额视图
    public final TextView capitalAmountText;

    /**
     * The field infoLayout is a LinearLayout, so it is filled from checkboxLayout rather than from
     * the RelativeLayout argument named infoLayout. closeIcon, drawIcon, leftLabelLayout,
     * bankMsgLayout and scrollView are not kept.
     */
    protected FundOrderBaseBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid confirmButton, ImageView closeIcon, ImageView drawIcon, ImageView iconImage, RelativeLayout headerLayout, RelativeLayout contentLayout, View divider, RelativeLayout leftLabelLayout, RelativeLayout amountLayout, RelativeLayout bankMsgLayout, RelativeLayout infoLayout, ScrollView scrollView, LinearLayout checkboxLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView closeButton, TextView rateText, TextView noteText, TextView tipText, TextView labelText, TextView hintText) {
        // The component is cast before the super call; an object of another type throws
        // ClassCastException, while null passes the cast.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.amountLayout = amountLayout;
        this.infoLayout = checkboxLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rateText = rateText;
        this.noteText = noteText;
        this.tipText = tipText;
        this.labelText = labelText;
        this.hintText = hintText;
        // capitalAmountText, the only field without @NonNull, is taken from the closeButton
        // argument, so it refers to whatever view the subclass passes in that position.
        this.capitalAmountText = closeButton;
    }

}
