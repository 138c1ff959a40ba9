/*
 * Declares the abstract holder for an address-list screen's views. A subclass finds the confirm
 * button, the container and the RecyclerView in the inflated layout and passes them up, and the
 * activity is bound through setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;

public abstract class AddressListBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView addressList;

    protected AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, LinearLayout container, RecyclerView addressList) {
        // The component arrives as Object and is cast here. Null passes the cast, and any other
        // object that is not a DataBindingComponent throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
        this.addressList = addressList;
    }

    public abstract void setActivity(@Nullable AddressListActivity activity);
}
