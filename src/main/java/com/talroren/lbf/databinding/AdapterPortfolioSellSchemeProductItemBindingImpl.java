/*
 * Binds one list row: two TextViews show the text1 and text2 strings of a SellProductItemVm.
 * Setting the view model or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and, if either known bit is
 * set, reads both strings and pushes them to the views. A whole-object change notice from the
 * registered view model arrives through onFieldChange and sets the same bit as setVm.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterPortfolioSellSchemeProductItemBindingImpl extends AdapterPortfolioSellSchemeProductItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    
    /**
     * Starts with every bit set. Bit 0x1 means the view model changed and 0x2 means a full rebind;
     * every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView text1View;
    @NonNull
    private final android.widget.TextView text2View;

    public AdapterPortfolioSellSchemeProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0 and the two TextViews at 1 and 2. With viewIds
        // null, no slot is routed by an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private AdapterPortfolioSellSchemeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the view model that setVm registers at index 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text1View = (android.widget.TextView) bindings[1];
        this.text1View.setTag(null);
        this.text2View = (android.widget.TextView) bindings[2];
        this.text2View.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both TextViews, even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the starting -1L becomes the single bit 0x2, which
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 alone is handled; any other id returns false without touching state. A
        // value that is not a SellProductItemVm makes the cast throw.
        if (5 == variableId) {
            setVm((com.talroren.lbf.activity.fundgroups.sell.sellGroup.item.SellProductItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talroren.lbf.activity.fundgroups.sell.sellGroup.item.SellProductItemVm Vm) {
        // Moves the observer for local field 0 to the new view model, so its notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 is ever registered, so every other index falls through to false.
                return onVmChanged((com.talroren.lbf.activity.fundgroups.sell.sellGroup.item.SellProductItemVm) object, fieldId);
        }
        return false;
    }
    private boolean onVmChanged(com.talroren.lbf.activity.fundgroups.sell.sellGroup.item.SellProductItemVm Vm, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property returns false, so it does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a bit set while this pass runs is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText1 = null;
        com.talroren.lbf.activity.fundgroups.sell.sellGroup.item.SellProductItemVm vm = this.vm;
        java.lang.String vmText2 = null;

        // Example: after setVm only 0x1 is set, and 0x1 & 0x3 = 1 is nonzero, so both strings are
        // read. With no bits set, neither block runs and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, and null is handed to both
                // TextViews.
                if (vm != null) {
                    // read vm.text1
                    vmText1 = vm.getText1();
                    // read vm.text2
                    vmText2 = vm.getText2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1View, vmText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2View, vmText2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
