/*
 * Declares the address add-or-modify layout's views as final fields: a submit button, three of the
 * app's edit texts, a title text, a back image and two linear layouts. A subclass fills them once
 * through the protected constructor. The activity variable is protected and set through the
 * abstract setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class ActivityAddormodifyAddressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ViewSubmittButton submitButton;
    @NonNull
    public final AdiEditText firstEditText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AdiEditText secondEditText;
    @NonNull
    public final AdiEditText thirdEditText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    /**
     * Null until the subclass's setActivity assigns it.
     */
    @Bindable
    protected AddressAddOrModifyActivity activity;

    /**
     * The subclass passes views in exactly this order; the three edit texts share a type, so a
     * swapped argument still compiles.
     */
    protected ActivityAddormodifyAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewSubmittButton submitButton
        , AdiEditText firstEditText
        , TextView titleText
        , AdiEditText secondEditText
        , AdiEditText thirdEditText
        , ImageView backImage
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        ) {
        // _localFieldCount goes to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.titleText = titleText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.backImage = backImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }
    public abstract void setActivity(@Nullable AddressAddOrModifyActivity Activity);
}
