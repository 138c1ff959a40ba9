package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fund.underlinefund.UnderlineBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_buy_underline binding (ActivityBuyUnderlineBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityBuyUnderlineBinding extends ViewDataBinding {
    public final ViewButtonRedSolid btnOk;
    public final AdiEditText tvArgeetxt;
    public final TextView layoutTransferTip;
    public final ImageView ivAgreement;
    public final ImageView ivBankIcon;
    public final BuyUnderlineLdbTopBinding ldbTop;
    public final RelativeLayout layoutBank;
    public final RelativeLayout feeAmt;
    public final RelativeLayout originalFeeAmt;
    public final RelativeLayout llcheck;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout20;
    public final TextView tvBankName;
    public final TextView periodDesc;
    public final ScrollView scrollView;
    public final TextView edtMoney;
    public final TextView tvBankNum;
    public final TextView tvProductCode;
    public final TextView tvProductName;
    public final TextView textView24;
    public final TextView textView17;
    public final TextView textView12;
    public final TextView textView14;
    public final TextView textView3;
    public final RelativeLayout relativeLayout16;
    protected UnderlineBuyActivity activity;

    protected ActivityBuyUnderlineBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid btnOk, AdiEditText tvArgeetxt, TextView layoutTransferTip, ImageView ivAgreement, ImageView ivBankIcon, BuyUnderlineLdbTopBinding ldbTop, RelativeLayout layoutBank, RelativeLayout feeAmt, RelativeLayout originalFeeAmt, RelativeLayout llcheck, RelativeLayout relativeLayout6, RelativeLayout relativeLayout20, TextView tvBankName, TextView periodDesc, ScrollView scrollView, TextView edtMoney, TextView tvBankNum, TextView tvProductCode, TextView tvProductName, TextView textView24, TextView textView17, TextView textView12, TextView textView14, TextView textView3, RelativeLayout relativeLayout16) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.tvArgeetxt = tvArgeetxt;
        this.layoutTransferTip = layoutTransferTip;
        this.ivAgreement = ivAgreement;
        this.ivBankIcon = ivBankIcon;
        this.ldbTop = ldbTop;
        this.layoutBank = layoutBank;
        this.feeAmt = feeAmt;
        this.originalFeeAmt = originalFeeAmt;
        this.llcheck = llcheck;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout20 = relativeLayout20;
        this.tvBankName = tvBankName;
        this.periodDesc = periodDesc;
        this.scrollView = scrollView;
        this.edtMoney = edtMoney;
        this.tvBankNum = tvBankNum;
        this.tvProductCode = tvProductCode;
        this.tvProductName = tvProductName;
        this.textView24 = textView24;
        this.textView17 = textView17;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView3 = textView3;
        this.relativeLayout16 = relativeLayout16;
    }

    public abstract void setActivity(UnderlineBuyActivity activity);
}
