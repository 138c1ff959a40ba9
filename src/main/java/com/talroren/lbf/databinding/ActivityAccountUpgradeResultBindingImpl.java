/*
 * Builds the upgrade result binding by scanning the root once, placing each view whose id is in
 * the static table into its slot, and handing the slots to the parent in constructor order. Only
 * the activity variable exists; it is stored without being read, so executeBindings just zeroes
 * the flags.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.my.account.AccountUpgradeResultActivity;

public class ActivityAccountUpgradeResultBindingImpl extends ActivityAccountUpgradeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 to 5; slot 0 is the root linear layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363399, 1);
        sViewsWithIds.put(com.talroren.lbf.R.id.pp_submit_btn, 2);
        sViewsWithIds.put(2131363335, 3);
        sViewsWithIds.put(2131364212, 4);
        sViewsWithIds.put(com.talroren.lbf.R.id.first_submit_btn, 5);
    }
    // Dirty flags of pending bindings; all set until the first rebind
    private long pendingFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAccountUpgradeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountUpgradeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first button parameter gets slot 5, from the first_submit_btn entry, and the second
        // gets slot 2, from pp_submit_btn; the parent's names follow argument position, not slot
        // number.
        super(bindingComponent, root, 0
            , (com.talroren.lbf.view.ViewSubmittButton) bindings[5]
            , (com.talroren.lbf.view.ViewSubmittButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tag cleared before setRootTag links the binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit set here replaces the -1 start value; hasPendingBindings stays true
                // until executeBindings sets it back to 0.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity; other ids return false.
        if (1 == variableId) {
            setActivity((AccountUpgradeResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable AccountUpgradeResultActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
