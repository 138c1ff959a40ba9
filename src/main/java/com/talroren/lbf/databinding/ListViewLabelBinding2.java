/*
 * Binds a static layout: a LinearLayout root plus a label, a list layout and a text view, all
 * found by id and passed to the ListViewLabelBinding constructor. Nothing is bound and nothing is
 * observed. setVariable returns true for any id, executeBindings only clears the flags, and
 * invalidateAll sets bit 1 and requests a rebind.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.widget.listview.ListViewLayout;
import com.talroren.lbf.widget.textview.TextViewLabel;

public class ListViewLabelBinding2 extends ListViewLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3. Slot 0 is not in the table and holds the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    // maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(R.id.tvl_report, 1);
        sViewsWithIds.put(R.id.lvl_report, 2);
        sViewsWithIds.put(R.id.tv_lookmore_report, 3);
    }

    public ListViewLabelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the three mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The arguments follow the superclass parameter order (slots 2, 3, 1). The local field count
     * is 0 because nothing is observed.
     */
    private ListViewLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListViewLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextViewLabel) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag left on the root. The root itself is kept only in this class.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observables are registered, so every change reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
