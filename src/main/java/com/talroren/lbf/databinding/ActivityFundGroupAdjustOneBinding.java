/*
 * Binds a fund-group screen on top of ActivityFundGroupCreateOneBinding, keeping the root
 * RelativeLayout and a RecyclerView in its own fields and feeding the recycler from the activity's
 * observable items list. Setting the activity marks a dirty bit and requests a rebind.
 * executeBindings then reads activity.items, registers a listener on that list as local field 0,
 * and hands the list to RecyclerViewSetup. When the list later reports a change, onFieldChange
 * routes it to onChangeFundList, which marks the list bit so the next pass sets the recycler up
 * again.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ActivityFundGroupAdjustOneBinding extends ActivityFundGroupCreateOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 (root) and 1 (recycler) are not in this table. mapBindings finds them through
        // their own binding tags, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talroren.lbf.R.id.bottom_layout, 2);
        sViewsWithIds.put(2131298453, 3);
        sViewsWithIds.put(com.talroren.lbf.R.id.second_button, 4);
        sViewsWithIds.put(2131298452, 5);
        sViewsWithIds.put(2131298476, 6);
        sViewsWithIds.put(2131296398, 7);
        sViewsWithIds.put(com.talroren.lbf.R.id.next_button, 8);
    }

    // bit 0: item list changed, bit 1: activity set, bit 2: full invalidation
    private long mDirtyFlags = -1;

    // views
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    private final RecyclerView rvList;

    public ActivityFundGroupAdjustOneBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFundGroupAdjustOneBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, the items list that
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[7]
                , (ViewButtonRedSolid) bindings[8]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        this.rvList.setTag(null);
        
        setRootTag(root);
        invalidateAll();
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
            // Sets only bit 2. executeBindings tests mask 7, so this bit alone triggers a complete
            // pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((FundGroupCreateOneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundGroupCreateOneActivity activity) {
        // Stored in the superclass field that executeBindings reads.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies listeners of this binding that property id 1 changed; that is the same id
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings, so this cast matches that registration.
                return onChangeFundList((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFundList(android.databinding.ObservableList<ViewTypeItem> FundList, int fieldId) {
        // Field id 0 stands for a change to the whole object. Returning true asks the framework to
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. Bits set by a change that arrives
            // mid-pass therefore survive and cause another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<ViewTypeItem> activityFundList = null;
        FundGroupCreateOneActivity activity = this.activity;
        // Mask 7 covers all three bits, so a list change, a new activity or a full invalidation
        // each re-reads activity.items. Example: after a list change the flags are 1, and 1 & 7 =
        // 1, so both blocks run.
        if ((dirtyFlags & 7) != 0) {

                if (activity != null) {
                    activityFundList = activity.items;
                }
                // Moves the field-0 listener to the current list. With no activity the list is
                // null and the listener is dropped, so an old list no longer triggers rebinds.
                updateRegistration(0, activityFundList);
        }
        if ((dirtyFlags & 7) != 0) {

            // Runs even when the list is null, passing it along with fixed settings.
            RecyclerViewSetup.setupList(this.rvList, activityFundList, 0, false, false, 0.0f, 0, false);
        }
    }
}
