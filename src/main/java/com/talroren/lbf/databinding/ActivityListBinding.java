/*
 * Holds a list layout's RecyclerView, an included no-data binding and a footer view. The
 * constructor stores each one and links the included binding as a child so that it is bound
 * together with this one.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    // included layout
    @NonNull
    public final com.talroren.lbf.databinding.ViewNodataImgBinding nodataImg;
    /**
     * Typed as a plain View, so callers must cast it to use any widget-specific methods.
     */
    @NonNull
    public final View footerView;

    protected ActivityListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , com.talroren.lbf.databinding.ViewNodataImgBinding nodataImg
        , View footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.nodataImg = nodataImg;
        setContainedBinding(this.nodataImg);
        this.footerView = footerView;
    }
}
