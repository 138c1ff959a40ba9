/*
 * Binds a MyCommonFunctionsItemVm to a clickable row: the root LinearLayout gets the model's click
 * listener, the icon loads the model's image URL and a TextView shows text1. setVm observes the
 * model through slot 0 and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings, queued
 * by requestRebind, re-reads all three values when either bit is set. The dirty flags are shared
 * state guarded by the object's monitor.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.activity.tabpage.newmy.item.MyCommonFunctionsItemVm;

public class AdapterMyCommonFuncItemBindingImpl extends AdapterMyCommonFuncItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts at -1 but is set to 2 by invalidateAll during construction, so the first bind pass
     * writes every view.
     */
    private long mDirtyFlags = -1L;

    public AdapterMyCommonFuncItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterMyCommonFuncItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed up as the public icon field, so this class clears its tag through
        // that field rather than a local one.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        LinearLayout linearLayout = this.mboundView0;
        linearLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        TextView textView = this.mboundView2;
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough, since bit 2 alone passes the mask-3 check
            // in executeBindings.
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
        setVm((MyCommonFunctionsItemVm) variable);
        return true;
    }

    public void setVm(@Nullable MyCommonFunctionsItemVm Vm) {
        // Observing the new model in slot 0 lets its field-0 notifications mark this row dirty
        // through onFieldChange.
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
        if (localFieldId != 0) {
            return false;
        }
        return onVmChanged((MyCommonFunctionsItemVm) object, fieldId);
    }

    private boolean onVmChanged(MyCommonFunctionsItemVm Vm, int fieldId) {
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
        String iconUrl;
        String text1;
        View.OnClickListener clickListener;
        synchronized (this) {
            // Taking and zeroing the flags together keeps a concurrent setVm from being dropped;
            // it simply schedules the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyCommonFunctionsItemVm Vm = this.vm;
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            // A null model gives a null listener, null URL and null text, which removes the row's
            // click listener and clears the label.
            if (Vm != null) {
                clickListener = Vm.getClickListener();
                iconUrl = Vm.getIconUrl();
                text1 = Vm.getText1();
            } else {
                clickListener = null;
                iconUrl = null;
                text1 = null;
            }
        } else {
            clickListener = null;
            iconUrl = null;
            text1 = null;
        }
        if (dirtyFlags2 != 0) {
            // The icon is loaded through ImageLoadHelper with the four trailing arguments all 0,
            // even when iconUrl is null.
            ImageLoadHelper.loadImage(this.icon, iconUrl, 0, 0, 0, 0);
            this.mboundView0.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.mboundView2, text1);
        }
    }
}
