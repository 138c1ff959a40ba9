/*
 * Abstract binding for a fund-group purchase screen. It exposes sixteen views, including an amount
 * input, a confirm button and an included title-bar binding, and declares setActivity for
 * subclasses. The constructor stores several arguments under other field names and registers the
 * included binding as contained in this one.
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

import com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup.UnderlineFundGroupBuyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class UnderlineFundGroupBuyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final ViewButtonRedSolid btnOk;

    @NonNull
    public final AdiEditText edtMoney;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final SingleTextBaseBinding titleBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNum;

    @NonNull
    public final TextView statusLabelText;

    @NonNull
    public final RelativeLayout layoutA;

    @NonNull
    public final RelativeLayout layoutB;

    @NonNull
    public final TextView textC;

    /**
     * Of the twenty-four view arguments sixteen are kept, and names shift between argument and
     * field. For example, buyTitle becomes tvAgreement, rightIcon becomes ivAgreement, bankInfoKey
     * becomes tvBankName, tvBookTitleLeft becomes layoutA and customerTitle becomes textC.
     */
    protected UnderlineFundGroupBuyBinding(Object bindingComponent, View root, int localFieldCount,
            TextView buyTitle, ViewButtonRedSolid btnOk, AdiEditText edtMoney, TextView hintText,
            ImageView leftIcon, ImageView rightIcon, SingleTextBaseBinding titleLayout, RelativeLayout contentLayout,
            RelativeLayout rightTitleLayout, RelativeLayout tvBookTitleLeft, RelativeLayout bookContainer, LinearLayout bottomLayout,
            RelativeLayout bankDetailLayout, RelativeLayout bankDetailLayout1, TextView bankInfoHint, ScrollView scrollView,
            TextView bankInfoKey, TextView bankInfoValue, TextView customerTitle, TextView rightTitle, TextView bankDetailText,
            TextView bankKey, TextView statusLabel, RelativeLayout agreementLayout) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tvAgreement = buyTitle;
        this.btnOk = btnOk;
        this.edtMoney = edtMoney;
        this.hintText = hintText;
        this.iconLeft = leftIcon;
        this.ivAgreement = rightIcon;
        this.titleBar = titleLayout;
        // Registers titleBar as contained in this binding, so the library treats its rebinds as
        // part of this one; it reads the field, so it must follow the assignment above.
        setContainedBinding(this.titleBar);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.tvBankName = bankInfoKey;
        this.tvBankNum = bankInfoValue;
        this.statusLabelText = statusLabel;
        this.layoutA = tvBookTitleLeft;
        this.layoutB = bookContainer;
        this.textC = customerTitle;
    }

    /**
     * No bindable activity field is declared here, so subclasses decide how the activity is kept.
     */
    public abstract void setActivity(@Nullable UnderlineFundGroupBuyActivity Model);

}
