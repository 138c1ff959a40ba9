/*
 * Holds final references to the views of a form layout typed to an InComeVoucherBuyActivity, and
 * declares setActivity for a subclass to implement. The constructor only assigns fields from its
 * arguments and passes the component, root view and int argument to ViewDataBinding.
 */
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

public abstract class IncomeVoucherBuyBinding extends ViewDataBinding {
    /**
     * Each field is final and is set exactly once in the constructor.
     */
    @NonNull
    public final ViewButtonNobg cancelButton;
    @NonNull
    public final ViewButtonRedSolid buyButton;
    @NonNull
    public final AdiEditText amountInput;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView bankLimitLink;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final RelativeLayout labelCoupon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView couponValueView;
    @NonNull
    public final TextView feeTipView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final RelativeLayout bankLayout;
    @NonNull
    public final ImageView couponIcon;
    @NonNull
    public final TextView limitView;
    @NonNull
    public final TextView couponTipView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView noticeView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView couponView;
    @NonNull
    public final TextView feeView;

    /**
     * The view parameters are matched by position and many share a type, so a subclass that swaps
     * two TextViews compiles but puts them under the wrong field names.
     */
    protected IncomeVoucherBuyBinding(Object obj, View view, int i, ViewButtonNobg viewButtonNobg, ViewButtonRedSolid viewButtonRedSolid, AdiEditText adiEditText, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, RelativeLayout relativeLayout3, ImageView imageView3, LinearLayout linearLayout, ScrollView scrollView, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5) {
        super((android.databinding.DataBindingComponent) obj, view, i);
        this.cancelButton = viewButtonNobg;
        this.buyButton = viewButtonRedSolid;
        this.amountInput = adiEditText;
        // subtitleView and bankLimitLink take the first two TextView parameters, and titleView
        // through balanceView take textView3 to textView6.
        this.subtitleView = textView;
        this.bankLimitLink = textView2;
        this.arrowIcon = imageView;
        this.bankIcon = imageView2;
        this.couponLayout = relativeLayout;
        this.labelCoupon = relativeLayout2;
        this.titleView = textView3;
        this.couponValueView = textView4;
        this.feeTipView = textView5;
        this.balanceView = textView6;
        // bankLayout and couponIcon come from the RelativeLayout and ImageView that follow
        // textView6.
        this.bankLayout = relativeLayout3;
        this.couponIcon = imageView3;
        // limitView and couponTipView take textView7 and textView8, and the next field,
        // summaryView, takes textView12.
        this.limitView = textView7;
        this.couponTipView = textView8;
        this.summaryView = textView12;
        // The remaining five text fields take textView14 to textView18 in order.
        this.totalView = textView14;
        this.noticeView = textView15;
        this.detailView = textView16;
        this.couponView = textView17;
        this.feeView = textView18;
    }

    /**
     * Subclasses decide how the activity is used; the annotation allows null.
     */
    public abstract void setActivity(@Nullable InComeVoucherBuyActivity inComeVoucherBuyActivity);
}
