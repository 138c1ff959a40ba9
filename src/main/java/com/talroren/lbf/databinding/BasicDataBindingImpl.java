/*
 * Concrete binding for the BasicDataActivity screen. It finds ten views in the inflated tree and
 * passes them to BasicDataBinding, and one dirty-flag word records whether a rebind is pending.
 * Only variable id 1 is accepted, and setting it changes no view. invalidateAll marks the instance
 * dirty and schedules a rebind, and executeBindings only clears the flags, so hasPendingBindings
 * is true just between those two steps.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.basicdata.BasicDataActivity;

public class BasicDataBindingImpl extends BasicDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, all bits set, so a new instance reports pending bindings until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BasicDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array. Slot 0 is the tagged layout root, and slots 1 to 9
        // are placed by the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted here. Any other id returns false so the caller knows
        // nothing was applied. A value of the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setActivity((BasicDataActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable BasicDataActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Any nonzero value makes hasPendingBindings true; 2 simply marks the instance dirty.
            mDirtyFlags = 2;
        }
        // Queues executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to react to.
        return false;
    }

    static {
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor. For example,
        // R.id.tv_up goes to slot 9, which becomes the seventh constructor argument, a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299002, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(2131298730, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(2131297488, 5);
        sViewsWithIds.put(2131299055, 6);
        sViewsWithIds.put(2131296958, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.tv_up, 9);
    }

    private BasicDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (View) bindings[2], (View) bindings[4], (View) bindings[8]);
        // Clears the tag that mapBindings used to locate this view, so the tag is not read again
        // as binding data.
        this.mBody.setTag(null);
        setRootTag(root);
        // Construction ends with the flags set to 2 and a rebind queued.
        invalidateAll();
    }
}
