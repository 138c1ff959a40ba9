/*
 * Declares the views and bindable activity variable of the VIP result screen. It leaves
 * setActivity and all binding logic to its subclass.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.vip.result.VipResultActivity;

public abstract class ActivityVipResultBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's executeBindings can read the activity's tradeResult. The
     * subclass notifies property id 1 when it changes.
     */
    @Bindable
    protected VipResultActivity activity;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The subclass resolves and casts the views before calling this. _localFieldCount is the
     * number of observables the subclass may register.
     */
    protected ActivityVipResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionView
        , TextView detailView
        , ImageView iconView
        , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.detailView = detailView;
        this.iconView = iconView;
        this.scrollView = scrollView;
    }

    public abstract void setActivity(@Nullable VipResultActivity activity);
}
