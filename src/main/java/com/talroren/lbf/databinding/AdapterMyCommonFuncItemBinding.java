/*
 * Abstract binding base for a common-function item that exposes the icon ImageView and holds the
 * bound MyCommonFunctionsItemVm.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.tabpage.newmy.item.MyCommonFunctionsItemVm;

public abstract class AdapterMyCommonFuncItemBinding extends ViewDataBinding {
    /**
     * Filled from bindings[1] by the subclass; its image is reloaded from the model's icon URL on
     * each rebind.
     */
    @NonNull
    public final ImageView icon;
    @Bindable
    protected MyCommonFunctionsItemVm vm;

    protected AdapterMyCommonFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
    }
}
