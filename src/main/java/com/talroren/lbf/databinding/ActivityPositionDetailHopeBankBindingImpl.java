/*
 * Concrete binding for the position detail layout: mapBindings walks the inflated tree once,
 * placing each view whose id is in sViewsWithIds into the slot that map assigns, and the private
 * constructor hands those slots to the base class in its parameter order. mDirtyFlags, guarded by
 * synchronizing on this, is the only state; invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. setVariable
 * accepts only id 3 and forwards it to setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.hopebank.positiondetail.PositionDetailHopeBankActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Concrete binding for the position detail layout; no expressions are bound, so rebinding only
 * clears the flags.
 */
public class ActivityPositionDetailHopeBankBindingImpl extends ActivityPositionDetailHopeBankBinding {

    /**
     * Null because the layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its index in the bindings array that mapBindings fills; an id absent
     * from the layout leaves its slot null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297895, 1);
        sViewsWithIds.put(2131297943, 2);
        sViewsWithIds.put(2131297564, 3);
        sViewsWithIds.put(2131297496, 4);
        sViewsWithIds.put(2131298673, 5);
        sViewsWithIds.put(2131298671, 6);
        sViewsWithIds.put(2131298861, 7);
        sViewsWithIds.put(2131298818, 8);
        sViewsWithIds.put(2131297327, 9);
        sViewsWithIds.put(2131296958, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(2131296410, 12);
        sViewsWithIds.put(2131296413, 13);
    }

    /**
     * Starts as -1 so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    // views
    @NonNull
    private final LinearLayout llRoot;

    public ActivityPositionDetailHopeBankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root LinearLayout at 0 and the 13 mapped ids at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPositionDetailHopeBankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments has to match the base constructor, and each index has to
        // match that view's slot.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (PullAndRefreshLayout) bindings[1]
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (CorlTextView) bindings[8]
                , (CorlTextView) bindings[7]);
        this.llRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared so the framework no longer treats it as a tagged binding view.
        this.llRoot.setTag(null);
        
        setRootTag(root);
        // Sets the dirty flags and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // with, so a caller on another thread sees a consistent value.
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
            // Any nonzero value counts as a pending binding.
            mDirtyFlags = 2;
        }
        // Called outside the synchronized block, so the lock is not held while the framework
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only when the id is not 3; for example setVariable(1, x)
        // returns false and changes nothing.
        boolean variableSet = true;
        // In this layout the activity variable has id 3, not 1 as in the other bindings here, so
        // callers have to pass 3.
        if (3 == variableId) {
            setActivity((PositionDetailHopeBankActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity is ignored; no view reads from it.
     */
    @Override
    public void setActivity(@Nullable PositionDetailHopeBankActivity activity) {
        
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so afterwards hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
