/*
 * Builds the account-upgrade confirmation binding: mapBindings fills 8 slots, the RelativeLayout
 * root at 0 and seven views from the id table. The private constructor hands the seven views to
 * the superclass fields and keeps the root in its own field. The activity variable, id 1, is only
 * stored; executeBindings binds nothing and just clears dirtyFlags under the lock.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.my.account.ConfirmAccountUpgradeActivity;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.check.CheckBoxLayout;

public class ActivityConfirmAccountUpgradeBindingImpl extends ActivityConfirmAccountUpgradeBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private  long  dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    static {
        // Some entries use named R.id constants and others literal ids; either way, the slot
        // number is what places the view. Tracing the constructor, slot 2 becomes footerText, slot
        // 5 checkBoxLayout and slot 7 submitButton.
        sViewsWithIds.put(2131364698, 1);
        sViewsWithIds.put(com.talroren.lbf.R.id.footerText, 2);
        sViewsWithIds.put(2131363733, 3);
        sViewsWithIds.put(2131362847, 4);
        sViewsWithIds.put(com.talroren.lbf.R.id.iv, 5);
        sViewsWithIds.put(2131361900, 6);
        sViewsWithIds.put(com.talroren.lbf.R.id.btnSure, 7);
    }

    public ActivityConfirmAccountUpgradeBindingImpl (@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public void setActivity(@Nullable ConfirmAccountUpgradeActivity activity) {
        // Stores without marking dirty or requesting a rebind.
        this.mActivity = activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from the activity, so a pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(1, activity) stores it and returns true; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setActivity((ConfirmAccountUpgradeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityConfirmAccountUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 1, both TextViews, go to titleText and descriptionText; the casts would not
        // catch these two being swapped.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ViewSubmittButton) bindings[7], (CheckBoxLayout) bindings[5],
                (RelativeLayout) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
