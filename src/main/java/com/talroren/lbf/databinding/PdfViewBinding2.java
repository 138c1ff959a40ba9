/*
 * Binds a RelativeLayout root that holds a PDFView (slot 1) and a ProgressBar (slot 2), and passes
 * both to the PdfViewBinding constructor. Nothing is bound and nothing is observed. setVariable
 * accepts any id, executeBindings only clears the flags, and invalidateAll sets bit 1 and requests
 * a rebind.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfViewBinding2 extends PdfViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids fill slots 1 and 2. Slot 0 is the root, found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    // maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(2131298000, 1);
        sViewsWithIds.put(2131298046, 2);
    }

    public PdfViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PdfViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observables can be registered. The casts must match
        // the layout's widgets, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (PDFView) bindings[1]
                , (ProgressBar) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag. The root itself is kept only in this class.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No observables exist, so every change reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
