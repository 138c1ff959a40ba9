/*
 * Base binding for the VIP confirmation screen. It holds the confirm button and scroll view as
 * final references, plus a bindable VipConfirmActivity that a subclass sets through setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public abstract class ActivityVipConfirmBinding extends ViewDataBinding {

    @Bindable
    protected VipConfirmActivity activity;
    @NonNull
    public final ViewButtonRedSolid btnVipPay;
    @NonNull
    public final ScrollView layoutContent;

    /**
     * confirmButton is stored as btnVipPay and scrollView as layoutContent; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityVipConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewButtonRedSolid confirmButton, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVipPay = confirmButton;
        this.layoutContent = scrollView;
    }

    public abstract void setActivity(@Nullable VipConfirmActivity activity);
}
