/*
 * Base binding for the title layout, holding an image view, the title RelativeLayout and a text
 * view that the implementing subclass finds and passes in.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_title binding (LayoutTitleBindingImpl): the views it exposes.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final RelativeLayout titleLayout;
    public final TextView textView2;

    /**
     * Only stores the arguments; nothing here checks them against the root or for null.
     */
    protected LayoutTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView1, RelativeLayout titleLayout, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.titleLayout = titleLayout;
        this.textView2 = textView2;
    }
}
