/*
 * Concrete binding for a result layout: it locates the layout's views once, hands them to
 * RedButtonCardBinding, and binds no expressions. mapBindings fills a ten-slot array from
 * sViewsWithIds. The private constructor casts those slots into the parent's view parameters, and
 * invalidateAll then schedules the first rebind. The long mDirtyFlags, guarded by
 * synchronized(this), is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.bindresult.BindResultNoAnimaActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class BindResultBinding extends RedButtonCardBinding {

    public void setActivity(@Nullable BindResultNoAnimaActivity activity) {
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root layout, and an id missing from the tree leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(2131297450, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(2131297392, 5);
        sViewsWithIds.put(2131297462, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(2131298953, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public BindResultBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BindResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each parent parameter gets: slot 7 (R.id.btnOk) is the
        // button and slot 8 (R.id.imageView1) is the first ImageView.
        super(bindingComponent, root, 0, (ViewButtonRedSolid) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[2],
                (View) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag the layout put on the root view, now that mapping is done.
        this.mRootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after a full refresh 2 is the only bit set.
            mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings, which clears the flags again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, so the caller can tell this
        // layout does not know that variable.
        if (3 == variableId) {
            setActivity((BindResultNoAnimaActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object exists and no field change can need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing bindings only clears the dirty state; after
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
