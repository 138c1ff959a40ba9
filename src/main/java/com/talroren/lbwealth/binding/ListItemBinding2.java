/*
 * Declares the views and the bindable list item for a list row; ListItemBindingImpl2 fills the
 * four text views from the item's four strings on each rebind.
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

public abstract class ListItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text4;
    @NonNull
    public final LbwCorlTextView text2;
    @NonNull
    public final TextView text3;
    /**
     * Written by the subclass's setItem and read in its executeBindings.
     */
    @Bindable
    protected LbwListItem item;

    /**
     * Arguments are kept under other names: feedInfo becomes rootLayout, time text1, tip text4,
     * title text2 and trend text3.
     */
    protected ListItemBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout feedInfo, TextView time, TextView tip, LbwCorlTextView title, TextView trend) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.rootLayout = feedInfo;
        this.text1 = time;
        this.text4 = tip;
        this.text2 = title;
        this.text3 = trend;
    }

}
