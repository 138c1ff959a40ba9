/*
 * Binds the layout for FundGroupIncomeListActivity, whose root is a PullAndRefreshLayout. The
 * public constructor collects ten slots through mapBindings, and the private one casts them into
 * the superclass fields. setVariable routes only id 3 to setActivity, and dirty flags guarded by
 * the binding's lock track whether a rebind is pending.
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
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist.FundGroupIncomeListActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class FundGroupIncomeListBinding2 extends FundGroupIncomeListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 2, and executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public FundGroupIncomeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9. Slot 0, the root, has no map entry and is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FundGroupIncomeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the superclass as the PullAndRefreshLayout, so the root itself is
        // that layout and no separate root field is kept. Arguments follow the superclass
        // parameter order, starting with slots 8, 9, 7, 0.
        super(bindingComponent, root, 0, (ImageView)bindings[8], (TextView)bindings[9], (LinearLayout)bindings[7], (PullAndRefreshLayout)bindings[0], (RecyclerView)bindings[6], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        // Clears the tag mapBindings used on the root before setRootTag stores this binding there.
        this.refreshLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable FundGroupIncomeListActivity activity) {

    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any other id returns false, so a caller can tell the variable was not consumed.
        if (3 == variableId) {
            this.setActivity((FundGroupIncomeListActivity)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(2131298892, 1);
        // This initializer runs at class load, before any constructor hands the map to
        // mapBindings, though the block sits last in the class.
        sViewsWithIds.put(2131298891, 2);
        sViewsWithIds.put(2131298894, 3);
        sViewsWithIds.put(2131298708, 4);
        sViewsWithIds.put(2131298709, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(2131297387, 7);
        sViewsWithIds.put(R.id.empty_img, 8);
        sViewsWithIds.put(R.id.empty_txt, 9);
    }
}
