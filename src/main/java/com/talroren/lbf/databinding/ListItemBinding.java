/*
 * Holds four text views of a list row and a bindable LbwListItem that binding expressions read.
 * The item field is protected and has no setter here, so only subclasses or code in the same
 * package can assign it. The views are fixed once in the constructor.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * Stays null until assigned, so any expression reading it must cope with a missing item.
     */
    @Bindable
    protected com.talroren.lbw.bean.base.LbwListItem item;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView valueText1
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView statusText
        , android.view.View divider1
        , android.view.View divider2
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
    }
}
