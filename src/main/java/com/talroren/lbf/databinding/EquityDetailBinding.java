package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.my.equitydetail.EquityDetailActivity;

/**
 * Abstract binding for the equity detail screen.
 */
public abstract class EquityDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;

    /**
     * Fields take their views by position, not by parameter name; for example titleText receives
     * activateButton and rateText receives myHopeMoney. The LinearLayout arguments are accepted
     * but not stored.
     */
    protected EquityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activateButton, TextView actionBarTitle, RelativeLayout actionBarLayout, LinearLayout addHopeCardRow, LinearLayout myAssetGoHopeImage, LinearLayout idVerificationRow, RelativeLayout myAssetRow1, TextView myAssetMoney1, TextView myHopeMoney, TextView myHopeRate, TextView myHopeStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = activateButton;
        this.subtitleText = actionBarTitle;
        this.headerLayout = actionBarLayout;
        this.contentLayout = myAssetRow1;
        this.amountText = myAssetMoney1;
        this.rateText = myHopeMoney;
        this.dateText = myHopeRate;
        this.statusText = myHopeStatus;
    }

    public abstract void setActivity(@Nullable EquityDetailActivity activity);
}
