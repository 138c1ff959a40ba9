/*
 * Concrete binding for the fund-channel layout. It maps the layout's views into a four-slot array,
 * hands them to the abstract parent and keeps a dirty-flag word behind a lock. The layout binds no
 * expressions, so executeBindings only clears the flags, and setActivity stores the reference
 * without marking anything dirty or asking for a rebind.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity;
import com.talroren.lbf.view.MyRadioGroup;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class ActivityFundChannelBindingImpl extends ActivityFundChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root layout, as the cast in the private constructor shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talroren.lbf.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.talroren.lbf.R.id.recycler_view, 2);
        sViewsWithIds.put(com.talroren.lbf.R.id.radio_group, 3);
    }

    public ActivityFundChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFundChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MyRadioGroup) bindings[3]
            , (RecyclerView) bindings[2]
            , (PullAndRefreshLayout) bindings[1]
            );
        // Clears the binding tag on the root layout once the views have been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. requestRebind later runs executeBindings,
                // which resets the word to 0, and hasPendingBindings then returns false.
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
        // Variable id 1 is the activity. Any other id is ignored and returns false, so the caller
        // knows the value was not accepted.
        if (1 == variableId) {
            setActivity((FundChannelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable FundChannelActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
