/*
 * Declares the address list layout's add button, list container and recycler view as final fields
 * set once by a subclass, with a protected activity field assigned through the abstract
 * setActivity.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;

public abstract class ActivityAddresslistLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setActivity runs.
     */
    @Bindable
    protected AddressListActivity activity;

    /**
     * Views arrive in this order from the subclass and are stored as given.
     */
    protected ActivityAddresslistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton
        , LinearLayout listLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setActivity(@Nullable AddressListActivity Activity);
}
