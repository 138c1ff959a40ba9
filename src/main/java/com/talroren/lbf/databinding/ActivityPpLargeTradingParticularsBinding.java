/*
 * Declares the abstract base for the activity_pp_large_trading_particulars binding, exposing every
 * located view of that screen as a final, typed field. The subclass builds it by passing all views
 * to the protected constructor in a fixed order, and each one is stored once. The screen's single
 * variable is a PPLargeTradingParticularsActivity, set through the abstract setActivity, which the
 * subclass implements. The class holds references only: it sets no text, visibility or listeners
 * on the views.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.privateplacement.PPLargeTradingParticularsActivity;

/**
 * Base of the activity_pp_large_trading_particulars binding (ActivityPpLargeTradingParticularsBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityPpLargeTradingParticularsBinding extends ViewDataBinding {
    public final TextView tvCardTail;
    public final TextView tvBankName;
    public final ImageView ivTradeBankLogo;
    public final ImageView ivCompanyBankLogo;
    public final LinearLayout layoutTransferRules;
    public final LinearLayout layoutHighEndInfo;
    /**
     * Several btn-named fields are LinearLayout, RelativeLayout or TextView rather than Button.
     * Click listeners still attach to them because setOnClickListener is defined on View.
     */
    public final LinearLayout btnCopyAccount;
    public final LinearLayout btnFundSafety;
    public final LinearLayout layoutContent;
    public final RelativeLayout layoutCompanyAccount;
    public final RelativeLayout layoutToken;
    public final RelativeLayout layoutFundSafety;
    public final RelativeLayout layoutHeader;
    public final RelativeLayout btnCopyAmount;
    public final LinearLayout layoutBody;
    public final RelativeLayout btnCopyToken;
    /**
     * Typed as ScrollView, so it can hold only one direct child. Code that adds views to it must
     * go through that child.
     */
    public final ScrollView layoutPayDeadline;
    public final TextView tvCompanyBankName;
    public final TextView btnClose;
    public final TextView tvAmount;
    public final TextView tvTipsService;
    public final TextView btnCopyName;
    public final TextView tvCompanyAccount;
    /**
     * A TextView despite the layout prefix, so it carries text directly and has no children.
     */
    public final TextView layoutCompanyName;
    public final TextView tvPayAccount;
    public final TextView tvCompanyCardTail;
    public final TextView tvPayDeadlineRemark;
    public final TextView tvCompanyName;
    public final TextView tvTipsTime;
    public final TextView btnOrderDetails;
    public final TextView tvAccountType;
    /**
     * Paired by name with btnCopyToken. Nothing in this class links the two, so any copy behaviour
     * lives outside the binding.
     */
    public final TextView tvToken;
    public final TextView tvReceiveAccountTitle;
    public final TextView tvFundSafety;
    public final TextView tvCompanyBankShortName;
    public final TextView textView7;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView24;
    public final TextView textView17;
    public final View view37;
    public final View view3;
    /**
     * Only a subclass can assign this. It remains null until setActivity is implemented to store
     * the value and is called.
     */
    protected PPLargeTradingParticularsActivity activity;

    /**
     * Takes forty-two views positionally after the three ViewDataBinding arguments. Same-typed
     * neighbours such as the long TextView run make a misordered call compile silently and
     * cross-wire the fields.
     */
    protected ActivityPpLargeTradingParticularsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCardTail, TextView tvBankName, ImageView ivTradeBankLogo, ImageView ivCompanyBankLogo, LinearLayout layoutTransferRules, LinearLayout layoutHighEndInfo, LinearLayout btnCopyAccount, LinearLayout btnFundSafety, LinearLayout layoutContent, RelativeLayout layoutCompanyAccount, RelativeLayout layoutToken, RelativeLayout layoutFundSafety, RelativeLayout layoutHeader, RelativeLayout btnCopyAmount, LinearLayout layoutBody, RelativeLayout btnCopyToken, ScrollView layoutPayDeadline, TextView tvCompanyBankName, TextView btnClose, TextView tvAmount, TextView tvTipsService, TextView btnCopyName, TextView tvCompanyAccount, TextView layoutCompanyName, TextView tvPayAccount, TextView tvCompanyCardTail, TextView tvPayDeadlineRemark, TextView tvCompanyName, TextView tvTipsTime, TextView btnOrderDetails, TextView tvAccountType, TextView tvToken, TextView tvReceiveAccountTitle, TextView tvFundSafety, TextView tvCompanyBankShortName, TextView textView7, TextView textView9, TextView textView10, TextView textView24, TextView textView17, View view37, View view3) {
        // Must run first, as Java requires. ViewDataBinding uses localFieldCount to allocate
        // listener slots for observable fields.
        super(bindingComponent, root, localFieldCount);
        this.tvCardTail = tvCardTail;
        this.tvBankName = tvBankName;
        this.ivTradeBankLogo = ivTradeBankLogo;
        this.ivCompanyBankLogo = ivCompanyBankLogo;
        this.layoutTransferRules = layoutTransferRules;
        this.layoutHighEndInfo = layoutHighEndInfo;
        this.btnCopyAccount = btnCopyAccount;
        this.btnFundSafety = btnFundSafety;
        this.layoutContent = layoutContent;
        this.layoutCompanyAccount = layoutCompanyAccount;
        this.layoutToken = layoutToken;
        this.layoutFundSafety = layoutFundSafety;
        this.layoutHeader = layoutHeader;
        this.btnCopyAmount = btnCopyAmount;
        this.layoutBody = layoutBody;
        this.btnCopyToken = btnCopyToken;
        this.layoutPayDeadline = layoutPayDeadline;
        this.tvCompanyBankName = tvCompanyBankName;
        this.btnClose = btnClose;
        this.tvAmount = tvAmount;
        this.tvTipsService = tvTipsService;
        this.btnCopyName = btnCopyName;
        this.tvCompanyAccount = tvCompanyAccount;
        this.layoutCompanyName = layoutCompanyName;
        this.tvPayAccount = tvPayAccount;
        this.tvCompanyCardTail = tvCompanyCardTail;
        this.tvPayDeadlineRemark = tvPayDeadlineRemark;
        this.tvCompanyName = tvCompanyName;
        this.tvTipsTime = tvTipsTime;
        this.btnOrderDetails = btnOrderDetails;
        this.tvAccountType = tvAccountType;
        this.tvToken = tvToken;
        this.tvReceiveAccountTitle = tvReceiveAccountTitle;
        this.tvFundSafety = tvFundSafety;
        this.tvCompanyBankShortName = tvCompanyBankShortName;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView24 = textView24;
        this.textView17 = textView17;
        this.view37 = view37;
        this.view3 = view3;
    }

    /**
     * Abstract so that the subclass controls storage and rebinding. The typed parameter ties this
     * binding to the one activity class it was generated for.
     */
    public abstract void setActivity(PPLargeTradingParticularsActivity activity);
}
