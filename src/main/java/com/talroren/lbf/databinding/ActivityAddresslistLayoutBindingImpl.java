/*
 * Binds an address-list screen layout of four views. The root linear layout sits in slot 0, and
 * mapBindings locates three more views by id into slots 1 to 3, which go to the base class as a
 * recycler, a linear layout and a button. The only variable, an AddressListActivity under id 2, is
 * just stored. executeBindings writes nothing to the views, so invalidateAll and executeBindings
 * only set and clear the flag that hasPendingBindings reports.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;

public class ActivityAddresslistLayoutBindingImpl extends ActivityAddresslistLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(2131363739, 1);
        viewsWithIds.put(2131362893, 2);
        viewsWithIds.put(2131361964, 3);
    }

    public ActivityAddresslistLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 4 sizes the returned array: the root plus the three keyed views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    @Override // com.talroren.lbf.databinding.ActivityAddresslistLayoutBinding
    public void setActivity(@Nullable AddressListActivity addressListActivity) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the activity.
        this.activity = addressListActivity;
    }

    private ActivityAddresslistLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Views go in the base constructor's parameter order, so the button comes from slot 3 and
        // the recycler from slot 1; the 0 means no observables are tracked.
        super(dataBindingComponent, view, 0, (Button) objArr[3], (LinearLayout) objArr[2], (RecyclerView) objArr[1]);
        // -1 marks every bit until invalidateAll below overwrites it with bit 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id but 2 returns false so callers can tell the variable is not known here; a
        // matching value is cast, so an object of another type throws ClassCastException.
        if (2 != i) {
            return false;
        }
        setActivity((AddressListActivity) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
