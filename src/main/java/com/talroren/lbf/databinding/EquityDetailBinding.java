/*
 * Gives callers typed, final references to eight views of a data-bound layout and leaves binding
 * an EquityDetailActivity to a concrete subclass through setActivity. The protected constructor
 * passes the component and root to ViewDataBinding, then copies chosen view arguments into the
 * fields once; because the fields are final, a view cannot be swapped after construction.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.my.equitydetail.EquityDetailActivity;

public abstract class EquityDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvUseScope;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final RelativeLayout ivRight;
    @NonNull
    public final RelativeLayout ivLeft;
    @NonNull
    public final TextView btnUse;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final TextView tvAmount;

    protected EquityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activateButton, TextView actionBarTitle, RelativeLayout actionBarLayout, LinearLayout addHopeCardRow, LinearLayout myAssetGoHopeImage, LinearLayout idVerificationRow, RelativeLayout myAssetRow1, TextView myAssetMoney1, TextView myHopeMoney, TextView myHopeRate, TextView myHopeStatus) {
        // The component arrives as Object and is cast here, so null passes through but an object
        // of any other type throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // Fields are filled by argument position, not by matching names: tvUseScope gets
        // activateButton, ivLeft gets myAssetRow1, btnUse gets myAssetMoney1 and tvAmount gets
        // myHopeStatus.
        this.tvUseScope = activateButton;
        this.tvUnit = actionBarTitle;
        this.ivRight = actionBarLayout;
        this.ivLeft = myAssetRow1;
        this.btnUse = myAssetMoney1;
        this.tvDesc = myHopeMoney;
        this.tvExpiryDate = myHopeRate;
        this.tvAmount = myHopeStatus;
    }

    public abstract void setActivity(@Nullable EquityDetailActivity activity);
}
