/*
 * Connects the trading-list layout to its activity. Once an activity is set, its items list is
 * observed and passed to RecyclerViewSetup to fill the recycler view. Setters and list callbacks
 * only set bits in mDirtyFlags under the object lock and then request a rebind. executeBindings
 * later takes and clears those bits in one step, then redoes the list registration and the setup.
 * Bit 0x1 marks a list change, 0x2 a new activity and 0x4 a full invalidation.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class AllTradingListBindingImpl extends AllTradingListBinding  {
    
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 2 of the bindings array is the pull-to-refresh layout given to the parent. Index 0
        // is the root and index 1 the recycler view, hence the 3 slots asked of mapBindings.
        sViewsWithIds.put(R.id.pullRefreshLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    @NonNull
    private final RecyclerView recyclerView;

    private AllTradingListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the items list, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
                , (PullAndRefreshLayout) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in the array.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public AllTradingListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask in
            // executeBindings, so every binding is redone.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
 
        // Id 1 is the only variable accepted here, the same id setActivity announces through
        // notifyPropertyChanged; any other id returns false so the caller can tell it was ignored.
        if (1 == variableId) {
            setActivity( (com.talroren.lbf.activity.assets.wealth.tradinglist.LbwAllTradingListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.assets.wealth.tradinglist.LbwAllTradingListActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read activity.items and re-register the
            // list observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered by updateRegistration; events for any
                // other local field report no change.
                return onChangeList((android.databinding.ObservableList<ViewTypeItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(android.databinding.ObservableList<ViewTypeItem> List, int fieldId) {
        // field id 0 stands for a change of the whole observed list
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true lets the base class schedule a rebind, and bit 0x1 then
                    // reruns the list setup.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talroren.lbf.activity.assets.wealth.tradinglist.LbwAllTradingListActivity activity = this.activity;
        android.databinding.ObservableList<ViewTypeItem> itemsJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no activity the list stays null, so the recycler view is set up with no
                // items.
                if (activity != null) {
                    // read activity.items
                    itemsJavaLangObjectNull = activity.items;
                }
                // Moves the observer to the current list. For example, after setActivity(b),
                // changes to the previous activity's list no longer set bit 0x1.
                updateRegistration(0, itemsJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so a list change, a new activity or a full
            // invalidation each redo the recycler view setup with the same fixed arguments.
            RecyclerViewSetup.setupList(this.recyclerView, itemsJavaLangObjectNull, 1,true, true, 10.0F,0,  false);
        }
    }
}
