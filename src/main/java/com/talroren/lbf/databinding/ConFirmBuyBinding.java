/*
 * Binds the purchase-confirmation layout for ConFirmBuyActivity. The public constructor hands the
 * already inflated root to the data binding library's mapBindings, which walks it into a 22-slot
 * view array using the static id-to-slot table. The private constructor then passes those views,
 * cast to their types, up to FundOrderBaseBinding. No expressions are bound, so the dirty flag
 * only records whether a rebind is still pending, and executeBindings just clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity;

/**
 * 申购确认
 */
public class ConFirmBuyBinding extends FundOrderBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    /**
     * Keys are view ids found in the layout and values are slots in the array that mapBindings
     * fills. Only slots 1 to 21 come from this table; slot 0 is also read by the private
     * constructor, which is why 22 slots are requested.
     */
    @Nullable
    private static final SparseIntArray viewIdSparse;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdSparse = sparseIntArray;
        sparseIntArray.put(2131298272, 1);
        viewIdSparse.put(2131298642, 2);
        viewIdSparse.put(2131298617, 3);
        viewIdSparse.put(2131298210, 4);
        viewIdSparse.put(2131297205, 5);
        viewIdSparse.put(2131298550, 6);
        viewIdSparse.put(2131298651, 7);
        viewIdSparse.put(2131298208, 8);
        viewIdSparse.put(2131298626, 9);
        viewIdSparse.put(2131298202, 10);
        viewIdSparse.put(2131298558, 11);
        viewIdSparse.put(R.id.line, 12);
        viewIdSparse.put(2131298336, 13);
        viewIdSparse.put(com.talroren.lbf.R.id.headerLayout, 14);
        viewIdSparse.put(2131298797, 15);
        viewIdSparse.put(2131296958, 16);
        viewIdSparse.put(R.id.tv_left, 17);
        viewIdSparse.put(com.talroren.lbf.R.id.contentLayout, 18);
        viewIdSparse.put(2131296991, 19);
        viewIdSparse.put(R.id.tv_shifu, 20);
        viewIdSparse.put(com.talroren.lbf.R.id.confirmButton, 21);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from the start; afterwards only 2
     * (invalidateAll) and 0 (executeBindings) are written.
     */
    private long dirtyFlags = -1;

    public ConFirmBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must stay one above the highest slot in viewIdSparse; with a smaller count,
        // slot 21 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedBindings, viewIdSparse));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; requestRebind schedules executeBindings,
            // which resets it to 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Each cast must match the view class found at that slot, or inflation fails with
     * ClassCastException. The 0 passed upward means no observable fields are tracked.
     */
    private ConFirmBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[21]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.view.View) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]);
        // Clears the binding tag on the view taken from slot 0; setRootTag then tags the root with
        // this binding.
        amountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((ConFirmBuyActivity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ConFirmBuyActivity activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound here; only the pending state is cleared.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
