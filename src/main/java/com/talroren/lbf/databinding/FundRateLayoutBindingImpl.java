/*
 * Wires a layout's views to typed fields through androidx data binding. The static table gives
 * each view id a slot, mapBindings fills a 24-slot array from the view tree, and the private
 * constructor casts the slots into superclass fields, with slot 0 as the layout root. Only the
 * activity variable can be set, and executeBindings only clears the dirty flags that invalidateAll
 * raises.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talroren.lbf.activity.fund.rate.FundRateActivity;

public class FundRateLayoutBindingImpl extends FundRateLayoutBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * The 23 ids map to slots 1 to 23; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll; it is guarded by synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131364252, 1);
        viewIdMap.put(2131364250, 2);
        viewIdMap.put(2131362183, 3);
        viewIdMap.put(2131365089, 4);
        viewIdMap.put(2131363468, 5);
        viewIdMap.put(2131362098, 6);
        viewIdMap.put(2131365051, 7);
        viewIdMap.put(2131365048, 8);
        viewIdMap.put(2131365049, 9);
        viewIdMap.put(2131365050, 10);
        viewIdMap.put(2131365038, 11);
        viewIdMap.put(2131365039, 12);
        viewIdMap.put(2131365040, 13);
        viewIdMap.put(2131363837, 14);
        viewIdMap.put(2131363840, 15);
        viewIdMap.put(2131363842, 16);
        viewIdMap.put(2131363844, 17);
        viewIdMap.put(2131363847, 18);
        viewIdMap.put(2131365267, 19);
        viewIdMap.put(2131363461, 20);
        viewIdMap.put(2131361925, 21);
        viewIdMap.put(2131362295, 22);
        viewIdMap.put(2131362296, 23);
    }

    /**
     * 24 is the root slot plus the 23 mapped ids, one more than the highest slot index, 23.
     */
    public FundRateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    /**
     * Slot 0, the root LinearLayout, is passed as the superclass's layoutRoot, which the body
     * below uses. The 0 argument means no observable fields, so onFieldChange has nothing to
     * handle.
     */
    private FundRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (com.talroren.lbf.view.NoScrollListView) bindings[20]
                , (com.talroren.lbf.view.NoScrollListView) bindings[5]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]);
        // With the views mapped, the root's tag is cleared and this binding is attached to the
        // root before the first rebind is requested.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a nonzero flag under the lock and requests a rebind; executeBindings later clears the
     * flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until a binding pass resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 as the FundRateActivity and returns false for any other id; a
     * value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((FundRateActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FundRateActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, running bindings only resets dirtyFlags to 0, which ends the pending
     * state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
