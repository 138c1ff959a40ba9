/*
 * Holds the views of the underline-fund purchase screen and the activity variable that a concrete
 * subclass binds. Most views come in as arguments of the protected constructor. Five text views
 * and the included top section are instead looked up inside the root during construction, so they
 * are null when the inflated layout lacks them. setActivity is a plain alias that forwards to the
 * abstract setUnderlineFundBuyActivity, so callers can use the same setter name as the other
 * screens' bindings.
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
import com.talroren.lbf.activity.fund.underlinefund.buyfund.UnderlineFundBuyActivity;
import com.talroren.lbf.R;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the buy_underline_fund binding (BuyUnderlineFundBindingImpl): the views it exposes and its variables.
 */
public abstract class BuyUnderlineFundBinding extends ViewDataBinding {
    public final ViewButtonRedSolid btnOk;
    public final AdiEditText edtMoney;
    public final TextView tvDesc;
    public final ImageView icDeleteMoney;
    public final ImageView ivCheck;
    public final ImageView ivBank;
    public final ImageView iconOne;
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
    public final TextView tvCode;
    public final TextView tvRate2;
    public final TextView tvRate3;
    public final TextView labelFive;
    public final TextView iconTwo;
    public final TextView tvAmountTip;
    public final TextView layoutBank;
    public final TextView labelFour;
    public final TextView tvBankNum;
    // 布局中 include 的 buy_underline_ldb_top (提示文字 tvTip)
    public final BuyUnderlineLdbTopBinding bottomInfoView;
    /**
     * These five are not constructor arguments; the constructor looks each one up by id in the
     * root. An id absent from the inflated layout gives null, and an id on a view that is not a
     * TextView throws a ClassCastException.
     */
    public final TextView originalFeeAmt, periodDesc, proTransAmtDesc, tvFundType, tvArgeetxt;
    public final TextView tvRate4;
    protected UnderlineFundBuyActivity mUnderlineFundBuyActivity;

    protected BuyUnderlineFundBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid btnOk, AdiEditText edtMoney, TextView tvDesc, ImageView icDeleteMoney, ImageView ivCheck, ImageView ivBank, LinearLayout llAgree, LinearLayout llSelectBank, LinearLayout llBottom, RelativeLayout rowOneLayout, LinearLayout llRate, TextView tvBuyTitle, TextView tvBankName, TextView feeAmt, ScrollView scrollView, TextView llcheck, TextView tvProfitDate, TextView tvName, TextView tvShowBankDesc, TextView tvRate1, TextView tvCode, TextView tvRate2, TextView tvRate3, TextView labelFive, TextView iconTwo, TextView tvAmountTip, TextView layoutBank, TextView labelFour, TextView tvBankNum, TextView tvRate4) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.edtMoney = edtMoney;
        this.tvDesc = tvDesc;
        this.icDeleteMoney = icDeleteMoney;
        this.ivCheck = ivCheck;
        this.ivBank = ivBank;
        // iconOne is given the same ImageView as ivBank, so both fields name one view and any
        // change made through either shows in both.
        this.iconOne = ivBank;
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
        this.tvCode = tvCode;
        this.tvRate2 = tvRate2;
        this.tvRate3 = tvRate3;
        this.labelFive = labelFive;
        this.iconTwo = iconTwo;
        this.tvAmountTip = tvAmountTip;
        this.layoutBank = layoutBank;
        this.labelFour = labelFour;
        this.tvBankNum = tvBankNum;
        // The included layout is found by its binding tag rather than by id; findViewWithTag
        // searches the root and all its descendants.
        View tip = root.findViewWithTag("layout/buy_underline_ldb_top_0");
        // When no view carries that tag, bottomInfoView is null and readers must check for it.
        // Otherwise a fresh binding is built over the found view with a null component, and that
        // binding's constructor marks itself dirty and requests a rebind.
        this.bottomInfoView = tip == null ? null : new BuyUnderlineLdbTopBindingImpl(null, tip);
        this.originalFeeAmt = (TextView) root.findViewById(R.id.original_fee_amt);
        this.periodDesc = (TextView) root.findViewById(R.id.period_desc);
        this.proTransAmtDesc = (TextView) root.findViewById(R.id.pro_trans_amt_desc);
        this.tvFundType = (TextView) root.findViewById(R.id.tv_fund_type);
        this.tvArgeetxt = (TextView) root.findViewById(R.id.tv_argeetxt);
        this.tvRate4 = tvRate4;
    }

    public abstract void setUnderlineFundBuyActivity(UnderlineFundBuyActivity mUnderlineFundBuyActivity);

    /**
     * Forwards to the abstract setter, so both names reach the same subclass code and set the same
     * variable.
     */
    public void setActivity(UnderlineFundBuyActivity activity) {
        setUnderlineFundBuyActivity(activity);
    }
}
