/*
 * Exposes a solid button, text fields, rows and one included SingleTextBaseBinding of a data-bound
 * layout as final fields, and declares setActivity for a concrete subclass to attach an
 * UnderlineLdbConfirmbuyActivity. The constructor stores the chosen arguments and registers the
 * included binding as contained, so its rebinds run through this binding. Several fields hold a
 * view under a different name or type than its argument, so the order of the constructor's
 * parameters decides what each field refers to.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class UnderlineLdbConfirmbuyBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final SingleTextBaseBinding includedHeader;
    @NonNull
    public final RelativeLayout expireProfitRow;
    @NonNull
    public final LinearLayout equityRow;
    @NonNull
    public final RelativeLayout arrowButton;
    @NonNull
    public final View detailButton;
    @NonNull
    public final TextView equityText;
    @NonNull
    public final RelativeLayout noEquityRow;
    @NonNull
    public final RelativeLayout feeRow;
    @NonNull
    public final RelativeLayout originalFeeRow;
    @NonNull
    public final LinearLayout transferRow;
    @NonNull
    public final TextView originalFeeText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView payableText;
    @NonNull
    public final TextView expireProfitText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView feeAmtRow;
    @NonNull
    public final TextView investAmountText;

    protected UnderlineLdbConfirmbuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewButtonRedSolid confirmButton, TextView amountText, ImageView leftImage, ImageView headerImage, ImageView arrowImage, SingleTextBaseBinding includedHeader, RelativeLayout headerLayout, LinearLayout detailLayout, RelativeLayout productImage, View divider, TextView hintText, RelativeLayout rateRow, RelativeLayout durationRow, RelativeLayout bankRow, RelativeLayout cardRow, RelativeLayout expireRow, LinearLayout bottomLayout, RelativeLayout profitRow, TextView originalFeeText, TextView feeText, TextView transferTimeText, TextView nextIncomeDate, TextView rateTypeText, TextView durationText, TextView productNameText, TextView statusText, TextView bankNameText, TextView rateValueText, TextView tradeAccountText) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.amountText = amountText;
        this.arrowImage = arrowImage;
        this.includedHeader = includedHeader;
        // Registers the included header binding with this one, so rebind requests from it are
        // routed through this outer binding.
        setContainedBinding(this.includedHeader);
        // expireProfitRow takes headerLayout, equityRow takes detailLayout, and arrowButton is the
        // RelativeLayout productImage.
        this.expireProfitRow = headerLayout;
        this.equityRow = detailLayout;
        this.arrowButton = productImage;
        // detailButton is the divider view held as a plain View, and equityText is hintText.
        this.detailButton = divider;
        this.equityText = hintText;
        // noEquityRow, feeRow and originalFeeRow come from bankRow, cardRow and expireRow, and
        // transferRow from bottomLayout.
        this.noEquityRow = bankRow;
        this.feeRow = cardRow;
        this.originalFeeRow = expireRow;
        this.transferRow = bottomLayout;
        this.originalFeeText = originalFeeText;
        this.feeText = feeText;
        // payableText takes transferTimeText and expireProfitText takes nextIncomeDate.
        this.payableText = transferTimeText;
        this.expireProfitText = nextIncomeDate;
        this.productNameText = productNameText;
        // accountText is statusText, feeAmtRow is the TextView rateValueText, and investAmountText
        // is tradeAccountText.
        this.accountText = statusText;
        this.bankNameText = bankNameText;
        this.feeAmtRow = rateValueText;
        this.investAmountText = tradeAccountText;
    }

    public abstract void setActivity(@Nullable UnderlineLdbConfirmbuyActivity activity);
}
