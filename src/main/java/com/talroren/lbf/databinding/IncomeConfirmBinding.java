/*
 * Binds the income-confirm screen layout, which has no data expressions. A static table puts 13
 * view ids into slots 1 to 13 of a 14-slot array filled by mapBindings, and the private
 * constructor casts each slot for the superclass. The only state after construction is a dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.talroren.lbf.R;

public class IncomeConfirmBinding extends ActionButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298272, 1);
        sViewsWithIds.put(2131298642, 2);
        sViewsWithIds.put(2131298617, 3);
        sViewsWithIds.put(2131298210, 4);
        sViewsWithIds.put(2131297205, 5);
        sViewsWithIds.put(2131298550, 6);
        sViewsWithIds.put(2131298651, 7);
        sViewsWithIds.put(2131298208, 8);
        sViewsWithIds.put(2131298626, 9);
        sViewsWithIds.put(2131298202, 10);
        sViewsWithIds.put(2131298558, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.confirmButton, 13);
    }

    /**
     * -1 makes the binding report pending bindings until the first pass.
     */
    private long mDirtyFlags = -1L;

    public IncomeConfirmBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IncomeConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's order. Each cast must match that slot's
        // view class, or construction throws.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here the activity is variable id 1, unlike id 3 in the other screens' bindings. Any
        // other id returns false.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm.InComeConfirmActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm.InComeConfirmActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        // No view reads data, so a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 0x2 also clears the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

}
