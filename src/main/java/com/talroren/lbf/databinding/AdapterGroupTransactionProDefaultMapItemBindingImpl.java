/*
 * Binds a row view model to a LinearLayout with two TextViews, writing text1 and text2 and
 * coloring the second by whether the entry failed. setVm, or setVariable with id 5, stores and
 * observes the model and sets dirty bit 1, while invalidateAll sets bit 2. requestRebind later
 * runs executeBindings, which refreshes all three values whenever either bit is set. The flag word
 * is read and written only under the object's lock, so setters and change callbacks just record
 * work and the bind pass takes it in one step.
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

import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.TransactionProItemDefaultMapVm;

public class AdapterGroupTransactionProDefaultMapItemBindingImpl extends AdapterGroupTransactionProDefaultMapItemBinding {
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
    /**
     * Bit 1 marks a new or changed model and bit 2 a full rebind; the constructor replaces the
     * starting -1 with 2 via invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterGroupTransactionProDefaultMapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views of root into an array indexed 0 to 2, which
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterGroupTransactionProDefaultMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        LinearLayout linearLayout = this.mboundView0;
        linearLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        TextView textView = this.mboundView1;
        textView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        TextView textView2 = this.mboundView2;
        textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 2 alone passes the mask-3 test in
            // executeBindings.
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
        setVm((TransactionProItemDefaultMapVm) variable);
        return true;
    }

    public void setVm(@Nullable TransactionProItemDefaultMapVm Vm) {
        // Points observer slot 0, the one slot requested in the constructor, at Vm so that its
        // change events arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.item = Vm;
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
        return onVmChanged((TransactionProItemDefaultMapVm) object, fieldId);
    }

    private boolean onVmChanged(TransactionProItemDefaultMapVm Vm, int fieldId) {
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
        int color;
        long dirtyFlags;
        String str;
        String text2;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets a new flag
            // and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionProItemDefaultMapVm Vm = this.item;
        // For example, flags of 1 after setVm or 2 after invalidateAll both give a nonzero result
        // here.
        long dirtyFlags4 = dirtyFlags & 3;
        if (dirtyFlags4 != 0) {
            boolean isFailedEntry = Vm != null ? Vm.isFailedEntry() : false;
            str = Vm != null ? Vm.getText1() : null;
            text2 = Vm != null ? Vm.getText2() : null;
            if (dirtyFlags4 != 0) {
                dirtyFlags |= isFailedEntry ? 8 : 4;
            }
            // A null model counts as not failed; one of two color resources is picked by
            // isFailedEntry and resolved through the second TextView.
            color = getColorFromResource(this.mboundView2, isFailedEntry ? 2131100137 : 2131100125);
        } else {
            str = null;
            text2 = null;
            color = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
            this.mboundView2.setTextColor(color);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
    }
}
