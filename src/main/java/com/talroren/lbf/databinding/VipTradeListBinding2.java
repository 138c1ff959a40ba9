/*
 * Keeps a trade-list RecyclerView in step with the items list of the attached activity.
 * setActivity stores the activity and sets bit 0x2. A change reported by the observed list sets
 * bit 0x1, and invalidateAll sets 0x4. executeBindings takes the flags under the lock,
 * re-registers observer slot 0 on the activity's current list, and passes that list to
 * RecyclerViewSetup.setupList. Slot 0, the root, doubles as the superclass's empty layout.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class VipTradeListBinding2 extends VipTradeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the items list changed, 0x2 means the activity was set, and 0x4 means a full
     * refresh. -1L means everything is pending at creation.
     */
    private long pendingFlags = -1L;

    static {
        // view id -> index in the bindings array
        sIncludes = null;sViewsWithIds = new SparseIntArray();
        // Only slot 2 is found by id. Slot 0 is the root, and slot 1, the RecyclerView, is found
        // by its tag.
        sViewsWithIds.put(R.id.view_pull_refresh, 2);
    }

    public VipTradeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tagged RecyclerView, and the pull-refresh view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 matches the notifyPropertyChanged(1) in setActivity; other ids return false.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a list change that arrives
            // during the pass schedules another one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity activity = this.activity;
        ObservableList<ViewTypeItem> activityItems = null;
        // rebind the list when the activity, its items or everything changed
        long activityDirty = dirtyFlags & 7;
        // Any of the three bits triggers this block. For example, after setActivity the flags are
        // 2, and 2 & 7 = 2.
        if (activityDirty != 0) {
            if (activity != null) {
                // With no activity set, the list stays null, and that null is both registered and
                // passed to setupList.
                activityItems = activity.items;
            }
            // Re-registering on the current list means that replacing activity.items and then
            // calling setActivity moves the listener to the new list.
            updateRegistration(0, activityItems);
        }
        if (activityDirty != 0) {
            // These constant arguments differ from the ones the group-creation binding passes for
            // its list.
            RecyclerViewSetup.setupList(this.recyclerView, activityItems, 1, true, true, 10.0F, 0, false);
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
                // Sets the full-refresh bit 0x4, which the mask 7 includes.
                pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observer slot, since the local field count passed to super is
                // 1.
                return onChangeActivityItems((ObservableList<ViewTypeItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityItems(ObservableList<ViewTypeItem> activityItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private VipTradeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the RecyclerView from slot 1, the pull-refresh view from slot 2,
        // and the root from slot 0 as its RelativeLayout argument.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1], (PullAndRefreshLayout) bindings[2], (RelativeLayout) bindings[0])
            ;
    // Both of these views were found by tag (the root and slot 1), so their tags are cleared after
    // the superclass has stored them.
    this.recyclerView.setTag(null);this.emptyLayout.setTag(null);
        setRootTag(root);invalidateAll();
    }
    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity activity) {
        // The activity field is inherited, and executeBindings reads its items from it.
        this.activity = activity;

        synchronized (this) {
                // OR-ing keeps any pending list or full-refresh bit alongside the new 0x2.
                pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
