/*
 * Binding for a share-detail image layout with no binding expressions. mapBindings fills 16 slots,
 * and the private constructor passes them to BaseImageLayoutBinding, with the root RelativeLayout
 * as the last argument. executeBindings only clears the dirty flag, and onFieldChange observes
 * nothing, so views are never rewritten after construction.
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

public class ShareDetailBinding extends BaseImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ShareDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the root in slot 0 plus 15 id-only views numbered 1 to 15 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there is nothing to write.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-invalidate flag here. In the item bindings, bit 1 is taken by the
            // item variable and invalidation uses bit 2.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
    private ShareDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match BaseImageLayoutBinding's constructor, and each index must
        // match the slot given below. For example, tv_title is slot 5, so bindings[5] is passed as
        // a TextView.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[12], (ImageView)bindings[8], (View)bindings[1], (ImageView)bindings[6], (ImageView)bindings[15], (ImageView)bindings[10], (RelativeLayout)bindings[3], (RelativeLayout)bindings[7], (RelativeLayout)bindings[2], (RelativeLayout)bindings[11], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[5], (TextView)bindings[9], (RelativeLayout)bindings[0]);
        // rootLayout is inherited and set by super from bindings[0], so its tag can only be
        // cleared after that call.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change reports always return false.
        return false;
    }
    static {
        // Some entries use literal ids and others use R.id constants. Either way, each id must
        // match a view in the inflated layout, or its slot is left null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296941, 1);
        sViewsWithIds.put(2131297559, 2);
        sViewsWithIds.put(2131297347, 3);
        sViewsWithIds.put(R.id.actionbar_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(2131297028, 6);
        sViewsWithIds.put(2131297475, 7);
        sViewsWithIds.put(2131296292, 8);
        sViewsWithIds.put(R.id.tv_title2, 9);
        sViewsWithIds.put(2131297030, 10);
        sViewsWithIds.put(2131297560, 11);
        sViewsWithIds.put(2131296291, 12);
        sViewsWithIds.put(2131298848, 13);
        sViewsWithIds.put(2131298847, 14);
        sViewsWithIds.put(2131297029, 15);
    }

}
