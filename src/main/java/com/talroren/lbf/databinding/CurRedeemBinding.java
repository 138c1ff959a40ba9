package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.cur.curredeem.CurRedeemActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * Binding for the current-balance redeem screen. The superclass tracks rebind state; this class
 * only holds the view references.
 */
public abstract class CurRedeemBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceTip;
    @NonNull
    public final ViewSubmittButton buttonSubmit;
    @NonNull
    public final AdiEditText etAmount;
    @NonNull
    public final ImageView imgLabel;
    @NonNull
    public final ImageView ivClearinput;
    @NonNull
    public final RelativeLayout rlInputamount;
    @NonNull
    public final RelativeLayout rlRedeemAttemp;
    @NonNull
    public final TextView tvAllredeemable;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvFeeTip;
    @NonNull
    public final TextView tvLabelAddress;
    @NonNull
    public final TextView tvLabelDate;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTip;

    /**
     * Arguments are matched by position, not by type. textView6 is accepted but never stored, so
     * shifting the TextView order would silently attach the wrong labels to the fields.
     */
    protected CurRedeemBinding(Object obj, View view, int i, TextView textView, ViewSubmittButton viewSubmittButton, AdiEditText adiEditText, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.balanceTip = textView;
        this.buttonSubmit = viewSubmittButton;
        this.etAmount = adiEditText;
        this.imgLabel = imageView;
        this.ivClearinput = imageView2;
        this.rlInputamount = relativeLayout;
        this.rlRedeemAttemp = relativeLayout2;
        this.tvAllredeemable = textView2;
        this.tvFee = textView3;
        this.tvFeeTip = textView4;
        this.tvLabelAddress = textView5;
        // textView6 is skipped on purpose, so tvLabelDate takes the seventh TextView and not the
        // sixth.
        this.tvLabelDate = textView7;
        this.tvNote = textView8;
        this.tvTip = textView9;
    }

    /**
     * Implementations take null to detach the activity.
     */
    public abstract void setActivity(@Nullable CurRedeemActivity curRedeemActivity);
}
