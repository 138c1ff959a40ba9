/*
 * Holds the views of the activity_buy_fund layout as public final fields, so a page can reach each
 * view straight after inflation without calling findViewById. A concrete subclass finds the views
 * and hands them to the protected constructor, which stores each one exactly once. The base
 * declares no variables and no binding logic of its own. Dirty tracking, rebinds and observable
 * fields stay with ViewDataBinding and the subclass, which also chooses the localFieldCount passed
 * up.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.widgets.customertextview.ExcludeFontPaddingTextView;

/**
 * Base of the activity_buy_fund binding (ActivityBuyFundBindingImpl): the views it exposes.
 */
public abstract class ActivityBuyFundBinding extends ViewDataBinding {
    /**
     * Typed as ViewButtonNobg, not TextView, despite the tv prefix.
     */
    public final ViewButtonNobg tvCode;
    public final TextView originalFeeAmt;
    public final ImageView ivBankIcon;
    /**
     * A plain EditText; any input filtering or parsing of the amount happens outside this class.
     */
    public final EditText etPrice;
    public final ImageView viewLineUsed;
    public final ImageView icDeleteMoney;
    public final ImageView ivRecommendedIcon;
    public final ImageView ivSelectAgree;
    public final RelativeLayout layoutBankCard;
    public final LinearLayout llNoBank;
    public final LinearLayout llRate;
    public final RelativeLayout llSelectAgree;
    /**
     * A ViewSubmittButton. It is passed as the constructor's second argument although it is
     * declared further down.
     */
    public final ViewSubmittButton btnOk;
    public final LinearLayout linearLayout31;
    public final LinearLayout linearLayout11;
    public final LinearLayout llRecommendedUse;
    public final TextView tvRechargeLHB;
    public final TextView tvArgeetxt;
    /**
     * Only a reference is kept. No adapter or layout manager is set on it here.
     */
    public final RecyclerView recyclerViewShowRate;
    public final RelativeLayout rootLayout;
    public final ScrollView scrollView1;
    public final TextView tvFundName;
    /**
     * The only field of type ExcludeFontPaddingTextView, so callers get that type without a cast.
     */
    public final ExcludeFontPaddingTextView tvProTransAmtDesc;
    public final TextView tvAddBankPay;
    public final TextView tvBankName;
    public final TextView tvRecommendedBankName;
    public final TextView tvAmountTip;
    public final TextView tvRecommendedChange;
    public final TextView tvSelectLarge;
    public final TextView tvRateText;
    public final TextView tvRecommendedLarge;
    public final TextView tvShowRecommendedUseFlag;
    public final TextView tvViewLimit;
    public final TextView tvLimitDesc;
    /**
     * Typed as TextView although its ll prefix matches the LinearLayout rows above.
     */
    public final TextView llAmountTip;
    public final TextView tvProfitDate;
    public final TextView tvFundType;
    public final TextView textView27;
    public final TextView textView17;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View view16;

    /**
     * Parameters follow a different order from the field declarations: btnOk comes right after
     * tvCode, and tvViewLimit sits just before view16 at the end. A subclass must pass its views
     * in this parameter order. Swapping two parameters of the same type, such as two TextViews,
     * still compiles but puts the wrong view in a field.
     */
    protected ActivityBuyFundBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonNobg tvCode, ViewSubmittButton btnOk, ImageView ivBankIcon, EditText etPrice, ImageView icDeleteMoney, ImageView viewLineUsed, ImageView ivRecommendedIcon, ImageView ivSelectAgree, RelativeLayout layoutBankCard, LinearLayout llNoBank, LinearLayout llRate, LinearLayout linearLayout31, LinearLayout linearLayout11, LinearLayout llRecommendedUse, RelativeLayout llSelectAgree, TextView originalFeeAmt, TextView tvArgeetxt, RecyclerView recyclerViewShowRate, RelativeLayout rootLayout, ScrollView scrollView1, TextView tvFundName, ExcludeFontPaddingTextView tvProTransAmtDesc, TextView tvAddBankPay, TextView tvBankName, TextView tvRecommendedBankName, TextView tvAmountTip, TextView tvLimitDesc, TextView tvSelectLarge, TextView tvRateText, TextView tvRecommendedLarge, TextView tvShowRecommendedUseFlag, TextView tvProfitDate, TextView tvRechargeLHB, TextView llAmountTip, TextView tvRecommendedChange, TextView tvFundType, TextView textView27, TextView textView17, TextView tvViewLimit, View view16) {
        // localFieldCount is forwarded unchanged and sizes the observable-field slots
        // ViewDataBinding keeps for the subclass.
        super(bindingComponent, root, localFieldCount);
        // Assignments match by name, so their order here need not follow the parameter order.
        this.tvCode = tvCode;
        this.originalFeeAmt = originalFeeAmt;
        this.ivBankIcon = ivBankIcon;
        this.etPrice = etPrice;
        this.viewLineUsed = viewLineUsed;
        this.icDeleteMoney = icDeleteMoney;
        this.ivRecommendedIcon = ivRecommendedIcon;
        this.ivSelectAgree = ivSelectAgree;
        this.layoutBankCard = layoutBankCard;
        this.llNoBank = llNoBank;
        this.llRate = llRate;
        this.llSelectAgree = llSelectAgree;
        this.btnOk = btnOk;
        this.llRecommendedUse = llRecommendedUse;
        this.linearLayout31 = linearLayout31;
        this.linearLayout11 = linearLayout11;
        this.tvRechargeLHB = tvRechargeLHB;
        this.tvArgeetxt = tvArgeetxt;
        this.recyclerViewShowRate = recyclerViewShowRate;
        this.rootLayout = rootLayout;
        this.scrollView1 = scrollView1;
        this.tvFundName = tvFundName;
        this.tvProTransAmtDesc = tvProTransAmtDesc;
        this.tvAddBankPay = tvAddBankPay;
        this.tvBankName = tvBankName;
        this.tvRecommendedBankName = tvRecommendedBankName;
        this.tvAmountTip = tvAmountTip;
        this.tvRecommendedChange = tvRecommendedChange;
        this.tvSelectLarge = tvSelectLarge;
        this.tvRateText = tvRateText;
        this.tvRecommendedLarge = tvRecommendedLarge;
        this.tvShowRecommendedUseFlag = tvShowRecommendedUseFlag;
        this.tvViewLimit = tvViewLimit;
        this.tvLimitDesc = tvLimitDesc;
        this.llAmountTip = llAmountTip;
        this.tvProfitDate = tvProfitDate;
        this.tvFundType = tvFundType;
        this.textView27 = textView27;
        this.textView17 = textView17;
        this.view16 = view16;
    }
}
