/*
 * Holds typed references to four text views of a stats item layout for Android data binding; it
 * binds no data itself.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ItemStatsBinding extends ViewDataBinding {

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;

    /**
     * The views are stored in argument order: lbwTvCommonBottom becomes text1, name text2, rate
     * text3 and worth text4.
     */
    protected ItemStatsBinding(Object bindingComponent, View root, int localFieldCount, TextView lbwTvCommonBottom,
                               TextView name, TextView rate, TextView worth) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.text1 = lbwTvCommonBottom;
        this.text2 = name;
        this.text3 = rate;
        this.text4 = worth;
    }
}
