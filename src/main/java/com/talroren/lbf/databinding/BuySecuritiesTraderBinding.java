/*
 * Declares the typed view handles and the activity variable for the buy-securities screen's data
 * binding, as an abstract ViewDataBinding that a concrete subclass completes. The subclass finds
 * each view in the inflated tree and passes it to the protected constructor. The constructor
 * stores each view in a public final field that any holder of the binding can read without calling
 * findViewById. Apart from those fields and the activity reference, the class keeps no state.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.talroren.lbf.activity.securitiestrader.buysecuritiestrader.BuySecuritiesTraderActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_buysecurities binding (BuySecuritiesTraderBindingImpl): the views it exposes and its variables.
 */
public abstract class BuySecuritiesTraderBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned exactly once, in the constructor, so it always
     * names a view of the one tree this binding was built over. If the subclass passes null for a
     * view, that field stays null for the binding's whole life.
     */
    public final ViewButtonNobg tvAmountAll;
    public final ViewButtonRedSolid btnBuy;
    public final AdiEditText etAmount;
    public final ImageView ivCardStatus;
    public final ImageView ivBankIcon;
    public final ImageView ivAgree;
    public final RelativeLayout rlBankCard;
    public final LinearLayout linearAgree;
    public final RelativeLayout relativeLayout24;
    public final TextView tvAgreement;
    public final RelativeLayout rootLayout;
    public final ScrollView scrollView1;
    public final TextView tvCardStatus;
    public final TextView tvBankName;
    public final TextView tvFeeAmount;
    public final TextView tvProductCode;
    public final TextView tvFeeRate;
    public final TextView tvOriginalFeeAmount;
    public final TextView tvLimtAll;
    public final TextView tvLimitTip;
    public final TextView tvProductName;
    public final TextView tvLimitDesc;
    public final TextView tvOriginalFeeRate;
    public final TextView tvTailNum;
    public final TextView textView21;
    public final TextView textView3;
    public final TextView textView2;
    public final TextView tv_xiane;
    public final RelativeLayout yfee;
    /**
     * Protected so the subclass's binding code can read it; outside code supplies it through
     * setActivity rather than by assignment.
     */
    protected BuySecuritiesTraderActivity activity;

    /**
     * Many parameters share the TextView type, so a caller that swaps two of them still compiles
     * but wires the wrong views. Argument order has to follow this parameter list exactly.
     */
    protected BuySecuritiesTraderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewButtonNobg tvAmountAll, ViewButtonRedSolid btnBuy, AdiEditText etAmount, ImageView ivCardStatus, ImageView ivBankIcon, ImageView ivAgree, RelativeLayout rlBankCard, LinearLayout linearAgree, RelativeLayout relativeLayout24, TextView tvAgreement, RelativeLayout rootLayout, ScrollView scrollView1, TextView tvCardStatus, TextView tvBankName, TextView tvFeeAmount, TextView tvProductCode, TextView tvFeeRate, TextView tvOriginalFeeAmount, TextView tvLimtAll, TextView tvLimitTip, TextView tvProductName, TextView tvLimitDesc, TextView tvOriginalFeeRate, TextView tvTailNum, TextView textView21, TextView textView3, TextView textView2, TextView tv_xiane, RelativeLayout yfee) {
        // ViewDataBinding sizes its table of watched observable fields from localFieldCount. Java
        // requires this super call to come before the field assignments.
        super(bindingComponent, root, localFieldCount);
        this.tvAmountAll = tvAmountAll;
        this.btnBuy = btnBuy;
        this.etAmount = etAmount;
        this.ivCardStatus = ivCardStatus;
        this.ivBankIcon = ivBankIcon;
        this.ivAgree = ivAgree;
        this.rlBankCard = rlBankCard;
        this.linearAgree = linearAgree;
        this.relativeLayout24 = relativeLayout24;
        this.tvAgreement = tvAgreement;
        this.rootLayout = rootLayout;
        this.scrollView1 = scrollView1;
        this.tvCardStatus = tvCardStatus;
        this.tvBankName = tvBankName;
        this.tvFeeAmount = tvFeeAmount;
        this.tvProductCode = tvProductCode;
        this.tvFeeRate = tvFeeRate;
        this.tvOriginalFeeAmount = tvOriginalFeeAmount;
        this.tvLimtAll = tvLimtAll;
        this.tvLimitTip = tvLimitTip;
        this.tvProductName = tvProductName;
        this.tvLimitDesc = tvLimitDesc;
        this.tvOriginalFeeRate = tvOriginalFeeRate;
        this.tvTailNum = tvTailNum;
        this.textView21 = textView21;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.tv_xiane = tv_xiane;
        this.yfee = yfee;
    }

    /**
     * Left to the subclass to implement; this class itself never reads or writes the activity
     * field.
     */
    public abstract void setActivity(BuySecuritiesTraderActivity activity);
}
