/*
 * Declares typed handles for the views of RedeemQszgActivity's layout, among them an amount input,
 * a fund list, a tab bar and an included content layout. A layout subclass passes the views in
 * layout order, and the constructor stores them under field names that differ from the parameter
 * names. The included layout's binding is linked as a child, and setActivity is left to the
 * subclass.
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

import com.talroren.lbf.activity.assets.redeemqszg.RedeemQszgActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class RedeemQszgBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final ViewButtonRedSolid btnConfirm;

    @NonNull
    public final ViewButtonNobg btnAll;

    @NonNull
    public final LinearLayout layoutExpand;

    @NonNull
    public final AdiEditText etAmount;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final LinearLayout layoutSubmit;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ContentLayoutBinding contentBinding;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final NoScrollListView listFund;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvFundName;

    @NonNull
    public final TextView tvRedeemRemarks;

    /**
     * Parameter names do not match the fields they fill: titleText becomes tvAmountLabel,
     * cancelButton becomes btnAll, subtitleText becomes tvSubmit and headerLayout becomes
     * layoutSubmit. When the layout changes, match views by position, not by name.
     */
    protected RedeemQszgBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ViewButtonRedSolid confirmButton, ViewButtonNobg cancelButton, LinearLayout contentLayout, AdiEditText amountEdit, TextView subtitleText, LinearLayout headerLayout, ImageView iconImage, ContentLayoutBinding contentBinding, LinearLayout bottomLayout, NoScrollListView listView, RelativeLayout spare1, ScrollView spare2, TabLayout tabLayout, TextView noteText, TextView footerText) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tvAmountLabel = titleText;
        this.btnConfirm = confirmButton;
        this.btnAll = cancelButton;
        this.layoutExpand = contentLayout;
        this.etAmount = amountEdit;
        this.tvSubmit = subtitleText;
        this.layoutSubmit = headerLayout;
        this.ivExpand = iconImage;
        this.contentBinding = contentBinding;
        // Links contentBinding to this binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.contentBinding);
        this.layoutContent = bottomLayout;
        this.listFund = listView;
        this.tabLayout = tabLayout;
        this.tvFundName = noteText;
        this.tvRedeemRemarks = footerText;
    }

    /**
     * The layout subclass implements this to accept the RedeemQszgActivity variable.
     */
    public abstract void setActivity(@Nullable RedeemQszgActivity activity);

}
