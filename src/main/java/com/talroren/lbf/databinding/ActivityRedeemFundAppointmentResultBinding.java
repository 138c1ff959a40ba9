/*
 * Exposes the views of the activity_redeem_fund_appointment_result layout as public final fields
 * and declares its one variable, a RedeemFundAppointmentResultActivity. A subclass resolves the
 * views, hands them to the constructor and implements setResultActivity. Callers then read the
 * fields directly or set the variable through that setter.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.assets.redeemfund.result.RedeemFundAppointmentResultActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

/**
 * Base of the activity_redeem_fund_appointment_result binding (ActivityRedeemFundAppointmentResultBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityRedeemFundAppointmentResultBinding extends ViewDataBinding {
    public final ViewButtonRedSolid btnRedeemFundsResultConfirm;
    public final ViewButtonRedStroke btnForward;
    public final ImageView imageView1;
    public final TextView tvArrivalTip;
    public final TextView tvProductName;
    public final TextView tvShare;
    public final TextView textView3;
    public final TextView textView6;
    /**
     * Held for the subclass's setter; this base class never reads or writes it.
     */
    protected RedeemFundAppointmentResultActivity mResultActivity;

    /**
     * Each view argument is stored unchanged in the field of the same name; localFieldCount goes
     * straight to ViewDataBinding as the number of observed fields the subclass tracks.
     */
    protected ActivityRedeemFundAppointmentResultBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid btnRedeemFundsResultConfirm, ViewButtonRedStroke btnForward, ImageView imageView1, TextView tvArrivalTip, TextView tvProductName, TextView tvShare, TextView textView3, TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.btnRedeemFundsResultConfirm = btnRedeemFundsResultConfirm;
        this.btnForward = btnForward;
        this.imageView1 = imageView1;
        this.tvArrivalTip = tvArrivalTip;
        this.tvProductName = tvProductName;
        this.tvShare = tvShare;
        this.textView3 = textView3;
        this.textView6 = textView6;
    }

    /**
     * The only public way to set the activity, since mResultActivity is protected.
     */
    public abstract void setResultActivity(RedeemFundAppointmentResultActivity mResultActivity);
}
