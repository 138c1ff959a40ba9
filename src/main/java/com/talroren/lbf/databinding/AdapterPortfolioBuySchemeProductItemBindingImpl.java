/*
 * Shows three strings from a BuySchemeItemVm in a RelativeLayout row and hides the middle TextView
 * when the model's second text is null or empty. A model passed through setVm or setVariable with
 * id 5 is observed in slot 0 and marks dirty bit 1; invalidateAll marks bit 2. executeBindings,
 * queued by requestRebind, snapshots and clears the flags under the lock, derives the middle
 * view's visibility from getText2, and writes visibility and all three texts when either bit was
 * set.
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

import com.talroren.lbf.activity.fundgroups.buy.buyScheme.item.BuySchemeItemVm;

public class AdapterPortfolioBuySchemeProductItemBindingImpl extends AdapterPortfolioBuySchemeProductItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 1 tracks the model and bit 2 a forced full bind; the constructor's invalidateAll turns
     * the -1 start into 2.
     */
    private long mDirtyFlags = -1L;

    public AdapterPortfolioBuySchemeProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root at index 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterPortfolioBuySchemeProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout = this.mboundView0;
        relativeLayout.setTag(null);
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
            // Bit 2 alone passes the mask-3 test, so replacing the whole word is enough.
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
        setVm((BuySchemeItemVm) variable);
        return true;
    }

    public void setVm(@Nullable BuySchemeItemVm Vm) {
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
        return onVmChanged((BuySchemeItemVm) object, fieldId);
    }

    private boolean onVmChanged(BuySchemeItemVm Vm, int fieldId) {
        // Field id 0 from the observed model sets bit 1; other ids change nothing and return
        // false.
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
        int count;
        long dirtyFlags;
        String text1;
        String text2;
        String text3;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset inside the lock so a change made during binding is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        BuySchemeItemVm Vm = this.vm;
        long dirtyFlags2 = dirtyFlags & 3;
        // Starts as 0, which is View.VISIBLE, and becomes GONE only when the middle text is empty
        // or null.
        int visibility = 0;
        if (dirtyFlags2 != 0) {
            if (Vm != null) {
                text1 = Vm.getText1();
                // Names are crossed: text3 holds getText2 for the middle view and text2 holds
                // getText3 for the third view.
                text3 = Vm.getText2();
                text2 = Vm.getText3();
            } else {
                text1 = null;
                text3 = null;
                text2 = null;
            }
            // A null getText2 counts as length 0; for example an empty string gives 0 and GONE,
            // while a two-character string gives 2 and leaves the view visible.
            if (text3 != null) {
                count = text3.length();
            } else {
                count = 0;
            }
            boolean hasText2 = count > 0;
            if (dirtyFlags2 != 0) {
                dirtyFlags = hasText2 ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            if (!hasText2) {
                // An empty middle text frees up its space in the layout.
                visibility = View.GONE;
            }
        } else {
            text2 = null;
            text3 = null;
            text1 = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            // When neither bit is set nothing is written, so the 0 visibility default above is
            // never applied to an unchanged row.
            this.mboundView2.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mboundView2, text3);
            TextViewBindingAdapter.setText(this.mboundView3, text2);
        }
    }
}
