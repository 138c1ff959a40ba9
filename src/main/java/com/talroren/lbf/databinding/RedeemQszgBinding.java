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

/**
 * Abstract view holder for the redeem screen, with one included layout bound through
 * contentBinding.
 */
public abstract class RedeemQszgBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewButtonRedSolid confirmButton;

    @NonNull
    public final ViewButtonNobg cancelButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AdiEditText amountEdit;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ContentLayoutBinding contentBinding;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final NoScrollListView listView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView footerText;

    /**
     * spare1 and spare2 are accepted only to keep positions aligned and are not stored.
     */
    protected RedeemQszgBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ViewButtonRedSolid confirmButton, ViewButtonNobg cancelButton, LinearLayout contentLayout, AdiEditText amountEdit, TextView subtitleText, LinearLayout headerLayout, ImageView iconImage, ContentLayoutBinding contentBinding, LinearLayout bottomLayout, NoScrollListView listView, RelativeLayout spare1, ScrollView spare2, TabLayout tabLayout, TextView noteText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.amountEdit = amountEdit;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.contentBinding = contentBinding;
        // Registered as contained so pending bindings in the included content layout run together
        // with this one.
        setContainedBinding(this.contentBinding);
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    /**
     * Implemented by the subclass; null is allowed.
     */
    public abstract void setActivity(@Nullable RedeemQszgActivity activity);

}
