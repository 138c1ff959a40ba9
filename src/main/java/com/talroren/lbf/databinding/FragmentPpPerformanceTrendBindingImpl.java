/*
 * Concrete binding for the private-placement performance trend layout. Ten view ids are mapped to
 * slots 1 to 10, and slot 0 is the root LinearLayout. The constructor casts each slot into the
 * superclass fields and schedules one pass. That pass only clears the dirty bit, so the views keep
 * whatever the layout or other code gives them.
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

import com.talroren.lbf.view.charpad.FundCumulativeGainCharPad;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public class FragmentPpPerformanceTrendBindingImpl extends FragmentPpPerformanceTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten entries fill slots 1 to 10. With slot 0 for the root, that gives the array size of
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362939, 1);
        sViewsWithIds.put(2131363019, 2);
        sViewsWithIds.put(2131364355, 3);
        sViewsWithIds.put(2131362879, 4);
        sViewsWithIds.put(2131362574, 5);
        sViewsWithIds.put(2131364592, 6);
        sViewsWithIds.put(2131364589, 7);
        sViewsWithIds.put(2131362878, 8);
        sViewsWithIds.put(2131362120, 9);
        sViewsWithIds.put(2131363344, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPpPerformanceTrendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot (10) plus one and must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPpPerformanceTrendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Casts follow parameter order rather than slot order:
        // the chart is slot 9 and the header row is slot 8.
        super(bindingComponent, root, 0
            , (FundCumulativeGainCharPad) bindings[9]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (CustomizationTextView) bindings[7]
            );
        // The root view must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Narrows the all-ones start mask to 0x2 and schedules one pass.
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
        // Id 1 is the fragment. Any other id returns false.
        if (1 == variableId) {
            setFragment((com.talroren.lbf.activity.privateplacement.fragment.PPPerformanceTrendFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talroren.lbf.activity.privateplacement.fragment.PPPerformanceTrendFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are declared, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the mask, so hasPendingBindings becomes false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
