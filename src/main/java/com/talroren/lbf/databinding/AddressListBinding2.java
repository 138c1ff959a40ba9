/*
 * Links an address-list layout to its views and tracks whether a rebind is due. mapBindings fills
 * a four-slot array, with the root LinearLayout at slot 0 and the ids in sViewsWithIds at slots 1
 * to 3, and the private constructor hands those slots to the base class. The dirty-flag long is
 * touched only under a lock on this instance: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings checks it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;

public class AddressListBinding2 extends AddressListBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        // Keys are view ids and values are array slots; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(2131297387, 2);
        sViewsWithIds.put(2131296409, 3);
    }

    public AddressListBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 3 is accepted; any other id returns false, so the caller knows the
        // variable was not consumed.
        if (3 == i) {
            setActivity((AddressListActivity) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable AddressListActivity addressListActivity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private AddressListBinding2(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the widget found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (Button) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Leaves the binding pending until the first executeBindings runs.
        invalidateAll();
    }
}
