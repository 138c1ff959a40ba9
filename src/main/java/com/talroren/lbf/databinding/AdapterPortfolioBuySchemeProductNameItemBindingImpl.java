/*
 * Shows a BuySchemeItemNameVm's text1 in the single TextView of a RelativeLayout row. setVm, or
 * setVariable with id 5, observes the model in slot 0, sets dirty bit 1 and requests a rebind,
 * while invalidateAll sets bit 2; executeBindings then takes the flags under the lock and rewrites
 * the text when either bit is set.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.BuySchemeItemNameVm;

public class AdapterPortfolioBuySchemeProductNameItemBindingImpl extends AdapterPortfolioBuySchemeProductNameItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 means the model changed and bit 2 a full refresh; the constructor's invalidateAll
     * leaves it at 2, so the first pass writes the text.
     */
    private long mDirtyFlags = -1L;

    public AdapterPortfolioBuySchemeProductNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the RelativeLayout root at index 0 and the TextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterPortfolioBuySchemeProductNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout = this.mboundView0;
        relativeLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        TextView textView = this.mboundView1;
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 != variableId) {
            return false;
        }
        setVm((BuySchemeItemNameVm) variable);
        return true;
    }

    public void setVm(@Nullable BuySchemeItemNameVm Vm) {
        // Retargets observer slot 0 to the new model so its field-0 notifications mark this row
        // dirty.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so other slot ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onVmChanged((BuySchemeItemNameVm) object, fieldId);
    }

    private boolean onVmChanged(BuySchemeItemNameVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String text1;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing in the same locked block keeps a concurrent update from being lost; it
            // triggers a later pass.
            this.mDirtyFlags = 0;
        }
        BuySchemeItemNameVm Vm = this.vm;
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            // A null model writes null text, clearing the view.
            if (Vm != null) {
                text1 = Vm.getText1();
            } else {
                text1 = null;
            }
        } else {
            text1 = null;
        }
        // With neither bit set the view is left as it is.
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
        }
    }
}
