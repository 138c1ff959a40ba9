/*
 * Gives code typed access to the widgets of an address add-or-edit form: the name, phone and
 * address inputs, a title, a clear icon, two row layouts and a submit button. The constructor
 * receives each widget and stores it in a final field, so the references never change after
 * construction. The host screen is passed in through setActivity, which a concrete subclass
 * implements.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class AddressAddOrModifyBinding extends ViewDataBinding {
    @NonNull
    public final ViewSubmittButton submitButton;
    @NonNull
    public final AdiEditText nameEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AdiEditText phoneEdit;
    @NonNull
    public final AdiEditText addressEdit;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final LinearLayout regionLayout;
    @NonNull
    public final LinearLayout detailLayout;

    /**
     * bindingComponent is cast to DataBindingComponent before reaching the superclass, so a
     * non-null object of another type throws ClassCastException here. Arguments are stored in the
     * order they arrive, not in field declaration order.
     */
    protected AddressAddOrModifyBinding(Object bindingComponent, View view, int i, ViewSubmittButton viewSubmittButton, AdiEditText adiEditText, TextView textView, AdiEditText adiEditText2, AdiEditText adiEditText3, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.submitButton = viewSubmittButton;
        this.nameEdit = adiEditText;
        this.titleText = textView;
        this.phoneEdit = adiEditText2;
        this.addressEdit = adiEditText3;
        this.clearImage = imageView;
        this.regionLayout = linearLayout;
        this.detailLayout = linearLayout2;
    }

    public abstract void setActivity(@Nullable AddressAddOrModifyActivity addressAddOrModifyActivity);
}
