package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy.InComeVoucherBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Binding for the income voucher purchase screen. It keeps 23 of the 33 views passed to it.
 */
public abstract class IncomeVoucherBuyBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonNobg cancelButton;
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final AdiEditText etInputamount;
    @NonNull
    public final TextView heardBalance;
    @NonNull
    public final TextView heardTradingRules;
    @NonNull
    public final ImageView iconBankcard;
    @NonNull
    public final ImageView iconRightarrow;
    @NonNull
    public final RelativeLayout labelBankcard;
    @NonNull
    public final RelativeLayout labelCoupon;
    @NonNull
    public final TextView purInfoTitle;
    @NonNull
    public final TextView purInfoUnit;
    @NonNull
    public final TextView purInfoUnitValue;
    @NonNull
    public final TextView purInfoWay;
    @NonNull
    public final RelativeLayout purchCoupon;
    @NonNull
    public final ImageView purchCouponImage;
    @NonNull
    public final TextView purchCouponLabel;
    @NonNull
    public final TextView purchCouponTip;
    @NonNull
    public final TextView purchCouponValue;
    @NonNull
    public final TextView purchFee;
    @NonNull
    public final TextView purchFeeLabel;
    @NonNull
    public final TextView purchFeeTip;
    @NonNull
    public final TextView purchReachAmount;
    @NonNull
    public final TextView purchReachTip;

    /**
     * Positional mapping has gaps. The LinearLayout, the ScrollView, textView9 to textView11,
     * textView13 and the last two RelativeLayouts are accepted but never stored. Any reordering
     * shifts every later label.
     */
    protected IncomeVoucherBuyBinding(Object obj, View view, int i, ViewButtonNobg viewButtonNobg, ViewButtonRedSolid viewButtonRedSolid, AdiEditText adiEditText, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, RelativeLayout relativeLayout3, ImageView imageView3, LinearLayout linearLayout, ScrollView scrollView, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5) {
        super(obj, view, i);
        this.cancelButton = viewButtonNobg;
        this.confirmButton = viewButtonRedSolid;
        this.etInputamount = adiEditText;
        this.heardBalance = textView;
        this.heardTradingRules = textView2;
        this.iconBankcard = imageView;
        this.iconRightarrow = imageView2;
        this.labelBankcard = relativeLayout;
        this.labelCoupon = relativeLayout2;
        this.purInfoTitle = textView3;
        this.purInfoUnit = textView4;
        this.purInfoUnitValue = textView5;
        this.purInfoWay = textView6;
        this.purchCoupon = relativeLayout3;
        this.purchCouponImage = imageView3;
        this.purchCouponLabel = textView7;
        this.purchCouponTip = textView8;
        // textView9 to textView11 are skipped, so the coupon value is the twelfth TextView.
        this.purchCouponValue = textView12;
        // textView13 is skipped, so purchFee takes textView14.
        this.purchFee = textView14;
        this.purchFeeLabel = textView15;
        this.purchFeeTip = textView16;
        this.purchReachAmount = textView17;
        this.purchReachTip = textView18;
    }

    public abstract void setActivity(@Nullable InComeVoucherBuyActivity inComeVoucherBuyActivity);
}
