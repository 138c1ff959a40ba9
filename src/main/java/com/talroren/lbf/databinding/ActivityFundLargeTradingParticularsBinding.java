/*
 * Abstract base for the activity_fund_large_trading_particulars binding. It holds the transfer
 * button, bank logos, copy controls, and the company account, amount, token, bank and remark text
 * views handed over by its concrete subclass. No lookups happen here: the constructor copies 29
 * views into final fields, matching each parameter to its field. setActivity is left abstract and
 * is how the subclass receives the screen as its variable.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.FundLargeTradingParticularsActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_fund_large_trading_particulars binding (ActivityFundLargeTradingParticularsBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityFundLargeTradingParticularsBinding extends ViewDataBinding {
    /**
     * btnTransfer has the custom ViewButtonRedSolid type, so its own methods are available without
     * a cast.
     */
    public final ViewButtonRedSolid btnTransfer;
    public final TextView tvCompanyName;
    public final ImageView ivCompanyBankLogo;
    public final ImageView ivTradeBankLogo;
    /**
     * Field types do not follow the name prefixes. btnCopyAmount is a LinearLayout and
     * btnCopyToken is a RelativeLayout, while layoutCompanyName, btnCopyCompanyAccount and
     * btnCopyCompanyName are TextViews. Calls must match the declared type.
     */
    public final LinearLayout btnCopyAmount;
    public final RelativeLayout layoutToken;
    public final RelativeLayout layoutContent;
    public final RelativeLayout layoutAmount;
    public final LinearLayout layoutCompanyAccount;
    public final RelativeLayout btnCopyToken;
    public final TextView tvCompanyAccount;
    public final TextView tvCompanyBankName;
    public final TextView tvPayDeadlineRemark;
    public final TextView tvAmount;
    public final TextView layoutCompanyName;
    public final TextView tvToken;
    public final TextView tvCompanyCardTail;
    public final TextView btnCopyCompanyAccount;
    public final TextView tvCompanyBankSimplifyName;
    public final TextView tvServiceRemark;
    public final TextView tvTimeRemark;
    public final TextView tvTradeBank;
    public final TextView btnCopyCompanyName;
    public final TextView tvTradeCardTail;
    public final TextView tvTradeBankName;
    public final TextView textView3;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView10;
    /**
     * Nothing in this class assigns this field; only subclasses can set it.
     */
    protected FundLargeTradingParticularsActivity mActivity;

    /**
     * Takes 29 views after localFieldCount, and most are TextViews. An argument swapped between
     * two TextView parameters still compiles and puts each view in the other's field.
     */
    protected ActivityFundLargeTradingParticularsBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid btnTransfer, TextView tvCompanyName, ImageView ivCompanyBankLogo, ImageView ivTradeBankLogo, LinearLayout btnCopyAmount, RelativeLayout layoutToken, RelativeLayout layoutContent, RelativeLayout layoutAmount, LinearLayout layoutCompanyAccount, RelativeLayout btnCopyToken, TextView tvCompanyAccount, TextView tvCompanyBankName, TextView tvPayDeadlineRemark, TextView tvAmount, TextView layoutCompanyName, TextView tvToken, TextView tvCompanyCardTail, TextView btnCopyCompanyAccount, TextView tvCompanyBankSimplifyName, TextView tvServiceRemark, TextView tvTimeRemark, TextView tvTradeBank, TextView btnCopyCompanyName, TextView tvTradeCardTail, TextView tvTradeBankName, TextView textView3, TextView textView5, TextView textView6, TextView textView10) {
        super(bindingComponent, root, localFieldCount);
        this.btnTransfer = btnTransfer;
        this.tvCompanyName = tvCompanyName;
        this.ivCompanyBankLogo = ivCompanyBankLogo;
        this.ivTradeBankLogo = ivTradeBankLogo;
        this.btnCopyAmount = btnCopyAmount;
        this.layoutToken = layoutToken;
        this.layoutContent = layoutContent;
        this.layoutAmount = layoutAmount;
        this.layoutCompanyAccount = layoutCompanyAccount;
        this.btnCopyToken = btnCopyToken;
        this.tvCompanyAccount = tvCompanyAccount;
        this.tvCompanyBankName = tvCompanyBankName;
        this.tvPayDeadlineRemark = tvPayDeadlineRemark;
        this.tvAmount = tvAmount;
        this.layoutCompanyName = layoutCompanyName;
        this.tvToken = tvToken;
        this.tvCompanyCardTail = tvCompanyCardTail;
        this.btnCopyCompanyAccount = btnCopyCompanyAccount;
        this.tvCompanyBankSimplifyName = tvCompanyBankSimplifyName;
        this.tvServiceRemark = tvServiceRemark;
        this.tvTimeRemark = tvTimeRemark;
        this.tvTradeBank = tvTradeBank;
        this.btnCopyCompanyName = btnCopyCompanyName;
        this.tvTradeCardTail = tvTradeCardTail;
        this.tvTradeBankName = tvTradeBankName;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView10 = textView10;
    }

    /**
     * Receives the screen as the binding variable; the subclass decides how it is stored and
     * applied.
     */
    public abstract void setActivity(FundLargeTradingParticularsActivity mActivity);
}
