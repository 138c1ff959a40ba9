/*
 * Abstract binding base for a server item row, exposing the icon ImageView and holding the bound
 * MyServerItemVm.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.tabpage.newmy.item.MyServerItemVm;

public abstract class AdapterMyServerItemBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass from bindings[1]; reloaded from the model's icon URL on every
     * rebind.
     */
    @NonNull
    public final ImageView icon;
    @Bindable
    protected MyServerItemVm vm;

    protected AdapterMyServerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
    }
}
