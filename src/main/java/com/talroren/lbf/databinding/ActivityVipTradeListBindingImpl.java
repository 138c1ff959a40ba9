/*
 * Feeds a VipTradeListActivity's item list into the recycler view. The list is registered as local
 * field 0, and setActivity, a list notification with field id 0 or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings passes the current list, or null without an activity, to
 * RecyclerViewBinder.bind with fixed layout arguments.
 */
package com.talroren.lbf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.binding.adapters.list.recycler.RecyclerViewBinder;
import com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity;

public class ActivityVipTradeListBindingImpl extends ActivityVipTradeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 is the id-only view; it becomes the base class's refreshLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131365707, 2);
    }

    /**
     * setActivity sets bit 0x2, inside the 0x7 mask, so a new activity rebinds the list. The
     * constructor on this line maps three slots.
     */
    @Override
    public void setActivity(@Nullable VipTradeListActivity Activity) {        this.activity = Activity;        synchronized (this) {            mDirtyFlags |= 0x2L;        }        notifyPropertyChanged(1);        super.requestRebind();    }    public ActivityVipTradeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVipTradeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the recycler view, slot 2 the refresh layout and slot 0 the root layout. Only
        // slots 0 and 1 have their tags cleared.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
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
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and falls inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setActivity((VipTradeListActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the items list, is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMList((android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMList(android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem> ActivityMList, int fieldId) {
        // Only field id 0 sets the list bit and returns true, so other ids never request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity activity = this.activity;
        android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem> activityMList = null;

        // Any of the three bits re-reads activity.items and re-registers it, so the listener
        // follows a replaced list.
        if ((dirtyFlags & 0x7L) != 0) {

                    // The items field is cast to a raw ObservableList; a null activity leaves the
                    // value null.
                    activityMList = (activity != null) ? (android.databinding.ObservableList) activity.items : null;
                updateRegistration(0, activityMList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The binder is called on every pass that had any bit set, including a change to the
            // list's contents, with the same constant arguments each time.
            RecyclerViewBinder.bind(this.recyclerView, activityMList, 1, true, true, 10.0F, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.items
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
