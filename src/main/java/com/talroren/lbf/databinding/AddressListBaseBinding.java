/*
 * Holds the address list layout's views as final fields and declares the activity variable that a
 * concrete binding must accept. The concrete binding finds the views in the inflated tree and
 * passes them to the constructor. The constructor first hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores the views.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;

/**
 * Base of the activity_addresslist_layout binding (AddressListBinding2): the views it exposes and its variables.
 */
public abstract class AddressListBaseBinding extends ViewDataBinding {
    public final Button button3;
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerView;
    protected AddressListActivity activity;

    protected AddressListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button3, LinearLayout linearLayout2, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button3 = button3;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(AddressListActivity activity);
}
