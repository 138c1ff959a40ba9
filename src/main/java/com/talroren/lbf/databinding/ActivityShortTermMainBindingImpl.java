/*
 * Binds the short-term main screen by mapping its view tree into a six-slot array and passing five
 * of the views to the base class fields. The root LinearLayout is kept privately in slot 0. Slot
 * 1, the refresh layout, has no entry in the id table, so mapBindings finds it through its binding
 * tag. The ShortTermMainActivity variable is stored but not bound, so executeBindings only clears
 * the dirty flags.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.widgets.dropdownmenu.DropDownMenu;

public class ActivityShortTermMainBindingImpl extends ActivityShortTermMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The table fills slots 2 to 5. Slots 0 and 1 are reached through the tags on the root and
        // the refresh layout.
        sViewsWithIds.put(2131365182, 2);
        sViewsWithIds.put(2131365181, 3);
        sViewsWithIds.put(2131362838, 4);
        sViewsWithIds.put(2131365219, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShortTermMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: index 0 for the root, 1 for the tagged refresh layout and 2 to 5
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShortTermMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order. For example, container is slot 4 and listView is
        // slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (PullToRefreshLayoutLbf) bindings[1]
            , (DropDownMenu) bindings[3]
            , (View) bindings[2]
            , (PullableListView) bindings[5]
            );
        // The refresh layout was located by its tag, so the tag is cleared once the view is
        // captured.
        this.refreshLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one fixed bit so hasPendingBindings reports true until executeBindings
                // runs.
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
        // This binding uses variable id 1 for the activity. Any other id is rejected with false.
        if (1 == variableId) {
            setActivity((ShortTermMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ShortTermMainActivity Activity) {
        // Only assigns the field; no dirty bit or rebind follows.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flags, since no view reads the activity.
            mDirtyFlags = 0;
        }
    }
}
