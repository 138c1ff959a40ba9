/*
 * Abstract binding base for the view_nodata_img layout. It holds five views as public final fields
 * that subclasses fill in through the constructor.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the view_nodata_img binding (ViewNodataImgBindingImpl): the views it exposes.
 */
public abstract class ViewNodataImgBinding extends ViewDataBinding {
    public final ImageView btStatusClick;
    public final TextView tvStatusClick;
    public final LinearLayout ivStateLogo;
    public final RelativeLayout rootLayout;
    public final View tvDescription;

    /**
     * Forwards bindingComponent, root and localFieldCount unchanged to ViewDataBinding. The five
     * views are stored once and cannot be reassigned afterwards.
     */
    protected ViewNodataImgBinding(Object bindingComponent, View root, int localFieldCount, ImageView btStatusClick, TextView tvStatusClick, LinearLayout ivStateLogo, RelativeLayout rootLayout, View tvDescription) {
        super(bindingComponent, root, localFieldCount);
        this.btStatusClick = btStatusClick;
        this.tvStatusClick = tvStatusClick;
        this.ivStateLogo = ivStateLogo;
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
    }
}
