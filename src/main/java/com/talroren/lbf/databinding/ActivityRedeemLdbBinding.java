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

/**
 * Base binding for the redeem screen; several constructor views are accepted without being kept as
 * fields.
 */
public abstract class ActivityRedeemLdbBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final ViewButtonRedSolid btnConfirm;

    @NonNull
    public final ViewButtonNobg btnCancel;

    @NonNull
    public final AdiEditText etInput;


    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final RelativeLayout rlPanel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvNote;

    protected ActivityRedeemLdbBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAmount, TextView tvHint, ViewButtonRedSolid btnConfirm, ViewButtonNobg btnCancel, LinearLayout llRoot, AdiEditText etInput, TextView tvHeaderLabel, LinearLayout llLabel, ImageView ivClear, ImageView ivTipsIcon, RelativeLayout rlPanel, ScrollView svRoot, TextView tvLabel, TextView tvUnit, TextView tvNote1, TextView tvNote) {
        super(bindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvHint = tvHint;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.etInput = etInput;
        this.ivClear = ivClear;
        // The field name differs from the parameter: ivIcon2 holds the view passed as ivTipsIcon.
        this.ivIcon2 = ivTipsIcon;
        this.rlPanel = rlPanel;
        this.tvLabel = tvLabel;
        this.tvUnit = tvUnit;
        // tvNote takes the last parameter, not tvNote1.
        this.tvNote = tvNote;
    }



    public abstract void setActivity(@Nullable RedeemLdbActivity activity);

}
