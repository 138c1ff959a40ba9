/*
 * Binds a report block whose root LinearLayout holds a label, a list layout and a text view, and
 * does no view updates beyond clearing its dirty flags. The constructor maps four slots and passes
 * slots 2, 3 and 1 to LbwListViewBaseBinding in that order. It then clears the root tag and marks
 * itself dirty.
 */
package com.talroren.lbwealth.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbw.widget.listview.LbwListViewLayout;
import com.talroren.lbw.widget.textview.LbwTextViewLabel;
import com.talroren.lbwealth.R;

public class ReportBinding extends LbwListViewBaseBinding  {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvl_report, 1);
        sViewsWithIds.put(R.id.lvl_report, 2);
        sViewsWithIds.put(R.id.tv_lookmore_report, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // pending binding bits; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, and slots 1 to 3 come from sViewsWithIds. There are no
        // included layouts, so sIncludes stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LbwListViewLayout) bindings[2]
            , (TextView) bindings[3]
            , (LbwTextViewLabel) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root view so it can be looked up from the view later.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used. Any nonzero value makes hasPendingBindings true
                // until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
