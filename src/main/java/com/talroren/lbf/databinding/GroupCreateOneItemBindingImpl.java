/*
 * Binds one row of the group-creation fund list to a FundSearchCell. The row shows the name text,
 * the percent text and a delete icon. setModel stores the cell and observes it, and
 * executeBindings reads the cell's two observable string fields and its click listener, then
 * pushes them into the row's views. Each source sets its own bit in mDirtyFlags: nameVal sets 0x1,
 * the model sets 0x2, namePercent sets 0x4, and invalidateAll sets 0x8. Each view is rewritten
 * only when one of the bits it depends on is set, so a change to one field refreshes just its own
 * view.
 */
package com.talroren.lbf.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GroupCreateOneItemBindingImpl extends GroupCreateOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 sets every bit, so the first executeBindings would refresh all three views even before
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mBoundView0;
    @NonNull
    private final TextView mBoundView1;
    @NonNull
    private final ImageView mBoundView2;
    @NonNull
    private final TextView mBoundView3;

    public GroupCreateOneItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GroupCreateOneItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable local field ids: 0 for nameVal, 1 for the model, and 2
        // for namePercent. These match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (android.widget.ImageView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (android.widget.TextView) bindings[3];
        this.mBoundView3.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the model. Any other id returns false.
        if (5 == variableId) {
            setModel((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel.FundSearchCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel.FundSearchCell Model) {
        // Moves the local field 1 listener to the new cell, so a whole-object change on it reaches
        // onChangeModel.
        updateRegistration(1, Model);
        this.item = Model;
        synchronized (this) {
            // 0x2 feeds every mask in executeBindings (0xb, 0xa and 0xe), so a new model refreshes
            // all three views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 5 changed before a rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during the rest of this
        // method sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNamePercentGet = null;
        com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel.FundSearchCell item = this.item;
        java.lang.String itemNameValueGet = null;
        android.view.View.OnClickListener itemDoDeleteItem = null;

        // 0xf is the union of all four bits; when it is zero, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1. For example, a nameVal change sets only 0x1, which passes
            // this mask but fails 0xa and 0xe, so only the name text is read and written.
            if ((dirtyFlags & 0xbL) != 0) {
                    ObservableField<java.lang.String> itemNameValue = null;

                    if (item != null) {
                        // read item.nameVal
                        itemNameValue = item.nameVal;
                    }
                    // Observes whichever nameVal field the current item holds, replacing the
                    // registration on the previous one. When item is null, nothing is observed.
                    updateRegistration(0, itemNameValue);

                    if (itemNameValue != null) {
                        // read item.nameVal.get()
                        itemNameValueGet = itemNameValue.get();
                    }
            }
            // The listener is a plain field, not observable, so it refreshes only on a new model
            // (0x2) or invalidateAll (0x8).
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                        // read item.doDeleteItem
                        itemDoDeleteItem = item.doDeleteItem;
            }
            // 0xe is 0x8, 0x4 and 0x2: a namePercent change, a new model or an invalidate
            // refreshes the percent text.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<java.lang.String> itemNamePercent = null;

                    if (item != null) {
                        // read item.namePercent
                        itemNamePercent = item.namePercent;
                    }
                    // Same as the nameVal registration, but on local field 2.
                    updateRegistration(2, itemNamePercent);

                    if (itemNamePercent != null) {
                        // read item.namePercent.get()
                        itemNamePercentGet = itemNamePercent.get();
                    }
            }
        }
        // With a null item the text is set to null, and the listener below is set to null, which
        // removes the click handler.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView1, itemNameValueGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mBoundView2.setOnClickListener(itemDoDeleteItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView3, itemNamePercentGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. It passes all three masks, so every view is rewritten
            // on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local field id given at registration: 0 for
        // nameVal, 1 for the model, 2 for namePercent. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItemNameVal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModel((com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel.FundSearchCell) object, fieldId);
            case 2:
                return onChangeItemNamePercent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNameVal(android.databinding.ObservableField<java.lang.String> ItemNameVal, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object notification, which ObservableField.set sends.
            // Returning true asks the base class to schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModel(com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel.FundSearchCell Model, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change on the cell marks the model dirty. A change notice for a
            // single property on it is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemNamePercent(android.databinding.ObservableField<java.lang.String> ItemNamePercent, int fieldId) {
        switch (fieldId) {
            // Marks only the percent text as dirty, matching mask 0xe in executeBindings.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
