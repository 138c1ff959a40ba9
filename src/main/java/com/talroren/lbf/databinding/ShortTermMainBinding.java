/*
 * Binds the short-term main layout into a PullableListBinding superclass, using six slots: the
 * root, one view found by tag, and four id-mapped views. No observable fields are registered, so
 * rebinding only clears pendingFlags. Variable id 1 is routed to setActivity.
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
import com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.widgets.dropdownmenu.DropDownMenu;

public class ShortTermMainBinding extends PullableListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout2;
    /**
     * Starts at -1L so the binding reports pending work until the first pass; invalidateAll then
     * sets it to 2.
     */
    private long pendingFlags = -1L;

    static {
        // view id -> index in the bindings array
        sIncludes = null;sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2. Slot 1 is not listed, so mapBindings finds that view by its
        // tag.
        sViewsWithIds.put(R.id.view_empty, 2);sViewsWithIds.put(R.id.view_drop_down, 3);sViewsWithIds.put(R.id.layoutView, 4);
        sViewsWithIds.put(R.id.view_list_content, 5);
    }

    public ShortTermMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged view in slot 1, and the four ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false so the caller knows they were not
        // applied.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only clears the flags.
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
                // The value 2 marks a full refresh; requestRebind then schedules executeBindings.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is nothing to observe.
        return false;
    }

    private ShortTermMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in superclass parameter order. The refresh layout from slot 1 is the only
        // tagged view among them.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4], (PullToRefreshLayoutLbf) bindings[1], (DropDownMenu) bindings[3], (View) bindings[2], (PullableListView) bindings[5])
            ;
        // refreshLayout is assigned by super from slot 1. That slot was found by tag, so its tag
        // is cleared only after the super call.
        this.refreshLayout.setTag(null);
        // Slot 0 is the root. Clearing its tag and calling setRootTag link the root view to this
        // binding.
        this.rootLayout2 = (LinearLayout) bindings[0];this.rootLayout2.setTag(null);
        setRootTag(root);invalidateAll();
    }
    public void setActivity(@Nullable com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity activity) {
    }
}
