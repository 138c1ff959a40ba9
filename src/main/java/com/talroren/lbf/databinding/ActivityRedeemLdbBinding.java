/*
 * Declares the abstract binding type for a redeem screen: public, non-null references to its
 * amount field, buttons, icons and text views, plus an abstract setActivity that concrete bindings
 * implement. A subclass resolves the views and calls the constructor, which forwards the component
 * and field count to ViewDataBinding and copies selected views into final fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.redeemldb.RedeemLdbActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ActivityRedeemLdbBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankTail;

    @NonNull
    public final ViewButtonRedSolid btnConfirm;

    @NonNull
    public final ViewButtonNobg btnCancel;

    @NonNull
    public final AdiEditText etAmount;


    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RelativeLayout rlPanel;

    @NonNull
    public final TextView tvRedeemableAmount;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvProductName;

    /**
     * The fields do not share their parameters' names. tvBankName comes from tvAmount, tvBankTail
     * from tvHint, etAmount from etInput, ivArrow from ivTipsIcon, tvRedeemableAmount from
     * tvLabel, tvIncome from tvUnit and tvProductName from tvNote. Go by these assignments when
     * changing the order.
     */
    protected ActivityRedeemLdbBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAmount, TextView tvHint, ViewButtonRedSolid btnConfirm, ViewButtonNobg btnCancel, LinearLayout llRoot, AdiEditText etInput, TextView tvHeaderLabel, LinearLayout llLabel, ImageView ivClear, ImageView ivTipsIcon, RelativeLayout rlPanel, ScrollView svRoot, TextView tvLabel, TextView tvUnit, TextView tvNote1, TextView tvNote) {
        // The cast accepts null but throws ClassCastException for any other
        // non-DataBindingComponent object.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tvBankName = tvAmount;
        this.tvBankTail = tvHint;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.etAmount = etInput;
        this.ivClear = ivClear;
        this.ivArrow = ivTipsIcon;
        this.rlPanel = rlPanel;
        this.tvRedeemableAmount = tvLabel;
        this.tvIncome = tvUnit;
        this.tvProductName = tvNote;
    }



    /**
     * Each concrete binding for this layout implements this.
     */
    public abstract void setActivity(@Nullable RedeemLdbActivity activity);

}
