/*
 * Holds final references to the views of a layout whose variable is a CurRedeemActivity, and
 * declares setActivity for a subclass to implement. The constructor stores view arguments in
 * fields and passes the component, root view and int argument to ViewDataBinding.
 */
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

public abstract class CurRedeemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInsuredAddress;
    @NonNull
    public final ViewSubmittButton btnRedeem;
    @NonNull
    public final AdiEditText etAmount;
    @NonNull
    public final ImageView ivAgreementCheck;
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final RelativeLayout layoutAgreement;
    @NonNull
    public final RelativeLayout layoutPolicy;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvPayBankName;
    @NonNull
    public final TextView tvTodayQuota;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvBankTailNum;
    @NonNull
    public final TextView tvBackBankDate;
    @NonNull
    public final TextView tvPolicyNo;

    /**
     * Arguments bind by position, so a subclass that passes two same-typed views in the wrong
     * order gets them under the wrong field names with no error.
     */
    protected CurRedeemBinding(Object obj, View view, int i, TextView textView, ViewSubmittButton viewSubmittButton, AdiEditText adiEditText, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super((android.databinding.DataBindingComponent) obj, view, i);
        // The leading TextView parameter feeds tvInsuredAddress, not the text fields that follow
        // it.
        this.tvInsuredAddress = textView;
        this.btnRedeem = viewSubmittButton;
        this.etAmount = adiEditText;
        this.ivAgreementCheck = imageView;
        this.ivBankIcon = imageView2;
        this.layoutAgreement = relativeLayout;
        this.layoutPolicy = relativeLayout2;
        this.tvAgreement = textView2;
        this.tvPayBankName = textView3;
        this.tvTodayQuota = textView4;
        this.tvProductName = textView5;
        // tvBankTailNum, tvBackBankDate and tvPolicyNo take textView7 to textView9, in that order.
        this.tvBankTailNum = textView7;
        this.tvBackBankDate = textView8;
        this.tvPolicyNo = textView9;
    }

    /**
     * Subclasses decide what to do with the activity; the annotation allows null.
     */
    public abstract void setActivity(@Nullable CurRedeemActivity curRedeemActivity);
}
