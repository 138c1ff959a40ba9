/*
 * Declares the base binding for a list row: it keeps the row container, three plain text views,
 * one LbwCorlTextView, and an LbwListItem variable that a subclass fills and renders.
 */
package com.talroren.lbwealth.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.lbw.widget.textview.LbwCorlTextView;

public abstract class ListItemBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final LbwCorlTextView tvFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    // variables
    @Bindable
    protected LbwListItem item;

    /**
     * tvFourth is typed as LbwCorlTextView, so a subclass must pass a view of that class.
     */
    protected ListItemBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutItem
        , android.widget.TextView tvFirst
        , LbwCorlTextView tvFourth
        , android.widget.TextView tvSecond
        , android.widget.TextView tvThird
        ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.layoutItem = layoutItem;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

}
