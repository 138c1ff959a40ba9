/*
 * Concrete binding for a private-placement NAV trend layout built on the android.databinding
 * classes. The static table assigns 14 view ids to slots 1 to 14, and slot 0 is the root
 * RelativeLayout. The constructor passes the cast views to the superclass, clears the root tag and
 * schedules one pass. Passes do nothing but clear the single dirty bit.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;

import com.talroren.lbf.view.charpad.PPPerformanceNavCharPad;

public class FragmentPpNavTrendBindingImpl extends FragmentPpNavTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these 14 entries plus the root give the array size of 15 used by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363322, 1);
        sViewsWithIds.put(2131363019, 2);
        sViewsWithIds.put(2131364355, 3);
        sViewsWithIds.put(2131362879, 4);
        sViewsWithIds.put(2131362574, 5);
        sViewsWithIds.put(2131364592, 6);
        sViewsWithIds.put(2131364589, 7);
        sViewsWithIds.put(2131362882, 8);
        sViewsWithIds.put(2131362479, 9);
        sViewsWithIds.put(2131364811, 10);
        sViewsWithIds.put(2131364809, 11);
        sViewsWithIds.put(2131362878, 12);
        sViewsWithIds.put(2131362120, 13);
        sViewsWithIds.put(2131363344, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentPpNavTrendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14) plus one. A new view needs both a table entry and a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPpNavTrendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments go in superclass parameter order, not slot
        // order: the chart comes from slot 13, and slots 2 and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (PPPerformanceNavCharPad) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // The root is slot 0 and is cast to RelativeLayout, so the layout's top view must be one.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 routes to setFragment. Any other id returns false.
        if (1 == variableId) {
            setFragment((com.talroren.lbf.activity.privateplacement.fragment.PPNavTrendFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talroren.lbf.activity.privateplacement.fragment.PPNavTrendFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the mask, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
