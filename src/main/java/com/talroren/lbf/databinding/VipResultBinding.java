/*
 * Keeps two texts, an icon and a ScrollView of a data-bound layout as final fields, and declares
 * setVipResult for a concrete subclass, with a protected @Bindable field available to hold the
 * VipResultActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.vip.result.VipResultActivity;

public abstract class VipResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ScrollView contentScroll;
    @Bindable
    protected VipResultActivity mVipResult;

    protected VipResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView valueText, ImageView iconImage, ScrollView contentScroll) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // subtitleText takes the valueText argument.
        this.subtitleText = valueText;
        this.iconImage = iconImage;
        this.contentScroll = contentScroll;
    }

    public abstract void setVipResult(@Nullable VipResultActivity vipResult);
}
