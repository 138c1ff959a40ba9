/*
 * Holds the root LinearLayout of a layout whose subclass passes its views in.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class LinearFrameBinding extends ViewDataBinding{
    @NonNull
    public final LinearLayout rootLayout;

    protected LinearFrameBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, FrameLayout frameLayout) {
        // Null passes this cast; a non-null object that is not a DataBindingComponent throws
        // ClassCastException.
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
