/*
 * Feeds a RecyclerView from the ObservableList of ViewTypeItem held by a FundGroupSearchActivity.
 * setActivity stores the activity, sets flag 0x2 and schedules a rebind. executeBindings then
 * reads activity.items, registers that list as observed field 0 and hands it to
 * RecyclerViewSetup.setupList. Later changes to the list come back through onFieldChange, which
 * sets flag 0x1, so the next pass pushes the list again. invalidateAll sets 0x4 and takes the same
 * path.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;

public class FundGroupSearchBindingImpl extends FundSearchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set at first, so the first executeBindings passes the 0x7 mask and performs a full
     * bind.
     */
    private long mDirtyFlags = -1L;

    public FundGroupSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root LinearLayout. Slots 1 and 2 are not in sViewsWithIds and
        // are found by their binding tags. Slots 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false.
        if (1 == variableId) {
            setActivity((FundGroupSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundGroupSearchActivity Activity){
        // Stored before the flag is set, so the pass that handles 0x2 reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x1 from a list change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1, the same id setVariable accepts for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. Changes made while binding then
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<ViewTypeItem> activityItems = null;
        com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity activity = mActivity;

        // 0x7 covers all three flags, so any change re-reads the items. For example, after
        // setActivity the flags are 0x2, and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no activity, activityItems stays null.
                if (activity != null) {
                    // read activity.items
                    activityItems = activity.items;
                }
                // Ties the list to local field 0 so its changes return through onFieldChange.
                // Passing null drops the listener from any previously registered list.
                updateRegistration(0, activityItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null here. The remaining arguments are fixed literals whose meaning
            // belongs to RecyclerViewSetup.
            RecyclerViewSetup.setupList(this.recyclerView, activityItems, 0, true, false, 0.0F, 0, false);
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
    public void invalidateAll(){
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so an invalidation re-reads and re-sets the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings.
                return onItemsChanged((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(android.databinding.ObservableList<ViewTypeItem> Items, int fieldId) {
        // fieldId 0 is the data binding all-properties id. Other ids are not tracked and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the list bit, leaving 0x2 and 0x4 as they were.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers tie ids to constructor arguments. For example, R.id.layoutView goes to slot
        // 7, the fifth argument, a LinearLayout.
        sViewsWithIds.put(2131297209, 3);
        sViewsWithIds.put(2131296689, 4);
        sViewsWithIds.put(2131297260, 5);
        sViewsWithIds.put(2131296313, 6);
        sViewsWithIds.put(R.id.layoutView, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;

    private FundGroupSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot used for the items list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.talroren.lbf.view.MyEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView is kept locally because executeBindings hands it to setupList.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.mListView.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x4 with a rebind queued, so the list is set up once the first pass
        // runs.
        invalidateAll();
    }

}
