/*
 * Declares the views of the private placement purchase layout as final fields, plus the activity
 * variable that a concrete binding must accept. A concrete binding resolves thirty-four views and
 * passes them in the constructor's fixed order. The constructor gives the component, root and
 * observed-field count to ViewDataBinding and then stores each view under the field of the same
 * name. The fields never change afterwards, so holders of the binding read the views directly.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.privateplacement.PPUnderlineBuyActivity;
import com.talroren.lbf.view.button.PPViewButton;
import com.talroren.lbf.view.button.ViewButtonNobg;

/**
 * Base of the buy_pp_underline_fund binding (BuyPpUnderlineFundBindingImpl): the views it exposes and its variables.
 */
public abstract class BuyPpUnderlineFundBinding extends ViewDataBinding {
    public final ViewButtonNobg btnConfirm;
    /**
     * Field types, not name prefixes, show what each view is: tvDiscountRate is a PPViewButton,
     * ivClear and tvTipRight are LinearLayouts, and layoutMinAddTip is a TextView.
     */
    public final PPViewButton tvDiscountRate;
    public final EditText etAmount;
    public final TextView tvFee;
    public final ImageView cbBox;
    public final ImageView ivBankIcon;
    public final ImageView ivBankArrow;
    public final LinearLayout ivClear;
    public final LinearLayout layoutMinLimit;
    public final LinearLayout layoutBankCard;
    public final LinearLayout tvTipRight;
    public final LinearLayout layoutFee;
    public final LinearLayout linearLayout23;
    public final LinearLayout linearLayout26;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout31;
    public final LinearLayout linearLayout24;
    public final TextView layoutMinAddTip;
    /**
     * The four quick-buy views are all TextViews and sit apart in the parameter list, so their
     * positions in the constructor call, not their type, decide which field gets which view.
     */
    public final TextView quickBuy1M;
    public final RelativeLayout relativeLayout19;
    public final TextView tvAmountInWords;
    public final TextView quickBuy500k;
    public final TextView quickBuy200k;
    public final TextView tvBankLimit;
    public final TextView tvFundCode;
    public final TextView quickBuy100k;
    public final TextView tvNetAmount;
    public final TextView tvError;
    public final TextView tvFundName;
    public final TextView tvDeductionAmount;
    public final TextView tvProtocols;
    public final TextView tvMinLimit;
    public final TextView tvBankName;
    public final TextView tvRiskLevel;
    /**
     * Protected so that a concrete binding's setPPUnderlineBuyActivity can store the value;
     * nothing in this class reads it.
     */
    protected PPUnderlineBuyActivity mPPUnderlineBuyActivity;

    /**
     * Seventeen TextViews, ten LinearLayouts and three ImageViews share types among the
     * thirty-four arguments. A swap within a type compiles and only puts views in the wrong
     * fields, so callers must pass them in exactly this order.
     */
    protected BuyPpUnderlineFundBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonNobg btnConfirm, PPViewButton tvDiscountRate, EditText etAmount, TextView tvFee, ImageView cbBox, ImageView ivBankIcon, ImageView ivBankArrow, LinearLayout ivClear, LinearLayout layoutMinLimit, LinearLayout layoutBankCard, LinearLayout tvTipRight, LinearLayout layoutFee, LinearLayout linearLayout23, LinearLayout linearLayout26, LinearLayout linearLayout1, LinearLayout linearLayout31, LinearLayout linearLayout24, TextView layoutMinAddTip, TextView quickBuy1M, RelativeLayout relativeLayout19, TextView tvAmountInWords, TextView quickBuy500k, TextView quickBuy200k, TextView tvBankLimit, TextView tvFundCode, TextView quickBuy100k, TextView tvNetAmount, TextView tvError, TextView tvFundName, TextView tvDeductionAmount, TextView tvProtocols, TextView tvMinLimit, TextView tvBankName, TextView tvRiskLevel) {
        // Must come first; every field is assigned after ViewDataBinding's constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvDiscountRate = tvDiscountRate;
        this.etAmount = etAmount;
        this.tvFee = tvFee;
        this.cbBox = cbBox;
        this.ivBankIcon = ivBankIcon;
        this.ivBankArrow = ivBankArrow;
        this.ivClear = ivClear;
        this.layoutMinLimit = layoutMinLimit;
        this.layoutBankCard = layoutBankCard;
        this.tvTipRight = tvTipRight;
        this.layoutFee = layoutFee;
        this.linearLayout23 = linearLayout23;
        this.linearLayout26 = linearLayout26;
        this.linearLayout1 = linearLayout1;
        this.linearLayout31 = linearLayout31;
        this.linearLayout24 = linearLayout24;
        this.layoutMinAddTip = layoutMinAddTip;
        this.quickBuy1M = quickBuy1M;
        this.relativeLayout19 = relativeLayout19;
        this.tvAmountInWords = tvAmountInWords;
        this.quickBuy500k = quickBuy500k;
        this.quickBuy200k = quickBuy200k;
        this.tvBankLimit = tvBankLimit;
        this.tvFundCode = tvFundCode;
        this.quickBuy100k = quickBuy100k;
        this.tvNetAmount = tvNetAmount;
        this.tvError = tvError;
        this.tvFundName = tvFundName;
        this.tvDeductionAmount = tvDeductionAmount;
        this.tvProtocols = tvProtocols;
        this.tvMinLimit = tvMinLimit;
        this.tvBankName = tvBankName;
        this.tvRiskLevel = tvRiskLevel;
    }

    /**
     * The only variable this layout declares; its name differs from the setActivity used by other
     * bindings.
     */
    public abstract void setPPUnderlineBuyActivity(PPUnderlineBuyActivity mPPUnderlineBuyActivity);
}
