/*
 * Links a layout with a tab strip and a frame to its binding. mapBindings fills three slots: the
 * root LinearLayout at 0, the TabLayout id at 1 and the FrameLayout id at 2. The private
 * constructor passes slots 2 and 1 to the base class. Variable id 3 is routed to setActivity.
 * Under a lock on this instance, invalidateAll sets the dirty-flag long, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;

public class MyOptionalBinding extends FrameTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131297550, 1);
        sViewsWithIds.put(2131297402, 2);
    }

    public MyOptionalBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the array length: the root plus two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (3 == i) {
            setActivity((MyOptionalActivity) obj);
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable MyOptionalActivity myOptionalActivity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private MyOptionalBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes the frame first and then the tabs, the reverse of slot order.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (TabLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag from mapBindings is cleared, then setRootTag ties the root view to this
        // binding and invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
