/*
 * Binds a layout that has no data expressions: mapBindings finds its views, and the constructor
 * casts them into BaseCorlTextBinding's typed fields. sViewsWithIds tells mapBindings which
 * bindings slot each view id fills. The dirty-flag methods only record whether an executeBindings
 * pass is still due.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.CorlTextView;

public class CorlTextLayoutBinding extends BaseCorlTextBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Slot 0 is the root layout, so
        // indices run from 1 to 16, which fits the array size of 17 passed in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297405, 1);
        sViewsWithIds.put(2131298848, 2);
        sViewsWithIds.put(2131298847, 3);
        sViewsWithIds.put(2131298852, 4);
        sViewsWithIds.put(2131297060, 5);
        sViewsWithIds.put(R.id.yearlyroe, 6);
        sViewsWithIds.put(R.id.yearlyroe_val, 7);
        sViewsWithIds.put(R.id.unityield, 8);
        sViewsWithIds.put(R.id.unityield_val, 9);
        sViewsWithIds.put(2131298922, 10);
        sViewsWithIds.put(2131298582, 11);
        sViewsWithIds.put(2131298621, 12);
        sViewsWithIds.put(2131298625, 13);
        sViewsWithIds.put(2131298563, 14);
        sViewsWithIds.put(2131298624, 15);
        sViewsWithIds.put(2131298638, 16);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x1. Zero
     * means no executeBindings pass is waiting.
     */
    private long mDirtyFlags = -1;

    public CorlTextLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length: the root at index 0 plus sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CorlTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, or a view lands in the
        // wrong field or fails its cast. The 0 is the number of observable fields this binding
        // listens to.
        super(bindingComponent, root, 0, (TextView) bindings[5], (RelativeLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[14],
                (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[10],
                (TextView) bindings[12], (CorlTextView) bindings[15], (TextView) bindings[13], (CorlTextView) bindings[16], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the tag that mapBindings read to locate the root layout.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind below schedules executeBindings, and until that pass runs,
                // hasPendingBindings reports true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change is handled.
        return false;
    }
}
