/*
 * Builds the account upgrade binding: the root view tree is scanned once, and each view whose id
 * appears in the static table lands in its slot. The slots are then passed to the parent in
 * constructor order. The activity is the single variable, set with id 1; it is stored but no view
 * reads it, so a rebind only zeroes the pending flags.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountUpgradeBindingImpl extends ActivityAccountUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids, some given as resource constants and some as raw values, to slots 1 to 13; slot 0
     * is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362243, 1);
        sViewsWithIds.put(2131362236, 2);
        sViewsWithIds.put(2131362234, 3);
        sViewsWithIds.put(com.talroren.lbf.R.id.rootLayout, 4);
        sViewsWithIds.put(2131364709, 5);
        sViewsWithIds.put(2131362473, 6);
        sViewsWithIds.put(2131364682, 7);
        sViewsWithIds.put(2131362763, 8);
        sViewsWithIds.put(com.talroren.lbf.R.id.etOpenCity, 9);
        sViewsWithIds.put(2131362235, 10);
        sViewsWithIds.put(2131362247, 11);
        sViewsWithIds.put(com.talroren.lbf.R.id.sendSmsButton, 12);
        sViewsWithIds.put(com.talroren.lbf.R.id.btnSure, 13);
    }
    // Dirty flags of pending bindings; all set until the first rebind
    private long pendingFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout2;

    public ActivityAccountUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's argument order, not slot order; for example the SMS button is
        // slot 12 and the submit button slot 13, from the entries for sendSmsButton and btnSure.
        super(bindingComponent, root, 0
            , (com.talroren.lbf.view.textview.SendSMSCodeButton) bindings[12]
            , (com.talroren.lbf.view.ViewSubmittButton) bindings[13]
            , (com.talroren.lbf.view.textview.EmptyJudgeEditText) bindings[3]
            , (com.talroren.lbf.view.textview.EmptyJudgeEditText) bindings[10]
            , (com.talroren.lbf.view.textview.EmptyJudgeSelectLayout) bindings[2]
            , (com.talroren.lbf.view.textview.EmptyJudgeSelectLayout) bindings[1]
            , (com.talroren.lbf.view.textview.EmptyJudgeSelectLayout) bindings[9]
            , (com.talroren.lbf.view.textview.EmptyJudgeEditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the outer root layout, a separate view from the parent's rootLayout, which is
        // slot 4.
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout's activity variable uses id 1; any other id returns false.
        if (1 == variableId) {
            setActivity((com.talroren.lbf.activity.my.account.AccountUpgradeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declared here without an override, since the abstract parent has no setter; it stores the
     * reference and requests no rebind.
     */
    public void setActivity(@Nullable com.talroren.lbf.activity.my.account.AccountUpgradeActivity Activity) {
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
