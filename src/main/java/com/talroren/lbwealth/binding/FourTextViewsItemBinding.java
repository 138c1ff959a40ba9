package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the lbw_adapter_placement_detail_item_heard binding (FourTextViewsItemBindingImpl): the views it exposes and its variables.
 */
public abstract class FourTextViewsItemBinding extends ViewDataBinding {
    public final TextView lbwTvFirst;
    public final TextView lbwTvFourth;
    public final TextView lbwTvSecond;
    public final TextView lbwTvThird;
    protected Object data;

    protected FourTextViewsItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView lbwTvFirst, TextView lbwTvFourth, TextView lbwTvSecond, TextView lbwTvThird) {
        super(bindingComponent, root, localFieldCount);
        this.lbwTvFirst = lbwTvFirst;
        this.lbwTvFourth = lbwTvFourth;
        this.lbwTvSecond = lbwTvSecond;
        this.lbwTvThird = lbwTvThird;
    }

    public abstract void setData(Object data);
}
