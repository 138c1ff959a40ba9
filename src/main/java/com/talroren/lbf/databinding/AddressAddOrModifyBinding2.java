/*
 * Binds the add-or-modify address layout: the public constructor asks mapBindings for nine view
 * slots, and the private constructor passes eight of them to the superclass. The superclass is
 * given a local field count of 0, so nothing is observed and a rebind only clears pendingFlags.
 * Variable id 3 goes to setActivity, and every other id is refused.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public class AddressAddOrModifyBinding2 extends AddressAddOrModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor
     * calls invalidateAll, which narrows the value to 2.
     */
    private long pendingFlags = -1L;

    static {
        // view id -> index in the bindings array
        sIncludes = null;sViewsWithIds = new SparseIntArray();
        // Each put maps a layout view id to its slot in the array that mapBindings returns. Slot 0
        // is reserved for the root view, so the table starts at 1.
        sViewsWithIds.put(2131296649, 1);sViewsWithIds.put(2131296650, 2);sViewsWithIds.put(2131297362, 3);
        sViewsWithIds.put(2131296646, 4);sViewsWithIds.put(2131296643, 5);sViewsWithIds.put(2131297448, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }

    public AddressAddOrModifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this layout has no such variable.
        // For example, setVariable(5, x) changes nothing and returns false.
        if (3 == variableId) {
            setActivity((com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a value from a variable here, so clearing the flags is the whole
            // rebind.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value 2 marks a full refresh; requestRebind schedules executeBindings, which
                // then clears it to 0.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AddressAddOrModifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the button from slot 8
        // comes first. A mismatched index would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (ViewSubmittButton) bindings[8], (AdiEditText) bindings[5], (TextView) bindings[4], (AdiEditText) bindings[1], (AdiEditText) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[6]);
        // Slot 0 is the root view itself. Its plain tag is cleared after mapping, and setRootTag
        // then attaches this binding to the root.
        this.rootLayout = (LinearLayout) bindings[0];this.rootLayout.setTag(null);
        setRootTag(root);invalidateAll();
    }
    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.kotlin.address.addormodify.AddressAddOrModifyActivity activity) {
    }
}
