/*
 * Declares the abstract base for the activity_pp_buy screen binding, the one place where a
 * subclass hands over every view it has located so callers can reach them as typed fields. All
 * view references are final and set once in the protected constructor, in the exact order the
 * subclass passes them. The only bindable variable is the PPlacementBuyActivity. The subclass owns
 * storing it and any rebinding, through the abstract setActivity. Nothing here reads or changes
 * the views.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.activity.privateplacement.PPlacementBuyActivity;
import com.talroren.lbf.view.button.PPViewButton;
import com.talroren.lbf.view.button.ViewButtonNobg;

/**
 * Base of the activity_pp_buy binding (ActivityPpBuyBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityPpBuyBinding extends ViewDataBinding {
    /**
     * Typed to the project's ViewButtonNobg rather than a plain Button, so callers get that
     * class's API without casting.
     */
    public final ViewButtonNobg btnBuy;
    public final PPViewButton tvRecharge;
    /**
     * Held as an ImageView despite its layout-style name, so only ImageView methods are reachable
     * through this field.
     */
    public final ImageView layoutLimitError;
    /**
     * The screen's only EditText, so it is the only view here whose content the user can type into
     * directly.
     */
    public final EditText etAmount;
    public final TextView tvAmountTip;
    public final ImageView ivBankIcon;
    public final ImageView ivAgree;
    public final ImageView ivClear;
    public final ImageView ivRecommendIcon;
    public final TextView tvPayTip;
    public final RelativeLayout layoutLargeInfo;
    public final LinearLayout layoutCardSelect;
    public final LinearLayout layoutNoCard;
    public final LinearLayout layoutFeeInfo;
    public final LinearLayout layoutSuggest;
    public final LinearLayout layoutRecommend;
    public final LinearLayout linearLayout18;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout37;
    public final TextView tvCardName;
    /**
     * A TextView despite the iv prefix, so image calls such as setImageResource are not available
     * on it.
     */
    public final TextView ivFeeTip;
    /**
     * No adapter or layout manager is attached here, so whoever owns the binding must set both
     * before the list shows anything.
     */
    public final RecyclerView rvQuickAmount;
    public final RelativeLayout relativeLayout15;
    /**
     * A TextView, not a container, so child views cannot be added through it.
     */
    public final TextView layoutPayTip;
    public final TextView tvMergePay;
    public final TextView tvFundCode;
    public final TextView tvNetAmount;
    public final TextView tvLargeTag;
    public final TextView tvFee;
    public final TextView tvFundName;
    public final TextView tvProtocol;
    public final TextView tvDiscountRate;
    public final TextView tvRiskLevel;
    public final TextView tvCardLimit;
    public final TextView tvLimitError;
    public final TextView tvRecommendName;
    public final TextView tvSwitchRecommend;
    public final TextView textView30;
    public final TextView textView20;
    public final View view19;
    /**
     * Never written in this class. Only subclasses can fill it, so it stays null until the
     * subclass's setActivity stores a value.
     */
    protected PPlacementBuyActivity activity;

    /**
     * Parameters are positional, and many share a type, so a subclass that swaps two TextViews
     * still compiles but wires each field to the wrong view.
     */
    protected ActivityPpBuyBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonNobg btnBuy, PPViewButton tvRecharge, ImageView layoutLimitError, EditText etAmount, TextView tvAmountTip, ImageView ivBankIcon, ImageView ivAgree, ImageView ivClear, ImageView ivRecommendIcon, TextView tvPayTip, RelativeLayout layoutLargeInfo, LinearLayout layoutCardSelect, LinearLayout layoutNoCard, LinearLayout layoutFeeInfo, LinearLayout layoutSuggest, LinearLayout layoutRecommend, LinearLayout linearLayout18, LinearLayout linearLayout1, LinearLayout linearLayout37, TextView tvCardName, TextView ivFeeTip, RecyclerView rvQuickAmount, RelativeLayout relativeLayout15, TextView layoutPayTip, TextView tvMergePay, TextView tvFundCode, TextView tvNetAmount, TextView tvLargeTag, TextView tvFee, TextView tvFundName, TextView tvProtocol, TextView tvDiscountRate, TextView tvRiskLevel, TextView tvCardLimit, TextView tvLimitError, TextView tvRecommendName, TextView tvSwitchRecommend, TextView textView30, TextView textView20, View view19) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observable-field
        // listeners from it.
        super(bindingComponent, root, localFieldCount);
        this.btnBuy = btnBuy;
        this.tvRecharge = tvRecharge;
        this.layoutLimitError = layoutLimitError;
        this.etAmount = etAmount;
        this.tvAmountTip = tvAmountTip;
        this.ivBankIcon = ivBankIcon;
        this.ivAgree = ivAgree;
        this.ivClear = ivClear;
        this.ivRecommendIcon = ivRecommendIcon;
        this.tvPayTip = tvPayTip;
        this.layoutLargeInfo = layoutLargeInfo;
        this.layoutCardSelect = layoutCardSelect;
        this.layoutNoCard = layoutNoCard;
        this.layoutFeeInfo = layoutFeeInfo;
        this.layoutSuggest = layoutSuggest;
        this.layoutRecommend = layoutRecommend;
        this.linearLayout18 = linearLayout18;
        this.linearLayout1 = linearLayout1;
        this.linearLayout37 = linearLayout37;
        this.tvCardName = tvCardName;
        this.ivFeeTip = ivFeeTip;
        this.rvQuickAmount = rvQuickAmount;
        this.relativeLayout15 = relativeLayout15;
        this.layoutPayTip = layoutPayTip;
        this.tvMergePay = tvMergePay;
        this.tvFundCode = tvFundCode;
        this.tvNetAmount = tvNetAmount;
        this.tvLargeTag = tvLargeTag;
        this.tvFee = tvFee;
        this.tvFundName = tvFundName;
        this.tvProtocol = tvProtocol;
        this.tvDiscountRate = tvDiscountRate;
        this.tvRiskLevel = tvRiskLevel;
        this.tvCardLimit = tvCardLimit;
        this.tvLimitError = tvLimitError;
        this.tvRecommendName = tvRecommendName;
        this.tvSwitchRecommend = tvSwitchRecommend;
        this.textView30 = textView30;
        this.textView20 = textView20;
        this.view19 = view19;
    }

    /**
     * Declared abstract so that only the subclass decides how the activity is stored and whether
     * setting it schedules a rebind. The parameter type keeps callers from passing another
     * screen's activity.
     */
    public abstract void setActivity(PPlacementBuyActivity activity);
}
