/*
 * Ties a layout rooted at a RelativeLayout to a FixedTimeDepositDetailActivity holder. The public
 * constructor gathers the root and 20 id-listed views into a 21-slot array. The private
 * constructor casts them into the base class's fields in its parameter order, drops the root's
 * tag, registers the binding on the root and invalidates. mDirtyFlags is the only flag state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings zeroes it, all under the
 * object's lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class ActivityFixedTimeDepositDetailBindingImpl extends ActivityFixedTimeDepositDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, the view with id 2131363689 goes to slot 1 and becomes the
        // PullAndRefreshLayout argument. Slots 18 to 20 are the three TextViews passed first to
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363689, 1);
        sViewsWithIds.put(2131362602, 2);
        sViewsWithIds.put(2131364883, 3);
        sViewsWithIds.put(2131364882, 4);
        sViewsWithIds.put(2131362649, 5);
        sViewsWithIds.put(2131364605, 6);
        sViewsWithIds.put(2131364606, 7);
        sViewsWithIds.put(2131364602, 8);
        sViewsWithIds.put(2131364603, 9);
        sViewsWithIds.put(2131364565, 10);
        sViewsWithIds.put(2131362731, 11);
        sViewsWithIds.put(2131365029, 12);
        sViewsWithIds.put(2131365300, 13);
        sViewsWithIds.put(2131363658, 14);
        sViewsWithIds.put(2131365184, 15);
        sViewsWithIds.put(2131365644, 16);
        sViewsWithIds.put(2131363641, 17);
        sViewsWithIds.put(2131362064, 18);
        sViewsWithIds.put(2131362065, 19);
        sViewsWithIds.put(2131362066, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    
    public ActivityFixedTimeDepositDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 id entries. There are no includes, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFixedTimeDepositDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. A view whose type differs from its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (PullAndRefreshLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (NoScrollListView) bindings[16]
            );
        // The root is not passed to the base class, so it is kept here to drop its mapping tag. In
        // this layout the PullAndRefreshLayout sits in slot 1, not slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all fields are assigned so that the requested rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings use, so a
            // concurrent change is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and the value is cast to FixedTimeDepositDetailActivity. Other ids
        // return false.
        if (2 == variableId) {
            setActivity((FixedTimeDepositDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference without touching mDirtyFlags, so no rebind follows from it.
     */
    public void setActivity(@Nullable FixedTimeDepositDetailActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since no local field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; zeroing the flags ends the pending state started by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
