/*
 * Exposes the views of a redeem form as final fields: an amount input, confirm and cancel buttons,
 * an expandable section, a list, tabs and fund text views. It also registers an included
 * ContentLayoutBinding as a child and declares setActivity for a RedeemFundActivity. Most fields
 * take new names from their parameters, so the assignments are the map between layout views and
 * fields.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.assets.redeemfund.RedeemFundActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class RedeemFundBinding extends ViewDataBinding {
    @NonNull
    public final TextView riskLevelText;
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final ViewButtonNobg cancelButton;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final AdiEditText amountEdit;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final LinearLayout fundTypeLayout;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ContentLayoutBinding includedBinding;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final NoScrollListView list;
    @NonNull
    public final RelativeLayout fundInfoLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView fundCodeText;
    @NonNull
    public final TextView fundTypeText;
    @NonNull
    public final TextView fundNameText;
    /**
     * Nineteen views arrive by position and eighteen are stored. Only scrollView, between layoutC
     * and tabLayout, has no field.
     */
    protected RedeemFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView textRedeem, ViewButtonRedSolid confirm, ViewButtonNobg cancelA,
                                LinearLayout layoutA, AdiEditText amountEdit, TextView textA, LinearLayout info,
                                ImageView icon, ContentLayoutBinding included, LinearLayout layoutB, NoScrollListView list,
                                RelativeLayout layoutC, ScrollView scrollView, TabLayout tabLayout, TextView textB,
                                TextView textC, TextView textD, TextView textE, TextView textF) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        // riskLevelText comes from textRedeem, the first argument. expandLayout, buttonText,
        // fundTypeLayout and expandIcon come from layoutA, textA, info and icon.
        this.riskLevelText = textRedeem;
        this.confirmButton = confirm;
        this.cancelButton = cancelA;
        this.expandLayout = layoutA;
        this.amountEdit = amountEdit;
        this.buttonText = textA;
        this.fundTypeLayout = info;
        this.expandIcon = icon;
        this.includedBinding = included;
        // Runs right after the field is set, so the included layout's binding is tied to this one
        // before the constructor returns.
        setContainedBinding(this.includedBinding);
        this.buttonLayout = layoutB;
        this.list = list;
        // fundInfoLayout is the layoutC argument, and buttonLayout just above is layoutB.
        this.fundInfoLayout = layoutC;
        this.tabLayout = tabLayout;
        // textB through textF map in order to amountLabel, remarksText, fundCodeText, fundTypeText
        // and fundNameText.
        this.amountLabel = textB;
        this.remarksText = textC;
        this.fundCodeText = textD;
        this.fundTypeText = textE;
        this.fundNameText = textF;
    }

    public abstract void setActivity(@Nullable RedeemFundActivity activity);
}
