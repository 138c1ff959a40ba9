/*
 * Holds final references to views of one layout so callers reach them as typed fields without
 * looking them up. The abstract class only stores the views and passes the binding component, root
 * and local field count up to ViewDataBinding. A concrete subclass supplies every view through the
 * constructor, by position.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final ViewButtonRedSolid confirmButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView hintText;
    /**
     * Fourteen views arrive by position and ten are kept as fields. The six TextViews share one
     * type, so two swapped arguments still compile but bind text to the wrong field; only the
     * argument order ties a layout view to its field.
     */
    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ViewButtonRedSolid confirmButton, ImageView iconImage, View divider,
                                   RelativeLayout rootLayout, RelativeLayout headerLayout, RelativeLayout bodyLayout,
                                   RelativeLayout footerLayout, ScrollView contentLayout, TextView titleText,
                                   TextView subtitleText, TextView valueText, TextView amountText, TextView noteText,
                                   TextView hintText) {
        // The component arrives as Object and is cast here. A non-null object of any other type
        // throws ClassCastException, and null passes through the cast.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.hintText = hintText;
    }
}
