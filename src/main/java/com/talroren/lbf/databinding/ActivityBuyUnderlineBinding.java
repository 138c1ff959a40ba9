/*
 * Holds the views of the activity_buy_underline layout as public final fields, plus a protected
 * activity variable for the page. A concrete subclass builds the nested binding for the included
 * top layout and finds the other views, then passes everything to the protected constructor. The
 * constructor stores each value once. setActivity is left abstract, so the subclass decides how
 * the activity reaches its bindings.
 */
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
    public final AdiEditText edtMoney;
    public final TextView textView19;
    public final ImageView ivAgreement;
    public final ImageView ivBankIcon;
    /**
     * Holds the same object as layoutTransferTip, because both fields are filled from one
     * constructor argument.
     */
    public final BuyUnderlineLdbTopBinding ldbTop;
    // UnderlineBuyActivity 对同一 include 的称呼
    public final BuyUnderlineLdbTopBinding layoutTransferTip;
    public final RelativeLayout layoutBank;
    public final RelativeLayout feeLayout;
    public final RelativeLayout originalFeeLayout;
    public final RelativeLayout llcheck;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout20;
    public final TextView tvBankName;
    public final TextView periodDesc;
    public final ScrollView scrollView;
    public final TextView tvArgeetxt;
    public final TextView tvBankNum;
    public final TextView tvProductCode;
    public final TextView tvProductName;
    public final TextView textView24;
    public final TextView textView17;
    public final TextView originalFeeAmt;
    public final TextView feeAmt;
    public final TextView textView3;
    public final RelativeLayout relativeLayout16;
    /**
     * The base itself never assigns this field. It holds whatever the subclass's setActivity
     * stores and is null before that.
     */
    protected UnderlineBuyActivity activity;

    /**
     * The included layout arrives as an already built BuyUnderlineLdbTopBinding rather than a
     * View. The subclass must create that nested binding before calling this constructor.
     */
    protected ActivityBuyUnderlineBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid btnOk, AdiEditText edtMoney, TextView textView19, ImageView ivAgreement, ImageView ivBankIcon, BuyUnderlineLdbTopBinding layoutTransferTip, RelativeLayout layoutBank, RelativeLayout feeLayout, RelativeLayout originalFeeLayout, RelativeLayout llcheck, RelativeLayout relativeLayout6, RelativeLayout relativeLayout20, TextView tvBankName, TextView periodDesc, ScrollView scrollView, TextView tvArgeetxt, TextView tvBankNum, TextView tvProductCode, TextView tvProductName, TextView textView24, TextView textView17, TextView originalFeeAmt, TextView feeAmt, TextView textView3, RelativeLayout relativeLayout16) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.edtMoney = edtMoney;
        this.textView19 = textView19;
        this.ivAgreement = ivAgreement;
        this.ivBankIcon = ivBankIcon;
        // Both fields receive the single layoutTransferTip argument, so code using either name
        // reaches the same nested binding and the same views.
        this.ldbTop = layoutTransferTip;
        this.layoutTransferTip = layoutTransferTip;
        this.layoutBank = layoutBank;
        this.feeLayout = feeLayout;
        this.originalFeeLayout = originalFeeLayout;
        this.llcheck = llcheck;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout20 = relativeLayout20;
        this.tvBankName = tvBankName;
        this.periodDesc = periodDesc;
        this.scrollView = scrollView;
        this.tvArgeetxt = tvArgeetxt;
        this.tvBankNum = tvBankNum;
        this.tvProductCode = tvProductCode;
        this.tvProductName = tvProductName;
        this.textView24 = textView24;
        this.textView17 = textView17;
        this.originalFeeAmt = originalFeeAmt;
        this.feeAmt = feeAmt;
        this.textView3 = textView3;
        this.relativeLayout16 = relativeLayout16;
    }

    /**
     * Abstract, so each concrete binding supplies the storing of the activity and any rebind it
     * needs.
     */
    public abstract void setActivity(UnderlineBuyActivity activity);
}
