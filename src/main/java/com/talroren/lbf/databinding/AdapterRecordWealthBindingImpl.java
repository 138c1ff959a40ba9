/*
 * Binds a trade record row: the type, time and amount strings of a HighEndTradeBean are shown in
 * three TextViews. setHighEndTrade or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and, when either known bit is
 * set, copies all three strings. The bean is not observed, so a value changed inside the same bean
 * appears only after the bean is set again or the binding is invalidated.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterRecordWealthBindingImpl extends AdapterRecordWealthBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIds = null;
    
    /**
     * Starts with all bits set. 0x1 marks a new bean and 0x2 a full rebind; every access holds the
     * lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView transTypeView;
    @NonNull
    private final android.widget.TextView transTimeView;
    @NonNull
    private final android.widget.TextView transAmtView;

    public AdapterRecordWealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, and the type, time and amount TextViews at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private AdapterRecordWealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transTypeView = (android.widget.TextView) bindings[1];
        this.transTypeView.setTag(null);
        this.transTimeView = (android.widget.TextView) bindings[2];
        this.transTimeView.setTag(null);
        this.transAmtView = (android.widget.TextView) bindings[3];
        this.transAmtView.setTag(null);
        setRootTag(root);
        // Guarantees a first bind even when no bean is set, in which case all three views receive
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1L with 0x2 instead of ORing into it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled; other ids return false. A value that is not a HighEndTradeBean
        // makes the cast throw.
        if (6 == variableId) {
            setHighEndTrade((com.talroren.lbf.bean.wealth.HighEndTradeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighEndTrade(@Nullable com.talroren.lbf.bean.wealth.HighEndTradeBean HighEndTrade) {
        // Stored without updateRegistration, so the bean's own property changes are never reported
        // to this binding.
        this.mHighEndTrade = HighEndTrade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so bits set while this pass runs stay for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String transAmt = null;
        com.talroren.lbf.bean.wealth.HighEndTradeBean highEndTrade = mHighEndTrade;
        java.lang.String transType = null;
        java.lang.String transTime = null;

        // Example: after setHighEndTrade the flags are 0x1, 0x1 & 0x3 is nonzero, and all three
        // getters run. With no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, and null goes to every TextView.
                if (highEndTrade != null) {
                    // read highEndTrade.transAmt
                    transAmt = highEndTrade.getTransAmt();
                    // read highEndTrade.transType
                    transType = highEndTrade.getTransType();
                    // read highEndTrade.transTime
                    transTime = highEndTrade.getTransTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transTypeView, transType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transTimeView, transTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transAmtView, transAmt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): highEndTrade
        flag 1 (0x2L): null
    flag mapping end*/
}
