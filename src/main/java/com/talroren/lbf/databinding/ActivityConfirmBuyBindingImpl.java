/*
 * Binds the confirm-buy screen: mapBindings fills 22 slots, the RelativeLayout root at 0 and 21
 * views from the id table, and the private constructor casts them into the superclass fields in
 * that class's parameter order. A ConFirmBuyActivity can be set through setVariable with id 1, and
 * setActivity only stores it. dirtyFlags, guarded by this object's lock, is the state
 * invalidateAll, hasPendingBindings and executeBindings share, and a pass only clears it.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.activity.fundgroups.buy.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

public class ActivityConfirmBuyBindingImpl extends ActivityConfirmBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private  long  dirtyFlags = -1L;
    static {
        // Slot numbers must agree with the constructor's casts; for example, slot 21 becomes the
        // ViewButtonRedSolid and slot 12 is taken as a plain View.
        sViewsWithIds.put(2131363903, 1);
        sViewsWithIds.put(2131364200, 2);
        sViewsWithIds.put(2131364177, 3);
        sViewsWithIds.put(2131363853, 4);
        sViewsWithIds.put(2131362761, 5);
        sViewsWithIds.put(2131364125, 6);
        sViewsWithIds.put(2131364209, 7);
        sViewsWithIds.put(2131363851, 8);
        sViewsWithIds.put(2131364185, 9);
        sViewsWithIds.put(2131363845, 10);
        sViewsWithIds.put(2131364129, 11);
        sViewsWithIds.put(2131363193, 12);
        sViewsWithIds.put(2131363935, 13);
        sViewsWithIds.put(2131362916, 14);
        sViewsWithIds.put(2131364409, 15);
        sViewsWithIds.put(2131362506, 16);
        sViewsWithIds.put(2131364588, 17);
        sViewsWithIds.put(2131362946, 18);
        sViewsWithIds.put(2131362550, 19);
        sViewsWithIds.put(2131364869, 20);
        sViewsWithIds.put(2131361956, 21);
    }

    public ActivityConfirmBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public void setActivity(@Nullable ConFirmBuyActivity activity) {
        // No dirty bit or rebind request follows, so this class reflects the activity in no view.
        this.mActivity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, the pass just marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means a pass is pending.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value; 0x2 is the only bit set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // setVariable(1, activity) stores it and returns true, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((ConFirmBuyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityConfirmBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the RelativeLayout root, is the ninth view argument.
        super(bindingComponent, root, 0, (ViewButtonRedSolid) bindings[21], (ImageView) bindings[16], (ImageView) bindings[19],
                (ImageView) bindings[5], (RelativeLayout) bindings[14], (RelativeLayout) bindings[18], (View) bindings[12],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[0], (RelativeLayout) bindings[8], (RelativeLayout) bindings[4],
                (ScrollView) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[15],
                (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[20], (TextView) bindings[2],
                (TextView) bindings[7]);
        // rootLayout is inherited; its tag is cleared before setRootTag stores this binding on the
        // root view, and invalidateAll runs last so the first pass sees every field set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field count 0 means nothing is observed, so there is no change to report.
        return false;
    }
}
