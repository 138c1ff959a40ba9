/*
 * Declares the view fields for the home tab layout: a divider, header and footer layouts, a frame
 * layout and a RecyclerView. It holds no bindable variable.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTabHomeBinding extends ViewDataBinding {
      @NonNull    public final View divider;
      @NonNull    public final LinearLayout headerLayout;
      @NonNull    public final LinearLayout footerLayout;
      @NonNull    public final FrameLayout frameLayout;
      @NonNull    public final RecyclerView recyclerView;
    /**
     * Stores the views a subclass extracts, after the base class takes the component, the root and
     * the observable field count.
     */
    protected ActivityTabHomeBinding(Object bindingComponent, View root_, int localFieldCount
    , View divider    , LinearLayout headerLayout    , LinearLayout footerLayout    , FrameLayout frameLayout    , RecyclerView recyclerView) {
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
