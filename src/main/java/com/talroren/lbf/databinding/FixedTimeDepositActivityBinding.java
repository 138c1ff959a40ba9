/*
 * Builds the view-field binding for the fixed time deposit screen. The constructor walks the
 * inflated tree once, collecting 24 id-matched views plus the root into a 25-slot array, and
 * passes them, cast to their widget types, to the FixedDepositBinding superclass. No binding
 * expressions run here, so the dirty flag only records whether a rebind is outstanding:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;

public class FixedTimeDepositActivityBinding extends FixedDepositBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 24 come from
     * here, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then replaces it with the
     * single 0x2 bit, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131298363, 1);
        sViewsWithIds.put(2131298642, 2);
        sViewsWithIds.put(com.talroren.lbf.R.id.vBankList, 3);
        sViewsWithIds.put(com.talroren.lbf.R.id.vAddBank, 4);
        sViewsWithIds.put(R.id.tv_view_limits, 5);
        sViewsWithIds.put(com.talroren.lbf.R.id.vAgain, 6);
        sViewsWithIds.put(2131297205, 7);
        sViewsWithIds.put(2131298550, 8);
        sViewsWithIds.put(R.id.tv_xiane, 9);
        sViewsWithIds.put(2131298601, 10);
        sViewsWithIds.put(2131298619, 11);
        sViewsWithIds.put(2131298209, 12);
        sViewsWithIds.put(2131298986, 13);
        sViewsWithIds.put(2131296688, 14);
        sViewsWithIds.put(2131299017, 15);
        sViewsWithIds.put(2131298239, 16);
        sViewsWithIds.put(R.id.tv_time1, 17);
        sViewsWithIds.put(R.id.tv_time2, 18);
        sViewsWithIds.put(2131298240, 19);
        sViewsWithIds.put(2131298473, 20);
        sViewsWithIds.put(2131298963, 21);
        sViewsWithIds.put(2131298666, 22);
        sViewsWithIds.put(com.talroren.lbf.R.id.vNextBtn, 23);
        sViewsWithIds.put(2131298566, 24);
    }

    public FixedTimeDepositActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length. It must be larger than the highest slot in sViewsWithIds, which
        // is 24, or that view has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FixedTimeDepositActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange can return
        // false. Arguments follow the superclass parameter order, not slot order, so each cast
        // must match the widget that sits in that slot.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[23]
                , (com.talroren.lbf.view.AdiEditText) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[21]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                );
        // Clears the tag on rootLayout. setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized so a rebind request from another thread is not lost while
        // executeBindings reads and clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the time invalidateAll runs until executeBindings resets the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 3, the activity, is accepted. Any other id returns false so the
            // caller knows this binding ignored it.
            if (3 == variableId) {
                setActivity((FixedTimeDepositActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable FixedTimeDepositActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No values are bound, so executing only clears the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
