/*
 * Declares the base binding for a layout with four text views: it holds the four views that a
 * subclass resolves from the inflated tree and passes in, and leaves setData for the subclass to
 * implement.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class FourTextViewsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    /**
     * The views arrive in the order first, fourth, second, third, and each goes to the field of
     * the same name, so a subclass must pass them in that order.
     */
    protected FourTextViewsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvFirst
        , android.widget.TextView tvFourth
        , android.widget.TextView tvSecond
        , android.widget.TextView tvThird
        ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
    public abstract void setData(@Nullable Object Data);

}
