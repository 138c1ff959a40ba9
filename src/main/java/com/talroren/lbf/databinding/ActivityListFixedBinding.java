/*
 * Holds a fixed list layout's container, RecyclerView and two TextViews as public final fields,
 * which the subclass constructor sets once. It has no bindable variables and no included layouts.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListFixedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;


    protected ActivityListFixedBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout listContainer
        , RecyclerView recyclerView
        , TextView headerText
        , TextView footerText
    ) {
        // Passes the observable field count through unchanged; the subclass gives 0 because
        // nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.footerText = footerText;
    }


}
