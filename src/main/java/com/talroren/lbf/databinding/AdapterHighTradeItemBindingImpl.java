/*
 * Fills three TextViews in a LinearLayout row from the three text getters of a HighTradeItemVm.
 * Assigning the model through setVm or setVariable with id 5 registers it in observer slot 0, sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2 instead. executeBindings, run after
 * requestRebind, takes and clears the flags under the lock and rewrites every text whenever bit 1
 * or 2 was set.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talroren.lbf.activity.assets.wealth.placement.item.HighTradeItemVm;

public class AdapterHighTradeItemBindingImpl extends AdapterHighTradeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 1 is a model change and bit 2 a full refresh; the constructor's invalidateAll overwrites
     * the -1 starting value with 2.
     */
    private long mDirtyFlags = -1L;

    public AdapterHighTradeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of bound views, the root plus three TextViews, matching indexes 0 to
        // 3 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterHighTradeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        LinearLayout linearLayout = this.mboundView0;
        // Each located view has its binding tag cleared once it is stored.
        linearLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        TextView textView = this.mboundView1;
        textView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        TextView textView2 = this.mboundView2;
        textView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        TextView textView3 = this.mboundView3;
        textView3.setTag(null);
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
        // Other variable ids are refused with false, leaving the model untouched.
        if (5 != variableId) {
            return false;
        }
        setVm((HighTradeItemVm) variable);
        return true;
    }

    public void setVm(@Nullable HighTradeItemVm Vm) {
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
        // Only slot 0 is ever registered, so any other slot id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onVmChanged((HighTradeItemVm) object, fieldId);
    }

    private boolean onVmChanged(HighTradeItemVm Vm, int fieldId) {
        // Field id 0 sets bit 1 and returns true; other field ids are ignored and the row keeps
        // its current text.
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
        String text2;
        String text3;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HighTradeItemVm Vm = this.vm;
        long dirtyFlags2 = dirtyFlags & 3;
        // Local names are crossed: text3 holds getText1 and text1 holds getText3, so view 1 shows
        // getText1, view 2 getText2 and view 3 getText3.
        if (dirtyFlags2 != 0) {
            if (Vm != null) {
                text3 = Vm.getText1();
                text2 = Vm.getText2();
                text1 = Vm.getText3();
            } else {
                // A null model clears all three views to null text.
                text3 = null;
                text2 = null;
                text1 = null;
            }
        } else {
            text3 = null;
            text2 = null;
            text1 = null;
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text3);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text1);
        }
    }
}
