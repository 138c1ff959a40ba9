/*
 * Binds the material screen's layout to typed view fields. The public constructor walks the
 * inflated view tree once through mapBindings, which fills a 16-slot array: the root is in slot 0,
 * the refresh layout in slot 1, and fourteen id-mapped views are in slots 2 to 15. The private
 * constructor hands those views to the base binding's fields. A MaterialActivity is the only
 * variable it accepts, and it is stored without updating any view. The dirty-flag field runs the
 * rebind cycle: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fund.material.MaterialActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

public class ActivityMaterialBindingImpl extends ActivityMaterialBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slots 0 and 1 are not in this table, so id-mapped views start at index 2; the 16 passed
        // to mapBindings is one more than the highest index, 15.
        sViewsWithIds.put(2131364014, 2);
        sViewsWithIds.put(2131365015, 3);
        sViewsWithIds.put(2131364668, 4);
        sViewsWithIds.put(2131365389, 5);
        sViewsWithIds.put(2131364707, 6);
        sViewsWithIds.put(2131365234, 7);
        sViewsWithIds.put(2131364728, 8);
        sViewsWithIds.put(2131365068, 9);
        sViewsWithIds.put(2131365070, 10);
        sViewsWithIds.put(2131365069, 11);
        sViewsWithIds.put(2131365046, 12);
        sViewsWithIds.put(2131365047, 13);
        sViewsWithIds.put(2131365293, 14);
        sViewsWithIds.put(2131365296, 15);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled before the private constructor runs, because every view goes to
        // the superclass constructor in a single call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PullToRefreshLayoutLbf) bindings[1]
            , (PullableScrollView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the refresh layout are found through view tags rather than ids, so those
        // tags are cleared once the views are held as fields.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings never reads individual bits, so any
                // nonzero value just means a pass is pending.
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
        // Id 1 is the only variable this layout takes; any other id returns false and nothing is
        // stored.
        if (1 == variableId) {
            setMaterialActivity((MaterialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialActivity(@Nullable MaterialActivity MaterialActivity) {
        // Stores the reference in the base-class field only; mDirtyFlags is untouched and no
        // rebind is requested.
        this.mMaterialActivity = MaterialActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: no view is written, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so from field initialisation until the constructor's invalidateAll a
     * rebind already counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
