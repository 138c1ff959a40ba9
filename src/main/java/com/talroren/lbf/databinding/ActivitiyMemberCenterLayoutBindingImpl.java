/*
 * Builds the member center binding by scanning the root view tree once, placing each view whose id
 * is in the static table into its slot, and passing the slots to the parent in constructor order.
 * The activity variable is stored but no view reads it, so a rebind only resets the pending flags
 * to zero.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitiyMemberCenterLayoutBindingImpl extends ActivitiyMemberCenterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slots 1 to 7 are filled from it and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362614, 1);
        sViewsWithIds.put(2131364698, 2);
        sViewsWithIds.put(2131364530, 3);
        sViewsWithIds.put(2131365284, 4);
        sViewsWithIds.put(2131364620, 5);
        sViewsWithIds.put(2131362220, 6);
        sViewsWithIds.put(2131365164, 7);
    }
    // Dirty flags of pending bindings; all set until the first rebind
    private long pendingFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public ActivitiyMemberCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitiyMemberCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot; for example the recycler view comes from
        // slot 6 and the circle image from slot 1, so changing the table means changing these
        // indexes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.talroren.lbf.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.talroren.lbf.view.viewpager.ViewPagerClick) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Slot 0 is the scroll view at the root, held only here.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, which replaces the all-ones start value, so
                // hasPendingBindings reports true until executeBindings clears it.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talroren.lbf.activity.kotlin.member.MemberCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talroren.lbf.activity.kotlin.member.MemberCenterActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
