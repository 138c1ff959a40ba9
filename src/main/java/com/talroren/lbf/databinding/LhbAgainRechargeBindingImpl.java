/*
 * Gives code typed access to the 38 mapped views of a layout through androidx data binding. The
 * static table gives each view id a slot, mapBindings fills a 39-slot array from the view tree,
 * and the private constructor casts the slots into superclass fields, with slot 0 as the root
 * LinearLayout. The only settable variable is a RechargePresenter, and a binding pass does nothing
 * beyond clearing the dirty flags that invalidateAll sets.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.media.R;

import com.talroren.lbf.activity.currency.recharge.RechargePresenter;

public class LhbAgainRechargeBindingImpl extends LhbAgainRechargeBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable private static final IncludedLayouts includedLayouts = null;
    /**
     * Table from view id to slot; its entries fill slots 1 to 38, leaving slot 0 for the root.
     */
    @Nullable private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set and is only read or written inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131363244, 1);
        viewIdMap.put(2131363111, 2);
        viewIdMap.put(2131364797, 3);
        viewIdMap.put(2131362627, 4);
        viewIdMap.put(2131364798, 5);
        viewIdMap.put(2131364796, 6);
        viewIdMap.put(2131364810, 7);
        viewIdMap.put(2131365356, 8);
        viewIdMap.put(2131364514, 9);
        viewIdMap.put(2131363427, 10);
        viewIdMap.put(2131363119, 11);
        viewIdMap.put(2131362546, 12);
        viewIdMap.put(2131365331, 13);
        viewIdMap.put(2131362547, 14);
        viewIdMap.put(2131365332, 15);
        viewIdMap.put(2131362548, 16);
        viewIdMap.put(2131365333, 17);
        viewIdMap.put(2131364252, 18);
        viewIdMap.put(2131364251, 19);
        viewIdMap.put(2131362192, 20);
        viewIdMap.put(2131364929, 21);
        // Slot 22 is keyed by an id constant from the imported R class rather than a numeric
        // literal, and the constructor casts it to a plain View.
        viewIdMap.put(R.id.line1, 22);
        viewIdMap.put(2131363070, 23);
        viewIdMap.put(2131364576, 24);
        viewIdMap.put(2131364573, 25);
        viewIdMap.put(2131363215, 26);
        viewIdMap.put(2131365182, 27);
        viewIdMap.put(2131365181, 28);
        viewIdMap.put(2131362621, 29);
        viewIdMap.put(2131363202, 30);
        viewIdMap.put(2131365097, 31);
        viewIdMap.put(2131365148, 32);
        viewIdMap.put(2131362619, 33);
        viewIdMap.put(2131363037, 34);
        viewIdMap.put(2131364563, 35);
        viewIdMap.put(2131364927, 36);
        viewIdMap.put(2131365094, 37);
        viewIdMap.put(2131364572, 38);
    }

    /**
     * 39 is the root slot plus the 38 mapped ids; every slot index in the table must stay below
     * it.
     */
    public LhbAgainRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includedLayouts, viewIdMap));
    }
    /**
     * Slots become typed superclass fields, e.g. slot 20 as CharPadHq and slots 8 and 9 as
     * CorlTextView; a view whose type differs from its cast fails here with ClassCastException.
     * The 0 says no observable fields are registered.
     */
    private LhbAgainRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.CharPadHq) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[22]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.talroren.lbf.view.CorlTextView) bindings[9]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (com.talroren.lbf.view.CorlTextView) bindings[8]);
        // layoutRoot is the slot-0 LinearLayout passed above; its tag is cleared, the binding is
        // stored on the root, and a first rebind is requested.
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Marks bindings pending with a nonzero flag under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * True from invalidateAll until executeBindings resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted and routed to setPresenter; any other id returns false. A value that
     * is not a RechargePresenter throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((RechargePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RechargePresenter Presenter) {
    }

    /**
     * No observable fields are registered, so no change is handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate, so a pass just resets dirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
