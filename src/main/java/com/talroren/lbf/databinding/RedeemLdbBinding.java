/*
 * Concrete binding for a redemption layout with seventeen view slots and no binding expressions. A
 * static id table tells mapBindings which view goes in which slot, and the private constructor
 * casts those slots into the ActivityRedeemLdbBinding superclass. setVariable accepts one variable
 * id and routes it to setActivity. executeBindings only clears the dirty flags.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.redeemldb.RedeemLdbActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.button.ViewButtonNobg;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class RedeemLdbBinding extends ActivityRedeemLdbBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable private static final SparseIntArray viewIds;

    static {
        // The layout has no included layouts, so null is passed to mapBindings.
        includes = null;

        // Maps view ids to slots 1 to 16; slot 0 has no entry and is read as the root
        // RelativeLayout in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sc, 1);
        viewIds.put(2131299002, 2);
        viewIds.put(R.id.rlPanel, 3);
        viewIds.put(2131296937, 4);
        viewIds.put(2131296348, 5);
        viewIds.put(2131296344, 6);
        viewIds.put(2131296939, 7);
        viewIds.put(2131298759, 8);
        viewIds.put(2131296578, 9);
        viewIds.put(2131296666, 10);
        viewIds.put(2131296667, 11);
        viewIds.put(2131296665, 12);
        viewIds.put(2131298986, 13);
        viewIds.put(R.id.btnCancel, 14);
        viewIds.put(2131298887, 15);
        viewIds.put(R.id.btnConfirm, 16);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull private final RelativeLayout rootView;

    public RedeemLdbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16, so every index the private constructor reads exists in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    @Override
    public void setActivity(@Nullable RedeemLdbActivity Model) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 3 is the one treated as the activity. The cast throws ClassCastException for another
        // type, while null passes. Any other id returns false, signalling that the variable is not
        // part of this layout.
        if(3 == variableId) {
            this.setActivity((RedeemLdbActivity)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so nothing is observed and every change is
        // ignored.
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so resetting the flags is all that marks the binding
        // clean.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings and invalidateAll use to write, so a
            // concurrent reset or invalidation is seen consistently.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 marks full invalidation; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private RedeemLdbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not slot order; for example, slot 16
        // is the red confirm button and slot 14 the no-background button. A view of another type
        // throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5],
                (ViewButtonRedSolid) bindings[16], (ViewButtonNobg) bindings[14], (LinearLayout) bindings[9],
                (AdiEditText) bindings[12], (TextView) bindings[10], (LinearLayout) bindings[11],
                (ImageView) bindings[4], (ImageView) bindings[7], (RelativeLayout) bindings[3],
                (ScrollView) bindings[1], (TextView) bindings[8], (TextView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[2]);

        this.rootView = (RelativeLayout) bindings[0];

        this.rootView.setTag(null);

        this.setRootTag(root);
        // invalidateAll comes last, after rootView and the tags are set, so the scheduled rebind
        // sees a fully built binding.
        this.invalidateAll();
    }
}
