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

/**
 * Base for the redeem fund layout; each field takes the argument one letter before it in name.
 */
public abstract class RedeemFundBinding extends ViewDataBinding {
    @NonNull
    public final TextView textA;
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final ViewButtonNobg cancelButton;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final AdiEditText amountEdit;
    @NonNull
    public final TextView textB;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ContentLayoutBinding includedBinding;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final NoScrollListView list;
    @NonNull
    public final RelativeLayout layoutD;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final TextView textG;
    /**
     * Positional arguments are shifted against field names, for example argument textA is stored
     * in field textB.
     */
    protected RedeemFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView textRedeem, ViewButtonRedSolid confirm, ViewButtonNobg cancelA,
                                LinearLayout layoutA, AdiEditText amountEdit, TextView textA, LinearLayout info,
                                ImageView icon, ContentLayoutBinding included, LinearLayout layoutB, NoScrollListView list,
                                RelativeLayout layoutC, ScrollView scrollView, TabLayout tabLayout, TextView textB,
                                TextView textC, TextView textD, TextView textE, TextView textF) {
        super(_bindingComponent, _root, _localFieldCount);
        // textRedeem goes into textA, confirm into confirmButton and cancelA into cancelButton.
        this.textA = textRedeem;
        this.confirmButton = confirm;
        this.cancelButton = cancelA;
        this.layoutA = layoutA;
        this.amountEdit = amountEdit;
        // From here each argument is stored one letter on: textA into textB, layoutB into layoutC,
        // layoutC into layoutD, textB to textF into textC to textG.
        this.textB = textA;
        this.layoutB = info;
        this.icon = icon;
        // Stored before registering so the contained binding is not null when added.
        this.includedBinding = included;
        setContainedBinding(this.includedBinding);
        this.layoutC = layoutB;
        this.list = list;
        // scrollView is passed in but not stored.
        this.layoutD = layoutC;
        this.tabLayout = tabLayout;
        this.textC = textB;
        this.textD = textC;
        this.textE = textD;
        this.textF = textE;
        this.textG = textF;
    }

    /**
     * Implemented by the generated subclass; null is allowed.
     */
    public abstract void setActivity(@Nullable RedeemFundActivity activity);
}
