/*
 * Binds the fund-group buy-scheme screen, feeding two observable lists from a
 * FundGroupBuySchemeActivity into two RecyclerViews. setActivity stores the activity and marks bit
 * 0x4, and executeBindings then re-reads activity.nameItems and activity.detailItems, registers
 * for changes on each through updateRegistration, and pushes them through
 * RecyclerViewSetup.setupList. Later list changes come back through onFieldChange, which sets bit
 * 0x1 for the name list or 0x2 for the detail list, so only the matching RecyclerView is set up
 * again. Bit 0x8 comes only from invalidateAll and forces both lists through.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class FundGroupBuySchemeBinding2 extends FundGroupBuySchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sc, 3);
        sViewsWithIds.put(2131296637, 4);
        sViewsWithIds.put(2131296639, 5);
        sViewsWithIds.put(2131296636, 6);
        sViewsWithIds.put(2131296638, 7);
        sViewsWithIds.put(2131296770, 8);
        sViewsWithIds.put(2131296398, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView2;
    /**
     * Bits: 0x1 name list changed, 0x2 detail list changed, 0x4 activity replaced, 0x8 full
     * invalidate; starts at -1 until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public FundGroupBuySchemeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FundGroupBuySchemeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[9]
                , (ViewButtonRedSolid) bindings[10]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[1]
                , (ScrollView) bindings[3]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView2 = (RecyclerView) bindings[2];
        this.recyclerView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((FundGroupBuySchemeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundGroupBuySchemeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules executeBindings
        // so the new activity's lists are read.
        notifyPropertyChanged(1);
        super.requestRebind();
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the list registered from activity.nameItems and slot 1 the one from
                // activity.detailItems; any other slot returns false so no rebind is requested.
                return onItemsChanged((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
            case 1:
                return onSelectionChanged((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(android.databinding.ObservableList<ViewTypeItem> items, int fieldId) {
        // Field id 0 stands for a change of the whole observable; any other field id is ignored
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectionChanged(android.databinding.ObservableList<ViewTypeItem> selection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            FundGroupBuySchemeActivity activity = this.activity;
                // activity.detailItems
                android.databinding.ObservableList<ViewTypeItem> detailItems = null;
                // activity.nameItems
                android.databinding.ObservableList<ViewTypeItem> nameItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so the name list is re-read when it changed, when the
                // activity was replaced or on a full invalidate, but not when only the detail list
                // changed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (activity != null) {
                            // read activity.nameItems
                            nameItems = activity.nameItems;
                        }
                        // With a null activity this passes null, which removes the listener from
                        // any list registered in slot 0 earlier.
                        updateRegistration(0, nameItems);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (activity != null) {
                            // read activity.detailItems
                            detailItems = activity.detailItems;
                        }
                        updateRegistration(1, detailItems);
                }
        }
        // Example: a detail-list change leaves only 0x2; 0x2 & 0xe is non-zero while 0x2 & 0xd is
        // 0, so only recyclerView is set up again and recyclerView2 is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            RecyclerViewSetup.setupList(this.recyclerView, detailItems, 0, true, false, 0f, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RecyclerViewSetup.setupList(this.recyclerView2, nameItems, 0, false, false, 0f, 0, false);
        }
    }
}
