package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fund.underlinefund.buyfund.UnderlineFundBuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the buy_underline_fund binding (BuyUnderlineFundBindingImpl): the views it exposes and its variables.
 */
public abstract class BuyUnderlineFundBinding extends ViewDataBinding {
    public final ViewButtonRedSolid tvCode;
    public final EditText tvBankNum;
    public final TextView tvDesc;
    public final ImageView icDeleteMoney;
    public final ImageView ivCheck;
    public final ImageView ivBank;
    public final LinearLayout llAgree;
    public final LinearLayout llSelectBank;
    public final LinearLayout llBottom;
    public final RelativeLayout rowOneLayout;
    public final LinearLayout llRate;
    public final TextView tvBuyTitle;
    public final TextView tvBankName;
    public final TextView feeAmt;
    public final ScrollView scrollView;
    public final TextView llcheck;
    public final TextView tvProfitDate;
    public final TextView tvName;
    public final TextView tvShowBankDesc;
    public final TextView tvRate1;
    public final TextView iconOne;
    public final TextView tvRate2;
    public final TextView tvRate3;
    public final TextView labelFive;
    public final TextView iconTwo;
    public final TextView tvAmountTip;
    public final TextView layoutBank;
    public final TextView labelFour;
    public final TextView bottomInfoView;
    public final TextView tvRate4;
    protected UnderlineFundBuyActivity mUnderlineFundBuyActivity;

    protected BuyUnderlineFundBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid tvCode, EditText tvBankNum, TextView tvDesc, ImageView icDeleteMoney, ImageView ivCheck, ImageView ivBank, LinearLayout llAgree, LinearLayout llSelectBank, LinearLayout llBottom, RelativeLayout rowOneLayout, LinearLayout llRate, TextView tvBuyTitle, TextView tvBankName, TextView feeAmt, ScrollView scrollView, TextView llcheck, TextView tvProfitDate, TextView tvName, TextView tvShowBankDesc, TextView tvRate1, TextView iconOne, TextView tvRate2, TextView tvRate3, TextView labelFive, TextView iconTwo, TextView tvAmountTip, TextView layoutBank, TextView labelFour, TextView bottomInfoView, TextView tvRate4) {
        super(bindingComponent, root, localFieldCount);
        this.tvCode = tvCode;
        this.tvBankNum = tvBankNum;
        this.tvDesc = tvDesc;
        this.icDeleteMoney = icDeleteMoney;
        this.ivCheck = ivCheck;
        this.ivBank = ivBank;
        this.llAgree = llAgree;
        this.llSelectBank = llSelectBank;
        this.llBottom = llBottom;
        this.rowOneLayout = rowOneLayout;
        this.llRate = llRate;
        this.tvBuyTitle = tvBuyTitle;
        this.tvBankName = tvBankName;
        this.feeAmt = feeAmt;
        this.scrollView = scrollView;
        this.llcheck = llcheck;
        this.tvProfitDate = tvProfitDate;
        this.tvName = tvName;
        this.tvShowBankDesc = tvShowBankDesc;
        this.tvRate1 = tvRate1;
        this.iconOne = iconOne;
        this.tvRate2 = tvRate2;
        this.tvRate3 = tvRate3;
        this.labelFive = labelFive;
        this.iconTwo = iconTwo;
        this.tvAmountTip = tvAmountTip;
        this.layoutBank = layoutBank;
        this.labelFour = labelFour;
        this.bottomInfoView = bottomInfoView;
        this.tvRate4 = tvRate4;
    }

    public abstract void setUnderlineFundBuyActivity(UnderlineFundBuyActivity mUnderlineFundBuyActivity);
}
