/*
 * Binds a layout rooted in a RelativeLayout. mapBindings finds eight id-marked views in one pass,
 * and the constructor hands them to BindBankoBinding and then schedules a first binding pass.
 * Dirty state lives in mDirtyFlags, which invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears, each under the object's lock. No view is updated from data.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.bindbanko.BindBankoActivity;

public class ActivityBindBankoBindingImpl extends BindBankoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.holderCell, 1);
        sViewsWithIds.put(R.id.arrowImage, 2);
        sViewsWithIds.put(R.id.holderTextView, 3);
        sViewsWithIds.put(R.id.bankNameEdit, 4);
        sViewsWithIds.put(R.id.textView_verestract, 5);
        sViewsWithIds.put(R.id.edBindCard, 6);
        sViewsWithIds.put(R.id.cardDes, 7);
        sViewsWithIds.put(R.id.imageViewPage, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBindBankoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBindBankoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from slots by index, not in slot order (slot 3 first, then 8, 4, 2
        // and so on). The sequence must follow the parent constructor's parameter list.
        super(bindingComponent, root, 0
                , (com.talroren.lbf.view.ViewCountDownButton) bindings[3]
                , (com.talroren.lbf.view.button.ViewButtonRedSolid) bindings[8]
                , (com.talroren.lbf.view.AdiEditText) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root that mapBindings used to identify it, before setRootTag links
        // the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is routed to setActivity. Any other id reports false, so the caller can
        // tell it was not handled.
        if (3 == variableId) {
            setActivity((BindBankoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable BindBankoActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Bit 0x2 marks a full invalidation. requestRebind then schedules executeBindings,
            // which only clears the flags because nothing here is bound to data.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
