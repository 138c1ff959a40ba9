/*
 * Holds the icon, name text and surrounding RelativeLayout of one tab item, plus a bindable
 * ServerIconItem that binding expressions draw from. All view fields are set once by the
 * constructor.
 */
package com.talroren.lbf.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class MyTabItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.RelativeLayout tabItem;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Protected with no setter in this class, so it stays null until a subclass or same-package
     * code assigns it.
     */
    @Bindable
    protected com.talroren.lbf.activity.tabpage.newmy.serveritem.ServerIconItem item;

    protected MyTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.RelativeLayout tabItem
        , android.widget.TextView nameText
    ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tabItem = tabItem;
        this.nameText = nameText;
    }
}
