/*
 * Declares the public view fields of a layout binding and a bindable activity variable. A subclass
 * locates the views and passes them to the constructor, which assigns each final field once.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.privateplacement.PPChangeShareOutBonusWayActivity;
import com.talroren.lbf.view.ViewSubmittButton;

public abstract class ActivityPpChangeShareOutWayBinding extends ViewDataBinding {
    @NonNull
    public final ViewSubmittButton submitButton;
    @NonNull
    public final ImageView firstWayIcon;
    @NonNull
    public final ImageView secondWayIcon;
    @NonNull
    public final ImageView thirdWayIcon;
    @NonNull
    public final LinearLayout firstWayLayout;
    @NonNull
    public final LinearLayout secondWayLayout;
    /**
     * Set through the subclass's setActivity. No code in this class reads it.
     */
    @Bindable
    protected PPChangeShareOutBonusWayActivity activity;

    /**
     * Hands the root and local field count to ViewDataBinding first, then stores each view exactly
     * as given, without null checks.
     */
    protected ActivityPpChangeShareOutWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewSubmittButton submitButton, ImageView firstWayIcon, ImageView secondWayIcon
        , ImageView thirdWayIcon, LinearLayout firstWayLayout, LinearLayout secondWayLayout
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstWayIcon = firstWayIcon;
        this.secondWayIcon = secondWayIcon;
        this.thirdWayIcon = thirdWayIcon;
        this.firstWayLayout = firstWayLayout;
        this.secondWayLayout = secondWayLayout;
    }
}
