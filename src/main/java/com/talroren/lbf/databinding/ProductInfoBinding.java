/*
 * Binds the product-info header layout, which declares no variables or expressions. A static table
 * maps 31 view ids to slots 1 to 31, mapBindings fills a 32-slot array from the inflated root, and
 * the private constructor casts each slot, including the custom views, to the type the superclass
 * expects. After construction, only a pending-rebind flag changes: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings zeroes it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;

public class ProductInfoBinding extends PositionDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298922, 1);
        sViewsWithIds.put(2131298582, 2);
        sViewsWithIds.put(2131298621, 3);
        sViewsWithIds.put(2131298924, 4);
        sViewsWithIds.put(2131298565, 5);
        sViewsWithIds.put(2131298802, 6);
        sViewsWithIds.put(2131298624, 7);
        sViewsWithIds.put(2131298638, 8);
        sViewsWithIds.put(2131297405, 9);
        sViewsWithIds.put(2131298848, 10);
        sViewsWithIds.put(2131298847, 11);
        sViewsWithIds.put(2131298852, 12);
        sViewsWithIds.put(2131298849, 13);
        sViewsWithIds.put(2131298612, 14);
        sViewsWithIds.put(2131298611, 15);
        sViewsWithIds.put(R.id.tv_rose_lable, 16);
        sViewsWithIds.put(R.id.tv_rose, 17);
        sViewsWithIds.put(2131298625, 18);
        sViewsWithIds.put(2131298563, 19);
        sViewsWithIds.put(2131298224, 20);
        sViewsWithIds.put(2131296956, 21);
        sViewsWithIds.put(2131298663, 22);
        sViewsWithIds.put(2131296958, 23);
        sViewsWithIds.put(2131298414, 24);
        sViewsWithIds.put(2131298412, 25);
        sViewsWithIds.put(2131297861, 26);
        sViewsWithIds.put(2131297375, 27);
        sViewsWithIds.put(2131298749, 28);
        sViewsWithIds.put(2131296954, 29);
        sViewsWithIds.put(2131298750, 30);
        sViewsWithIds.put(2131296588, 31);
    }

    /**
     * -1 means pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProductInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The count 32 is the highest slot, 31, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ProductInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position here, not the slot number, decides which superclass field each view fills.
        // Reordering without changing the superclass swaps views or causes a cast failure.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.CharPadPosition) bindings[31]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.support.design.widget.TabLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[19]
                , (com.talroren.lbf.view.CorlTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (com.talroren.lbf.view.CorlTextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (com.talroren.lbf.view.CorlTextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (com.talroren.lbf.view.CorlTextView) bindings[8]
                );
        // Clears the tag on leftListLayout. setRootTag then attaches this binding to the root
        // view.
        this.leftListLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the rebind only clears the flag, under the same lock
        // hasPendingBindings uses.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Bit 0x1 is the sole flag; only nonzero versus zero is ever checked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (0 were passed to the superclass).
        return false;
    }
}
