/*
 * Keeps the views of a recharge screen as final fields: a confirm button, side images, layouts,
 * and text views for name, amount, rate, date, bank, card, limit and notices. Its one variable is
 * set through the abstract setRechargeInfo, whose parameter type is a fragment class rather than
 * an activity. The constructor is the only place the views are wired, and the fields cannot change
 * afterwards.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class CurrencyRechargeBinding extends ViewDataBinding {

    /**
     * Typed as the package's ViewButtonRedSolid, so callers reach its own methods without a cast.
     */
    @NonNull
    public final com.talroren.lbf.view.button.ViewButtonRedSolid confirmButton;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    @NonNull
    public final android.widget.TextView rateText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final com.talroren.lbf.view.CorlTextView tipText;
    @NonNull
    public final android.widget.TextView bankText;
    @NonNull
    public final android.widget.TextView cardText;
    @NonNull
    public final android.widget.TextView limitText;
    @NonNull
    public final com.talroren.lbf.view.CorlTextView noticeText;

    /**
     * Forty view arguments arrive in layout order, many of them TextView or LinearLayout. A
     * subclass must pass them in exactly this order, because a swap between two of the same type
     * still compiles and silently binds the wrong view.
     */
    protected CurrencyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talroren.lbf.view.button.ViewButtonRedSolid confirmButton
        , android.widget.ImageView leftImage
        , android.widget.ImageView bankImage
        , android.widget.ImageView topImage
        , android.widget.ImageView bottomImage
        , android.widget.ImageView rightImage
        , android.widget.LinearLayout ourPlanLayout
        , android.widget.LinearLayout placementLayout
        , android.widget.RelativeLayout topLayout
        , android.widget.LinearLayout plan1Layout
        , android.widget.LinearLayout plan2Layout
        , android.widget.LinearLayout plan3Layout
        , android.widget.LinearLayout plan4Layout
        , android.widget.LinearLayout plan5Layout
        , android.view.View plan3View
        , android.view.View plan4View
        , android.widget.TextView nameText
        , android.widget.TextView name1Text
        , android.widget.TextView name2Text
        , android.widget.TextView name3Text
        , android.widget.TextView amountText
        , android.widget.TextView name4Text
        , android.widget.TextView name5Text
        , android.widget.LinearLayout detailLayout
        , android.widget.TextView total1Text
        , android.widget.TextView rateText
        , android.widget.TextView rate1Text
        , android.widget.TextView dateText
        , com.talroren.lbf.view.CorlTextView tipText
        , android.widget.TextView bankText
        , android.widget.TextView cardText
        , android.widget.TextView limitText
        , com.talroren.lbf.view.CorlTextView noticeText
        , android.widget.TextView tipText1
        , android.widget.TextView tipText2
        , android.widget.TextView tipText3
        , android.widget.TextView tipText4
        , android.widget.TextView tipText5
        , android.widget.TextView tipText6
        , android.widget.TextView tipText7
    ) {
        // The component arrives as Object and is cast; a non-null value of another type fails here
        // before any view field is assigned.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topLayout = topLayout;
        this.nameText = nameText;
        this.amountText = amountText;
        this.detailLayout = detailLayout;
        this.rateText = rateText;
        this.dateText = dateText;
        this.tipText = tipText;
        this.bankText = bankText;
        this.cardText = cardText;
        this.limitText = limitText;
        this.noticeText = noticeText;
    }
    /**
     * Abstract, so each concrete binding decides how the recharge info is stored and when views
     * refresh; the annotation allows null.
     */
    public abstract void setRechargeInfo(@Nullable com.talroren.lbf.activity.currency.recharge.lhb.RechargeDetailFragment rechargeInfo);
}
