/*
 * Holds the views of the fixed-time deposit setup screen as public final fields, plus one
 * protected activity variable. A concrete subclass locates each view in the inflated layout and
 * passes it to the protected constructor, which stores it unchanged beside the superclass's own
 * bookkeeping. setActivity is left abstract for that subclass to implement. The view fields never
 * change after construction, so references taken early stay valid for the whole life of the
 * binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_set_fixedtimedeposit binding (FixedTimeDepositActivityBinding): the views it exposes and its variables.
 */
public abstract class FixedDepositBinding extends ViewDataBinding {
    public final ViewButtonRedSolid btnNext;
    public final AdiEditText etAmount;
    public final ImageView ivBankIcon;
    public final ImageView ivBankArrow;
    public final LinearLayout layoutBank;
    public final RelativeLayout rootLayout;
    public final RelativeLayout layoutCycle;
    public final RelativeLayout relativeLayout16;
    public final ImageView imageView19;
    public final ScrollView scrollView1;
    public final TextView tvAmountTip;
    public final TextView tvBankName;
    public final TextView tvAgreement;
    public final TextView tvCardDesc;
    public final TextView tvBankTail;
    public final EditText etRemarks;
    public final TextView tvBankHint;
    public final TextView submitButton;
    public final TextView tvBankLimit;
    public final TextView tvCycleType;
    public final TextView tvNextPayDate;
    public final TextView tvFundName;
    public final TextView tvFundCode;
    public final TextView tvCycleDesc;
    public final TextView tv_xiane;
    /**
     * Null until assigned. It is protected so the subclass implementing setActivity can write it.
     */
    protected FixedTimeDepositActivity activity;

    /**
     * Views arrive by position, so the argument order must follow this parameter list exactly.
     * Swapping two arguments of the same type, such as any of the many TextViews, still compiles
     * but wires the wrong view to a field. localFieldCount goes to ViewDataBinding as the number
     * of observable fields it tracks.
     */
    protected FixedDepositBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewButtonRedSolid btnNext, AdiEditText etAmount, ImageView ivBankIcon, ImageView ivBankArrow, LinearLayout layoutBank, RelativeLayout rootLayout, RelativeLayout layoutCycle, RelativeLayout relativeLayout16, ImageView imageView19, ScrollView scrollView1, TextView tvAmountTip, TextView tvBankName, TextView tvAgreement, TextView tvCardDesc, TextView tvBankTail, EditText etRemarks, TextView tvBankHint, TextView submitButton, TextView tvBankLimit, TextView tvCycleType, TextView tvNextPayDate, TextView tvFundName, TextView tvFundCode, TextView tvCycleDesc, TextView tv_xiane) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.etAmount = etAmount;
        this.ivBankIcon = ivBankIcon;
        this.ivBankArrow = ivBankArrow;
        this.layoutBank = layoutBank;
        this.rootLayout = rootLayout;
        this.layoutCycle = layoutCycle;
        this.relativeLayout16 = relativeLayout16;
        this.imageView19 = imageView19;
        this.scrollView1 = scrollView1;
        this.tvAmountTip = tvAmountTip;
        this.tvBankName = tvBankName;
        this.tvAgreement = tvAgreement;
        this.tvCardDesc = tvCardDesc;
        this.tvBankTail = tvBankTail;
        this.etRemarks = etRemarks;
        this.tvBankHint = tvBankHint;
        this.submitButton = submitButton;
        this.tvBankLimit = tvBankLimit;
        this.tvCycleType = tvCycleType;
        this.tvNextPayDate = tvNextPayDate;
        this.tvFundName = tvFundName;
        this.tvFundCode = tvFundCode;
        this.tvCycleDesc = tvCycleDesc;
        this.tv_xiane = tv_xiane;
    }

    /**
     * Abstract, so the concrete binding decides how the FixedTimeDepositActivity is held and what
     * setting it triggers.
     */
    public abstract void setActivity(FixedTimeDepositActivity activity);
}
