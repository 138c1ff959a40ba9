/*
 * Binds the fund-group modify layout into a RecyclerListBinding superclass, using five slots from
 * mapBindings: the root and four id-mapped views. No observable fields are registered, so a rebind
 * only clears pendingFlags. Variable id 1 is routed to setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.myfundgroupsmodify.MyFundGroupModifyActivity;

public class MyFundGroupModifyBinding extends RecyclerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1L, so a binding pass is pending from creation; invalidateAll sets it to 2.
     */
    private long pendingFlags = -1L;

    static {
        // view id -> index in the bindings array
        sIncludes = null;sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 4; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(2131297831, 1);sViewsWithIds.put(R.id.view1, 2);sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(com.talroren.lbf.R.id.submitTv, 4);
    }

    public MyFundGroupModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout uses variable id 1, unlike the layouts that use id 3. Any other id returns
        // false.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.fundgroups.myfundgroupsmodify.MyFundGroupModifyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so the pass only consumes the flags.
            pendingFlags = 0;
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
                // 2 is the only flag value this binding sets; requestRebind then schedules
                // executeBindings to clear it.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no field change is ever observed.
        return false;
    }

    private MyFundGroupModifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: the TextView from slot 4 comes first and
        // the View from slot 2 comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[3]
            , (View) bindings[2])
            ;
        // Slot 0 holds the root. Its tag is cleared, setRootTag attaches this binding, and
        // invalidateAll queues the first pass.
        this.rootLayout = (RelativeLayout) bindings[0];this.rootLayout.setTag(null);
        setRootTag(root);invalidateAll();
    }
    public void setActivity(@Nullable com.talroren.lbf.activity.fundgroups.myfundgroupsmodify.MyFundGroupModifyActivity activity) {
    }
}
