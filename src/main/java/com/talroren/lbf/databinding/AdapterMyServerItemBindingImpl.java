/*
 * Binds a MyServerItemVm to a row whose root LinearLayout receives the model's click listener,
 * whose icon loads the model's image URL and whose TextView shows text1. Handing in a model via
 * setVm or setVariable with id 5 observes it in slot 0, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings, run after the rebind request, swaps the flags out
 * under the lock and refreshes all three targets when either bit was set.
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
import com.talroren.lbf.activity.tabpage.newmy.item.MyServerItemVm;

public class AdapterMyServerItemBindingImpl extends AdapterMyServerItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Dirty bits: 1 for a model change, 2 for a full rebind; the -1 start is replaced with 2 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AdapterMyServerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: index 0 is the root, 1 the icon and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterMyServerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only id 5 maps to the model; any other id returns false without side effects.
        if (5 != variableId) {
            return false;
        }
        setVm((MyServerItemVm) variable);
        return true;
    }

    public void setVm(@Nullable MyServerItemVm Vm) {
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
        return onVmChanged((MyServerItemVm) object, fieldId);
    }

    private boolean onVmChanged(MyServerItemVm Vm, int fieldId) {
        // Field id 0 on the observed model sets bit 1 so the row rebinds; other ids leave it
        // unchanged.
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
        View.OnClickListener onClickListener;
        synchronized (this) {
            // Flags are read and reset in one locked step so that updates arriving during the bind
            // schedule a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyServerItemVm Vm = this.vm;
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            if (Vm != null) {
                // The listener is read from the model's public clickListener field, not a getter,
                // so it reflects that field's value at bind time.
                onClickListener = Vm.clickListener;
                iconUrl = Vm.getIconUrl();
                text1 = Vm.getText1();
            } else {
                onClickListener = null;
                iconUrl = null;
                text1 = null;
            }
        } else {
            onClickListener = null;
            iconUrl = null;
            text1 = null;
        }
        if (dirtyFlags2 != 0) {
            ImageLoadHelper.loadImage(this.icon, iconUrl, 0, 0, 0, 0);
            this.mboundView0.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, text1);
        }
    }
}
