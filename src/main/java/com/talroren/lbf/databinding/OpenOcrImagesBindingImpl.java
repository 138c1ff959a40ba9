/*
 * Fits an open_ocr_images tree into the SubmitRecyclerBinding fields. mapBindings collects the
 * root and three ids into a four-slot array. The constructor passes the submit button first, null
 * for the next eight base parameters, then the root LinearLayout and the two RecyclerViews. No
 * variable is accepted and no values are bound, so dirtyFlags only marks whether a pass is due.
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

import com.talroren.lbf.R;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * Binding of open_ocr_images, the open-account page's ID photo section: front and back image grids
 * and the next button (button_next_open_rec).
 */
public class OpenOcrImagesBindingImpl extends SubmitRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    public OpenOcrImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OpenOcrImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight null arguments leave those SubmitRecyclerBinding fields null whenever this
        // layout is bound, so shared code that reads them must check for null. The root must be a
        // LinearLayout for its cast.
        super(bindingComponent, root, 0, (ViewSubmittButton) bindings[3], null, null, null, null, null, null, null, null, (LinearLayout) bindings[0], (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: this layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the references are handed over; a RecyclerView shows nothing until its owner sets a
        // layout manager and an adapter.
        sViewsWithIds.put(R.id.view_recycler_id0, 1);
        sViewsWithIds.put(R.id.view_recycler_id, 2);
        sViewsWithIds.put(R.id.button_next_open_rec, 3);
    }
}
