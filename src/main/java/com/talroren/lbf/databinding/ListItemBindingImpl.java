/*
 * Maps list_item's tagged views into nine slots, gives slots 1 to 8 to the base binding and fills
 * four text views from an LbwListItem. setVariable stores the item and binds at once;
 * executeBindings copies the item under the lock and writes the texts outside it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds list_item (a high-end asset row): the title shows item.text1, the amount item.text3, the subtitle item.text2
 * and the status item.text5; views are tagged binding_1 to binding_7 under the root (slot 0).
 */
public class ListItemBindingImpl extends ListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView amountText;
    private long mDirtyFlags = -1L;

    public ListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 gives slots 0 to 8; with no includes and no id map, only tagged views fill
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.amountText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Each slot is cast and cleared with no null check, so every one of them must exist in the
        // layout.
        for (int i = 1; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 here and 0x1 in setVariable both just mark work as pending; executeBindings
            // clears every bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 2) { // the item variable, as the asset list's adapter passes it
            return false;
        }
        synchronized (this) {
            item = (com.talroren.lbw.bean.base.LbwListItem) variable;
            mDirtyFlags |= 0x1L;
        }
        // Binds on the calling thread right away, so a recycled row shows the new item before
        // setVariable returns.
        executePendingBindings();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        com.talroren.lbw.bean.base.LbwListItem row;
        synchronized (this) {
            row = item;
            mDirtyFlags = 0;
        }
        // A null item leaves the texts as they were; an item with text1 "Fund A" and text3
        // "1,000.00" shows title Fund A and amount 1,000.00.
        if (row != null) {
            titleText.setText(row.getText1());
            subtitleText.setText(row.getText2());
            amountText.setText(row.getText3());
            statusText.setText(row.getText5());
        }
    }
}
