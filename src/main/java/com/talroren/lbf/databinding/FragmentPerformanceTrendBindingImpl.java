/*
 * Concrete binding for the performance trend layout. The static table tells mapBindings which view
 * goes into which of 17 slots. The constructor casts slots 1 to 16 into the superclass fields and
 * keeps slot 0 as the root LinearLayout. A binding pass changes no view: executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.view.charpad.InvestmentAdviceCharPad;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

public class FragmentPerformanceTrendBindingImpl extends FragmentPerformanceTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen entries fill slots 1 to 16, with slot 0 left for the root, which gives the array
        // size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362939, 1);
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
        sViewsWithIds.put(2131363387, 15);
        sViewsWithIds.put(2131363726, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPerformanceTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot (16) plus one and must change together with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPerformanceTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Casts follow the superclass parameter order, not slot
        // order: the chart comes from slot 13, the first label from slot 9 and the RecyclerView
        // from slot 16.
        super(bindingComponent, root, 0
            , (InvestmentAdviceCharPad) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (CustomizationTextView) bindings[7]
            , (TextView) bindings[10]
            , (CustomizationTextView) bindings[11]
            );
        // Slot 0 holds the root. It is kept here rather than passed up, and its tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Narrows the all-ones starting mask to bit 0x2 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit ever set.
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
        // Variable id 1 is the fragment. Any other id returns false so the caller knows it was not
        // used.
        if (1 == variableId) {
            setFragment((com.talroren.lbf.activity.investmentadvice.fragment.PerformanceTrendFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talroren.lbf.activity.investmentadvice.fragment.PerformanceTrendFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are declared, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is all a pass does, after which hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
