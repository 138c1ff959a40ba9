/*
 * Exposes only a title text and a RecyclerView from a simple list layout.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * titleText is the first argument and the RecyclerView the third. A non-null bindingComponent
     * of another type throws on the cast.
     */
    protected RecyclerListBinding(Object bindingComponent, View view, int i, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView, View view2) {
        super((android.databinding.DataBindingComponent) bindingComponent, view, i);
        this.titleText = textView;
        this.recyclerView = recyclerView;
    }
}
