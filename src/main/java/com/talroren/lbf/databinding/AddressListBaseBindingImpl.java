/*
 * Binds the address list layout into AddressListBaseBinding. A static table maps three view ids to
 * slots of the array that ViewDataBinding.mapBindings fills from the inflated tree, and the
 * private constructor casts those slots into the base fields. The layout has no binding
 * expressions, so the flag methods only record whether a pass is pending.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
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

/**
 * Binding of activity_addresslist_layout for the address list page: as AddressListBinding2, but the
 * add button carries the R.id name that the page's click handler compares.
 */
public class AddressListBaseBindingImpl extends AddressListBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 2; only
     * executeBindings brings it to 0, the one value for which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(2131297387, 2);
        sViewsWithIds.put(R.id.addAddressButton, 3);
    }

    public AddressListBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root slot plus the three table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become the button, the linear layout and the recycler view. A count of
        // 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (Button) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; returning false tells the caller this binding has no
        // such variable.
        if (3 == variableId) {
            setActivity((AddressListActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable AddressListActivity activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
