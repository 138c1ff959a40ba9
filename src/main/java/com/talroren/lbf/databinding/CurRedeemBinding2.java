/*
 * Binds the views of a redeem form, whose root is a ScrollView, to the typed fields of
 * CurRedeemBinding. mapBindings fills a 17-slot array: slot 0 is the root, and slots 1 to 16 are
 * found through the id table. The private constructor casts each slot into the superclass in that
 * constructor's parameter order. No expressions are bound, so the dirty flags only track whether a
 * rebind is pending.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.cur.curredeem.CurRedeemActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.ViewSubmittButton;

public class CurRedeemBinding2 extends CurRedeemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ScrollView rootScrollView;
    private long dirtyFlags = -1L;

    static {
        // Slot numbers here must match the casts in the private constructor; for example, slot 16
        // is cast to ViewSubmittButton and slot 11 to AdiEditText.
        sViewsWithIds.put(2131298972, 1);
        sViewsWithIds.put(2131299108, 2);
        sViewsWithIds.put(R.id.my_policy, 3);
        sViewsWithIds.put(2131299067, 4);
        sViewsWithIds.put(2131296958, 5);
        sViewsWithIds.put(2131298899, 6);
        sViewsWithIds.put(2131298898, 7);
        sViewsWithIds.put(2131296937, 8);
        sViewsWithIds.put(2131298697, 9);
        sViewsWithIds.put(2131298698, 10);
        sViewsWithIds.put(2131296648, 11);
        sViewsWithIds.put(2131298684, 12);
        sViewsWithIds.put(R.id.agreement_checkbox, 13);
        sViewsWithIds.put(2131296947, 14);
        sViewsWithIds.put(R.id.argeeTxt, 15);
        sViewsWithIds.put(R.id.redeem_button, 16);
    }

    public CurRedeemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so every id in the table fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CurRedeemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast makes construction fail with ClassCastException.
        // The argument order follows the superclass, so slot 15 comes first and slot 2 comes last.
        super(bindingComponent, root, 0, (TextView) bindings[15], (ViewSubmittButton) bindings[16], (AdiEditText) bindings[11], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[5], (RelativeLayout) bindings[13], (RelativeLayout) bindings[3], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Attaches this binding to the root, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only variable id 3 is accepted. Other ids return false, and a value that is not a
        // CurRedeemActivity throws ClassCastException.
        if (3 == variableId) {
            setActivity((CurRedeemActivity) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setActivity(@Nullable CurRedeemActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit before scheduling; hasPendingBindings reports true until
            // executeBindings resets it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no field change is ever handled.
        return false;
    }
}
